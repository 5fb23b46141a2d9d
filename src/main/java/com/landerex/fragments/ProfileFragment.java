/*
 * Shows the signed-in user's profile from the UserData singleton and lets the user switch the
 * account's active status and replace profile images. onCreate reads the stored status,
 * onCreateView builds the binding and both presenters, and onViewCreated picks the image path,
 * applies the toggle state, wires listeners and fills the views. Switching on calls the
 * active/inactive presenter at once, while switching off first asks for confirmation in a dialog.
 * Image edits go through ManagerClass, whose onSuccessUploadImages callback stores the new list,
 * shows its first image and passes the list to the upload presenter.
 */
package com.landerex.fragments;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.databinding.FragmentProfileDetailsBinding;
import com.landerex.fragments.active_inactive.ActiveOrInActivePresenterImp;
import com.landerex.fragments.active_inactive.IActiveOrInActive;
import com.landerex.fragments.uploadimages.IUploadImages;
import com.landerex.fragments.uploadimages.UploadImagesPresenterImp;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.callbacks.IUploadImageListner;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.ralbevan.socialsdk.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class ProfileFragment extends BaseFragment implements IUploadImageListner, IActiveOrInActive.View, IUploadImages.View, View.OnClickListener {

    /**
     * Assigned in onCreateView; the view methods below all read it, so none of them may run before
     * onCreateView.
     */
    private FragmentProfileDetailsBinding mFragmentProfileDetailsBinding;

    private ActiveOrInActivePresenterImp mActiveOrInActivePresenterImp;

    /**
     * Status code read in onCreate; setActiveStatus treats 1 as active and any other value as
     * inactive, and it stays 0 when no user data exists.
     */
    private int value;

    /**
     * Image shown at the top of the profile: the "imagePath" argument if arguments exist,
     * otherwise the first stored image URL, otherwise null.
     */
    private String imagePath;

    /**
     * Created on each image-button or avatar click in onClick just before proceedForUploadImage
     * uses it; it is null until the first such click.
     */
    private ManagerClass mManagerClass;

    /**
     * Copied from the user data in setData; onClick sends is_landerex true only when it is 1, and
     * it stays 0 (false) if setData never ran.
     */
    private int mUserType;

    private UploadImagesPresenterImp uploadImagesPresenterImp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no user data the status keeps its default 0, which later shows the toggle as off.
        if (UserData.getInstance().getUserData() != null) {
            value = UserData.getInstance().getUserData().getUserStatus();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mFragmentProfileDetailsBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_profile_details, container, false));

        mActiveOrInActivePresenterImp = new ActiveOrInActivePresenterImp((IActiveOrInActive.View) ProfileFragment.this);

        uploadImagesPresenterImp = new UploadImagesPresenterImp((IUploadImages.View) this);

        return mFragmentProfileDetailsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments are present this value wins, even if it is null, and the stored
            // images are not consulted.
            imagePath = bundle.getString("imagePath");
        } else {
            // Each check guards one step of the chain (user, image list, empty list, first URL);
            // if any fails imagePath stays null and setProfileImage receives null.
            if (UserData.getInstance().getUserData() != null && UserData.getInstance().getUserData().getImages() != null && !UserData.getInstance().getUserData().getImages().isEmpty() && UserData.getInstance().getUserData().getImages().get(0).getFIRimageUrl() != null) {
                imagePath = UserData.getInstance().getUserData().getImages().get(0).getFIRimageUrl();
            }
        }

        // The checked state is applied before setListner attaches the change listener.
        setActiveStatus(value);
        setListner();
        // setData dereferences the user data without checks, so it runs only when that data
        // exists.
        if (UserData.getInstance().getUserData() != null) {
            setData();
        }
    }

    /**
     * Set data in profile view
     */
    public void setData() {

        setProfileImage(imagePath);

        mUserType = UserData.getInstance().getUserData().getUserType();

        mFragmentProfileDetailsBinding.textViewUserName.setText("" + UserData.getInstance().getUserData().getName());

        Log.e("gendeer", "" + UserData.getInstance().getUserData().getGender());

        String gender;
        // Gender 0 maps to "Male"; every other value maps to "Female".
        if (UserData.getInstance().getUserData().getGender() == 0) {
            gender = "Male";
        } else {
            gender = "Female";
        }

        int age = 0;
        // Only the year is used: the third slash-separated part of dob is subtracted from the
        // current calendar year, so a dob whose year part is 1990 gives current year minus 1990;
        // fewer than three parts or a non-numeric year makes this throw.
        if (UserData.getInstance().getUserData().getDob() != null && UserData.getInstance().getUserData().getDob().length() > 0) {
            Calendar calendar = Calendar.getInstance();
            String[] temp = UserData.getInstance().getUserData().getDob().split("/");
            int year = calendar.get(Calendar.YEAR);
            age = year - Integer.parseInt(temp[2]);
        }

        // An age of 0, from a missing dob or a birth year equal to the current year, shows the
        // gender alone.
        if (age != 0) {
            mFragmentProfileDetailsBinding.textViewUserDescription.setText(gender + ", " + age + " years");
        } else {
            mFragmentProfileDetailsBinding.textViewUserDescription.setText("" + gender);
        }

        mFragmentProfileDetailsBinding.textViewEmail.setText("" + UserData.getInstance().getUserData().getEmail());
        mFragmentProfileDetailsBinding.textViewLikes.setText("" + UserData.getInstance().getUserData().getTotalLikes());
        mFragmentProfileDetailsBinding.textViewConnections.setText("" + UserData.getInstance().getUserData().getTotalConnection());

        // Set last login of user
        String lastLogin = Utilities.getInstance().getDateCurrentTimeZone(UserData.getInstance().getUserData().getLastLogin().intValue(), "MMMM dd, yyyy");
        mFragmentProfileDetailsBinding.textViewLastLogin.setText("" + lastLogin);

        // Both timestamps are narrowed with intValue and formatted as full month name, day and
        // year; getLastLogin and getCreatedAt must be non-null here or intValue throws.
        String registerOn = Utilities.getInstance().getDateCurrentTimeZone(UserData.getInstance().getUserData().getCreatedAt().intValue(), "MMMM dd, yyyy");
        mFragmentProfileDetailsBinding.textViewRegisterOn.setText("" + registerOn);

    }

    /**
     * Set active status
     *
     * @param value is the status
     */
    public void setActiveStatus(int value) {

        // Mirrors the status into both the toggle and the ACTIVE_INACTIVE preference, so the two
        // agree; 1 stores true, anything else stores false.
        if (value == 1) {
            mFragmentProfileDetailsBinding.toggleButton.setChecked(true);
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, getActivity());
        } else {
            mFragmentProfileDetailsBinding.toggleButton.setChecked(false);
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, false, getActivity());
        }
    }

    /**
     * Set listner
     */
    public void setListner() {
        mFragmentProfileDetailsBinding.imageButtonEdit.setOnClickListener(this);
        mFragmentProfileDetailsBinding.textViewEdit.setOnClickListener(this);
        mFragmentProfileDetailsBinding.imageButtonBack.setOnClickListener(this);
        mFragmentProfileDetailsBinding.imageViewUser.setOnClickListener(this);
        mFragmentProfileDetailsBinding.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isPressed limits this to user touches, so setChecked calls from setActiveStatus
                // and the dialog buttons do not start a status request.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        proceedForActiveOrDeactive(isChecked);
                    } else {
                        // Turning off sends no request yet; the toggle already shows off, and
                        // showAlert either confirms it or restores it.
                        showAlert(isChecked);
                    }
                }
            }
        });
    }

    /**
     * Call api to change active and deactive status
     *
     * @param value true to activate, false to deactivate
     */
    public void proceedForActiveOrDeactive(boolean value) {
        // true maps to status 1 and false to status 2; the preference and the singleton are
        // updated before the presenter call, and neither error callback reverts them.
        int valueActiveOrInActive;
        if (value) {
            valueActiveOrInActive = 1;
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, getActivity());
            UserData.getInstance().getUserData().setUserStatus(1);
        } else {
            valueActiveOrInActive = 2;
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, false, getActivity());
            UserData.getInstance().getUserData().setUserStatus(2);
        }

        mActiveOrInActivePresenterImp.setActiveOrInactive(valueActiveOrInActive);
    }

    /**
     * proceed for upload image selected from camera or gallery
     */
    public void proceedForUploadImage() {

        // Each stored image becomes an ImagePathModel with its URL as the server path and its name
        // as the local path; ManagerClass reports the result through onSuccessUploadImages, since
        // this fragment is passed as its listener.
        ArrayList<ImagePathModel> imagePathModels = new ArrayList<>();
        for (int i = 0; i < UserData.getInstance().getUserImages().size(); i++) {
            ImagePathModel item = new ImagePathModel();
            String serverCategoryimageUrl = UserData.getInstance().getUserImages().get(i).getFIRimageUrl();
            String firimagename1 = UserData.getInstance().getUserImages().get(i).getFIRimageName();
            item.setServerPath(serverCategoryimageUrl);
            item.setLocalPath(firimagename1);
            imagePathModels.add(item);
        }
        mManagerClass.proceedForUploadImage(ProfileFragment.this, imagePathModels, false);

    }

    /**
     * Ask for confirmation before deactivating the profile
     *
     * @param value the requested status
     */
    public void showAlert(final boolean value) {
        // Skipped when the fragment is not attached, since the dialog needs an activity context.
        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationzoom;
            // The literal is the colour value 0, fully transparent, so only the inflated layout
            // draws a background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(000000000));

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alert, null);
            // Android requires window features to be requested before content is set, so this must
            // precede setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Not cancelable, so the user must pick one of the two buttons and the toggle always
            // ends in a matching state.
            dialog.setCancelable(false);
            TextView deactivate = dialog.findViewById(R.id.deactivate);
            TextView cancel = dialog.findViewById(R.id.cancel);

            deactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // value is false here, because showAlert is only reached when the toggle was
                    // switched off.
                    mFragmentProfileDetailsBinding.toggleButton.setChecked(false);
                    proceedForActiveOrDeactive(value);
                    dialog.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The touch already unchecked the toggle, so cancelling puts it back on
                    // without sending a request.
                    mFragmentProfileDetailsBinding.toggleButton.setChecked(true);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    public void onSuccessActiveOrInActive() {

    }

    @Override
    public void onSuccessUploadImages(ArrayList<ImagePathModel> imagesList, boolean isFirstTimeComing) {
        // Converts the returned paths back into profile image models; get(0) below requires
        // imagesList to be non-empty.
        ArrayList<UserProfileImagesModel> user_images = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            UserProfileImagesModel userProfileImagesModel = new UserProfileImagesModel(imagesList.get(i).getServerPath(), imagesList.get(i).getLocalPath());
            user_images.add(userProfileImagesModel);
        }
        // The singleton is updated and the first image shown before the upload presenter sends the
        // list, so the screen reflects the new images immediately.
        UserData.getInstance().setUserProfileImages(user_images);
        setProfileImage(user_images.get(0).getFIRimageUrl());
        uploadImagesPresenterImp.uploadImages(user_images);
    }

    @Override
    public void onSuccessImagesUploaded() {

    }

    public void setProfileImage(String path) {
        // A new ProgressBar instance is created on every call and passed to setImage together with
        // the avatar and blur views.
        setImage(path, mFragmentProfileDetailsBinding.imageViewUser, mFragmentProfileDetailsBinding.imageViewBlur, new ProgressBar(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the active/inactive presenter's hold on this view through its onDestroyView.
        mActiveOrInActivePresenterImp.onDestroyView();
    }

    // Dialog Related Methods
    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    @Override
    public void onServerError() {
        // Hides the loader before showing the connection-failure toast.
        hideProgressDialog();
        Utils.getInstance().showToast(getActivity(), getString(R.string.failed_toconnnect_server));
    }

    @Override
    public void onError(String message) {
        // Only hides the loader; the message is not shown.
        hideProgressDialog();
    }

    @Override
    public void onClick(View v) {
        // Blocks repeat taps on the tapped view for 500 ms; the edit-profile path also blocks the
        // whole root view.
        Utilities.getInstance().stopMultiClick(v, 500);
        switch (v.getId()) {
            case R.id.textViewEdit:
                Utilities.getInstance().stopMultiClick(mFragmentProfileDetailsBinding.getRoot(), 500);

                EditProfileLanderex editProfileLanderex = new EditProfileLanderex();
                Bundle bundle = new Bundle();
                // A user type of 1 opens the edit screen in its is_landerex mode; any other type
                // opens it with false.
                if (mUserType == 1) {
                    bundle.putBoolean("is_landerex", true);
                } else {
                    bundle.putBoolean("is_landerex", false);
                }
                editProfileLanderex.setArguments(bundle);
                gotoFragment(editProfileLanderex, true);

                break;

            case R.id.imageButtonBack:
                getActivity().onBackPressed();
                break;

            case R.id.imageButtonEdit:
                // Both the edit button and the avatar build a fresh ManagerClass for the current
                // activity before starting the image flow.
                mManagerClass = new ManagerClass(getActivity());
                proceedForUploadImage();
                break;

            case R.id.imageViewUser:
                mManagerClass = new ManagerClass(getActivity());
                proceedForUploadImage();
                break;
        }
    }

}
