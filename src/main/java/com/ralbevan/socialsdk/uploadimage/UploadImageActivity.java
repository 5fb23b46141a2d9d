/*
 * Drives a profile-photo editor with six slots: one large slot that shows index 0 of the shared
 * image list held by SingletonClass, and five small slots for indexes 1 to 5. init copies the list
 * from the intent into that shared list, sizes and wires the views, and draws the slots once
 * write-storage permission is granted. Every later change (add, replace, delete, drag swap, upload
 * finished) edits the shared list and then redraws all slots through setImages. A new image
 * arrives through onReceivedImage and is either appended or written over index 0. It is then sent
 * to the presenter for upload, after an anonymous Firebase sign-in when no user is signed in. The
 * returned server path is written back to the remembered index, and Done, Back or the back key
 * hands the list to the upload listener.
 */
package com.ralbevan.socialsdk.uploadimage;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.R;
import com.ralbevan.socialsdk.callbacks.IUploadImageListner;
import com.ralbevan.socialsdk.callbacks.ImageCallBack;
import com.ralbevan.socialsdk.databinding.ActivityUploadphotosBinding;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.ralbevan.socialsdk.singleton.SingletonClass;
import com.ralbevan.socialsdk.uploadimage.callback.IUploadImage;
import com.ralbevan.socialsdk.utils.Constants;
import com.ralbevan.socialsdk.utils.Utils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the presenter's view, the image callback target and the single click, long-click and
 * drag listener for every slot, so each handler tells views apart by comparing them with the
 * fields below.
 */
public class UploadImageActivity extends AppCompatActivity implements ImageCallBack, View.OnDragListener, View.OnLongClickListener, IUploadImage.View, View.OnClickListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 101;
    private ActivityUploadphotosBinding mActivityUploadphotosBinding;
    private ImageView mImgViewLarge, mImageViewFirst, mImageViewSecond, mImageViewThird, mImageViewFourth, mImageViewFifth, mImageViewBackBtn,mImageViewCross,
    mImageViewCrossFirst,mImageViewCrossSecond,mImageViewCrossThird,mImageViewCrossFourth,mImageViewCrossFifth;
    private TextView mTextDone,mTextViewGallery,mTextViewCamera,mTextViewclose;
    /**
     * Pixel sizes worked out from the screen width in setImageHeightWidth; the small size is a
     * share of the large one.
     */
    private int mLageImageWidth, mSmallImgWidth;
    private UploadImagePresenter mUploadImagePresenter;
    private ManagerClass mManagerClass;
    /**
     * mIsFirstTimeComing comes from the intent; it hides Back, shows Done and blocks the back key.
     * mIsReplace keeps the sheet in replace-main-image mode. mIsReplaceMainImage makes the next
     * received image overwrite index 0 instead of being appended.
     */
    private boolean mIsFirstTimeComing, mIsReplace, mIsReplaceMainImage;
    private Button mBtnCancel, mBtnDelete;
    /**
     * Delete confirmation dialog; its Cancel button is routed to onClick and recognised there
     * through mBtnCancel.
     */
    private Dialog mPopupWindow;
    /**
     * Bottom sheet holding the camera, gallery and cancel options, shown by visibleData and hidden
     * by hideData.
     */
    private RelativeLayout mMainLayout;
    private IUploadImageListner mIUploadImageListner;
    /**
     * Index in the shared list whose server path onImageUploaded fills in; only the most recently
     * received image is tracked, so receiving another image before the first upload returns moves
     * this index.
     */
    private int uploadImagePostion;
    /**
     * Used to check for a signed-in user before each upload and to sign in anonymously when there
     * is none.
     */
    private FirebaseAuth mAuth = FirebaseAuth.getInstance();
    @Override
    protected void onCreate( @Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init reaches every view through it.
        mActivityUploadphotosBinding = DataBindingUtil.setContentView(this, R.layout.activity_uploadphotos);
        init();
    }


    /**
     * Order matters here: the shared list is reset and refilled before any slot is drawn, and
     * views are resolved in setImageHeightWidth before they are resized and given listeners.
     * setImages runs now only if permission is already held; otherwise isPermissioned sends the
     * request and onRequestPermissionsResult draws the slots later.
     */
    public void init() {
        mUploadImagePresenter = new UploadImagePresenter(this);
        mManagerClass = new ManagerClass(this);
        // Listener that receives the final list when the user leaves through Done, Back or the
        // back key.
        mIUploadImageListner = ManagerClass.getInstanceUploadImage();

        // The shared list outlives this activity, so leftovers from an earlier visit are cleared
        // before the intent's list is copied in.
        if (SingletonClass.getInstance().getImagesList() != null && SingletonClass.getInstance().getImagesList().size() > 0) {
            SingletonClass.getInstance().getImagesList().clear();
        }
        if (getIntent() != null) {
            // When the extra is absent the cast yields null, nothing is copied and all slots start
            // empty.
            final ArrayList<ImagePathModel> imagePathModels = (ArrayList<ImagePathModel>) getIntent().getSerializableExtra(Constants.IMAGES_LIST);
            if (imagePathModels != null && imagePathModels.size() > 0) {
                SingletonClass.getInstance().getImagesList().addAll(imagePathModels);
            }
        }
        setImageHeightWidth();
        settinHeightWidthOfImages();
        setListners();
        setTitle();

        if (isPermissioned())
            setImages();
    }

    /**
     * Without the IS_FIRST_TIME extra, visibility and title stay as the layout defines them and
     * mIsFirstTimeComing stays false, so the back key keeps working.
     */
    public void setTitle() {
        if (getIntent() != null && getIntent().hasExtra(Constants.IS_FIRST_TIME)) {
            mIsFirstTimeComing = getIntent().getBooleanExtra(Constants.IS_FIRST_TIME, false);
            if (mIsFirstTimeComing) {
                mActivityUploadphotosBinding.imageBtnBack.setVisibility(View.INVISIBLE);
                mActivityUploadphotosBinding.textViewDone.setVisibility(View.VISIBLE);
                mActivityUploadphotosBinding.textViewTitle.setText("Add profile photos");
            } else {
                mActivityUploadphotosBinding.imageBtnBack.setVisibility(View.VISIBLE);
                mActivityUploadphotosBinding.textViewDone.setVisibility(View.INVISIBLE);
                mActivityUploadphotosBinding.textViewTitle.setText("Profile photos");
            }
        }
    }

    /**
     * Returns true only when write permission is already granted. Otherwise it sends a permission
     * request as a side effect and returns false, so callers skip their work and rely on
     * onRequestPermissionsResult to redraw. Because onClick calls it too, every tap asks again
     * until permission is given.
     */
    public boolean isPermissioned() {
        boolean isPermission = false;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
        } else {
            isPermission = true;
        }
        return isPermission;
    }

    /**
     * The large slot takes 59% of the screen width and each small slot 49% of that. On a
     * 1080-pixel screen the large one is 1080*59/100 = 637 and a small one 637*49/100 = 312, with
     * integer division dropping the fractions.
     */
    public void setImageHeightWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        int mScreenWidth = 0;
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mLageImageWidth = ((mScreenWidth * 59) / 100);
        mSmallImgWidth = ((mLageImageWidth * 49) / 100);

        mImgViewLarge = mActivityUploadphotosBinding.photoPlaceHolder.imageMainPhoto;
        mImageViewFirst = mActivityUploadphotosBinding.photoPlaceHolder.imageFirstImage;
        mImageViewSecond = mActivityUploadphotosBinding.photoPlaceHolder.imageSecond;
        mImageViewThird = mActivityUploadphotosBinding.photoPlaceHolder.imageThird;
        mImageViewFourth = mActivityUploadphotosBinding.photoPlaceHolder.imageFourth;
        mImageViewFifth = mActivityUploadphotosBinding.photoPlaceHolder.imageFifth;
        mImageViewCross = mActivityUploadphotosBinding.photoPlaceHolder.imageCross;
        mImageViewCrossFirst = mActivityUploadphotosBinding.photoPlaceHolder.imageCrossFirstImage;
        mImageViewCrossSecond = mActivityUploadphotosBinding.photoPlaceHolder.imageCrossSecondImage;
        mImageViewCrossThird = mActivityUploadphotosBinding.photoPlaceHolder.imageCrossThirdImage;
        mImageViewCrossFourth = mActivityUploadphotosBinding.photoPlaceHolder.imageCrossFourthImage;
        mImageViewCrossFifth = mActivityUploadphotosBinding.photoPlaceHolder.imageCrossFifthtImage;
        mImageViewBackBtn = mActivityUploadphotosBinding.imageBtnBack;
        mTextDone = mActivityUploadphotosBinding.textViewDone;
        mTextViewclose = mActivityUploadphotosBinding.addPhotos.textViewCancel;
        mTextViewGallery = mActivityUploadphotosBinding.addPhotos.textViewSelectFromGallery;
        mTextViewCamera = mActivityUploadphotosBinding.addPhotos.textViewTakePicture;
        mMainLayout = mActivityUploadphotosBinding.addPhotos.mainLayout;
        // The camera/gallery sheet starts hidden until an empty slot or the main cross is tapped.
        hideData();
    }

    /**
     * The large slot is 8 pixels wider than it is tall, for example 645 by 637 on a 1080-pixel
     * screen; the small slots are square.
     */
    private void settinHeightWidthOfImages() {
        mImgViewLarge.getLayoutParams().height = mLageImageWidth;
        mImgViewLarge.getLayoutParams().width = mLageImageWidth + 8;
        resizeImage(mImageViewFirst);
        resizeImage(mImageViewSecond);
        resizeImage(mImageViewThird);
        resizeImage(mImageViewFourth);
        resizeImage(mImageViewFifth);
    }

    /**
     * All six slots have three roles: a long press starts a drag, they accept drops for swapping,
     * and a tap adds an image. The cross icons, Back, Done and the three sheet options only take
     * clicks.
     */
    private void setListners() {
        mImgViewLarge.setOnLongClickListener(this);
        mImageViewFirst.setOnLongClickListener(this);
        mImageViewSecond.setOnLongClickListener(this);
        mImageViewThird.setOnLongClickListener(this);
        mImageViewFourth.setOnLongClickListener(this);
        mImageViewFifth.setOnLongClickListener(this);
        mImgViewLarge.setOnDragListener(this);
        mImageViewFirst.setOnDragListener(this);
        mImageViewSecond.setOnDragListener(this);
        mImageViewThird.setOnDragListener(this);
        mImageViewFourth.setOnDragListener(this);
        mImageViewFifth.setOnDragListener(this);
        mImgViewLarge.setOnClickListener(this);
        mImageViewFirst.setOnClickListener(this);
        mImageViewSecond.setOnClickListener(this);
        mImageViewThird.setOnClickListener(this);
        mImageViewFourth.setOnClickListener(this);
        mImageViewFifth.setOnClickListener(this);
        mImageViewBackBtn.setOnClickListener(this);
        mTextDone.setOnClickListener(this);
        mImageViewCross.setOnClickListener(this);
        mImageViewCrossFirst.setOnClickListener(this);
        mImageViewCrossSecond.setOnClickListener(this);
        mImageViewCrossThird.setOnClickListener(this);
        mImageViewCrossFourth.setOnClickListener(this);
        mImageViewCrossFifth.setOnClickListener(this);
        mTextViewclose.setOnClickListener(this);
        mTextViewCamera.setOnClickListener(this);
        mTextViewGallery.setOnClickListener(this);
    }

    private void resizeImage(ImageView imgSmall) {
        imgSmall.getLayoutParams().width = mSmallImgWidth;
        imgSmall.getLayoutParams().height = mSmallImgWidth;
    }

    public void visibleData() {
        mMainLayout.setVisibility(View.VISIBLE);
    }

    public void hideData() {
        mMainLayout.setVisibility(View.GONE);
    }

    public void getProfileImage() {
        visibleData();
    }

    /**
     * Draws one list entry into the large slot whatever the index. Unlike setImages, it uses the
     * local path whenever that path is non-null, without checking that the file exists. postion
     * must be inside the list.
     */
    public void setImage(int postion) {
        final List<ImagePathModel> imagesList = SingletonClass.getInstance().getImagesList();
        if (imagesList.get(postion).getLocalPath() != null) {
            Utils.getInstance().setSquareImage(this, imagesList.get(postion).getLocalPath(), mImgViewLarge);
        } else {
            Utils.getInstance().setSquareImage(this, imagesList.get(postion).getServerPath(), mImgViewLarge);
        }
    }




    /**
     * After a grant, isPermissioned returns true without a new request, so the slots get drawn; a
     * denial leaves them empty.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                  if(isPermissioned())
                      setImages();
                }
                break;


            }

        }

    }
    /**
     * A local path counts only while its file is still on disk.
     */
    public boolean isImageExist(String mDocumentName) {
        File file = new File(mDocumentName);
        return file.exists();
    }


    /**
     * Redraws from the shared list: entry i goes to slot i and shows its cross, so the large slot
     * always mirrors index 0. Entries past index 5 have no slot and are not drawn. A local path is
     * used only if it is non-null and the file exists, else the server path; for example, an entry
     * whose local file was removed falls back to its server path.
     */
    public void setImages() {
        // Clearing first is what makes removed entries disappear; without it, a slot freed by a
        // deletion would keep its old drawable and cross.
        hideImage();


        final List<ImagePathModel> imagesList = SingletonClass.getInstance().getImagesList();
        for (int i = 0; i < imagesList.size(); i++) {
            switch (i) {
                case 0: {
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImgViewLarge);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImgViewLarge);
                    }
                    mImageViewCross.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    mImageViewCrossFirst.setVisibility(View.VISIBLE);
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImageViewFirst);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImageViewFirst);
                    }
                    break;
                }
                case 2: {
                    mImageViewCrossSecond.setVisibility(View.VISIBLE);
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImageViewSecond);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImageViewSecond);
                    }
                    break;
                }
                case 3: {
                    mImageViewCrossThird.setVisibility(View.VISIBLE);
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImageViewThird);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImageViewThird);
                    }
                    break;
                }
                case 4: {
                    mImageViewCrossFourth.setVisibility(View.VISIBLE);
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImageViewFourth);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImageViewFourth);
                    }
                    break;
                }
                case 5: {
                    mImageViewCrossFifth.setVisibility(View.VISIBLE);
                    if (imagesList.get(i).getLocalPath() != null&&isImageExist(imagesList.get(i).getLocalPath())) {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getLocalPath(), mImageViewFifth);
                    } else {
                        Utils.getInstance().setSquareImage(this, imagesList.get(i).getServerPath(), mImageViewFifth);
                    }
                    break;
                }
            }
        }


    }

    /**
     * Builds a new dialog on each call and replaces the earlier reference in mPopupWindow; i is
     * the list index that the delete button will remove.
     */
    public void imageDeletePopups(Context context, final int i) {
        mPopupWindow = new Dialog(context);
        mPopupWindow.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationzoom;
        // requestFeature must run before setContentView, or the window throws.
        mPopupWindow.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // No dimming and a transparent window background, so only the dialog layout's own drawing
        // shows.
        mPopupWindow.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPopupWindow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setContentView(R.layout.dialog_delete_image);
        mPopupWindow.setCancelable(true);
        // A touch outside does not close the dialog, but the back key does because it stays
        // cancelable.
        mPopupWindow.setCanceledOnTouchOutside(false);
        mPopupWindow.show();

        mBtnDelete = mPopupWindow.findViewById(R.id.button_delete);
        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bounds check covers the list having shrunk between opening the dialog and
                // tapping delete.
                if (SingletonClass.getInstance().getImagesList() != null && SingletonClass.getInstance().getImagesList().size() > 0&&SingletonClass.getInstance().getImagesList().size()>i) {
                    // Server-side deletion is requested by server path before the entry is
                    // removed; later entries then shift down one index, so the redraw moves each
                    // of them one slot to the left.
                    mUploadImagePresenter.deleteFile(SingletonClass.getInstance().getImagesList().get(i).getServerPath());
                    if(SingletonClass.getInstance().getImagesList().size()>0)
                    SingletonClass.getInstance().getImagesList().remove(i);
                    if(isPermissioned())
                        setImages();
                }

                mPopupWindow.dismiss();

            }
        });
        // Cancel is handled in onClick, which also runs only while permission is granted.
        mBtnCancel = mPopupWindow.findViewById(R.id.button_cancel);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void onReceivedImage(final String imagePath) {
        FirebaseUser user = mAuth.getCurrentUser();
        if(user!=null){
            mUploadImagePresenter.uploadImage(imagePath);
        }else{
            signInAnonymously(imagePath);
        }

        // The normal case appends and remembers the last index; with three entries, the new one
        // gets index 3 and appears in the third small slot.
        if (!mIsReplaceMainImage) {
            ImagePathModel imagePathModel=new ImagePathModel();
            imagePathModel.setLocalPath(imagePath);
            SingletonClass.getInstance().getImagesList().add(imagePathModel);
            uploadImagePostion=SingletonClass.getInstance().getImagesList().size()-1;
        } else {
            // Replace mode is used once: the flag is cleared and index 0 gets the new local path,
            // while its old server path stays until onImageUploaded overwrites it.
            mIsReplaceMainImage = false;
            SingletonClass.getInstance().getImagesList().get(0).setLocalPath(imagePath);
            uploadImagePostion=0;
        }
        if(isPermissioned())
            setImages();
    }

    /**
     * On success the same path is uploaded; on failure the server-error dialog appears and no
     * upload is made. Both listeners are bound to this activity, so Play Services drops them when
     * the activity stops.
     */
    private void signInAnonymously(final String imagePath) {
        mAuth.signInAnonymously().addOnSuccessListener(this, new  OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        mUploadImagePresenter.uploadImage(imagePath);

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        Log.e("Exception", ":" + exception.getMessage());
                        onServerError();
                    }
                });
    }

    /**
     * Clearing the drawables is what isNull and onDrag later read as an empty slot.
     */
    public void hideImage() {
        mImgViewLarge.setImageDrawable(null);
        mImageViewFirst.setImageDrawable(null);
        mImageViewSecond.setImageDrawable(null);
        mImageViewThird.setImageDrawable(null);
        mImageViewFourth.setImageDrawable(null);
        mImageViewFifth.setImageDrawable(null);
        mImageViewCross.setVisibility(View.GONE);
        mImageViewCrossFirst.setVisibility(View.GONE);
        mImageViewCrossSecond.setVisibility(View.GONE);
        mImageViewCrossThird.setVisibility(View.GONE);
        mImageViewCrossFourth.setVisibility(View.GONE);
        mImageViewCrossFifth.setVisibility(View.GONE);
    }

    /**
     * Turns the sheet into a confirmation: the camera row becomes a disabled caption and the
     * gallery row becomes the Replace action. mIsReplace stops onClick from resetting these labels
     * until the gallery row is tapped.
     */
    public void replaceMainImage() {
        mIsReplace = true;
        mTextViewCamera.setText("Replace main image?");
        mTextViewCamera.setTextSize(14);
        mTextViewCamera.setEnabled(false);
        mTextViewCamera.setTextColor(ContextCompat.getColor(this, R.color.dailogecolour));
        mTextViewGallery.setText("Replace");
        mTextViewGallery.setTextColor(ContextCompat.getColor(this, R.color.dark_red));
        mTextViewclose.setTextColor(ContextCompat.getColor(this, R.color.blue));
    }
    /**
     * Restores the normal add-photo labels and leaves replace mode.
     */
    public void uploadImageFromCameraAndGallery() {
        mIsReplace = false;
        mTextViewCamera.setText("Take Picture");
        mTextViewCamera.setTextSize(18);

        mTextViewCamera.setEnabled(true);
        mTextViewCamera.setTextColor(ContextCompat.getColor(this, R.color.blue));
        mTextViewGallery.setText("Select from Gallery");
        mTextViewGallery.setTextSize(18);
        mTextViewGallery.setTextColor(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * A slot counts as empty when it has no drawable; the view is cast to ImageView, so it must be
     * one.
     */
    public boolean isNull(View view) {
        ImageView imageViewLargeImg = (ImageView) view;
        if (imageViewLargeImg.getDrawable() == null) {
            return true;
        }
        return false;
    }

    /**
     * Each branch runs only after permission is granted; without it, a tap just sends the
     * permission request. Outside replace mode the sheet labels are reset first, so no branch
     * below needs to restore them.
     */
    @Override
    public void onClick(View v) {
        if(isPermissioned()) {
            if (!mIsReplace) {
                uploadImageFromCameraAndGallery();
            }
            // A tap on the large slot does nothing.
            if (v == mImgViewLarge) {
            } else if (v == mImageViewFirst) {
                // A small slot opens the sheet only when it is empty; a tap on a filled slot is
                // ignored. The picked image is appended to the end of the list, not placed at the
                // tapped slot.
                if (isNull(v)) {
                    uploadImageFromCameraAndGallery();
                    getProfileImage();
                }
            } else if (v == mImageViewSecond) {
                if (isNull(v)) {
                    uploadImageFromCameraAndGallery();
                    getProfileImage();
                }
            } else if (v == mImageViewThird) {
                if (isNull(v)) {
                    uploadImageFromCameraAndGallery();
                    getProfileImage();
                }
            } else if (v == mImageViewFourth) {
                if (isNull(v)) {
                    uploadImageFromCameraAndGallery();
                    getProfileImage();
                }
            } else if (v == mImageViewFifth) {
                if (isNull(v)) {
                    uploadImageFromCameraAndGallery();
                    getProfileImage();
                }
            } else if (v == mImageViewCross) {
                // With zero or one entry, the main cross offers replacement instead of deletion.
                // With two or more it opens the delete dialog for index 0, after which index 1
                // moves into the large slot.
                if (SingletonClass.getInstance().getImagesList().size() < 2) {
                    replaceMainImage();
                    getProfileImage();
                } else {
                    imageDeletePopups(UploadImageActivity.this, 0);
                }

            } else if (v == mImageViewCrossFirst) {
                imageDeletePopups(UploadImageActivity.this, 1);
            } else if (v == mImageViewCrossSecond) {
                imageDeletePopups(UploadImageActivity.this, 2);
            } else if (v == mImageViewCrossThird) {
                imageDeletePopups(UploadImageActivity.this, 3);
            } else if (v == mImageViewCrossFourth) {
                imageDeletePopups(UploadImageActivity.this, 4);
            } else if (v == mImageViewCrossFifth) {
                imageDeletePopups(UploadImageActivity.this, 5);
            } else if (v == mTextViewclose) {
                hideData();
            } else if (v == mTextViewCamera) {
                hideData();
                mManagerClass.getImageFromCamera(this);
            } else if (v == mTextViewGallery) {
                // In replace mode the first gallery tap only arms mIsReplaceMainImage and restores
                // the normal labels, leaving the sheet open. The next camera or gallery pick then
                // overwrites index 0 in onReceivedImage.
                if (mIsReplace) {
                    mIsReplaceMainImage=true;
                    uploadImageFromCameraAndGallery();
                } else {
                    hideData();
                    mManagerClass.getImageFromGallery(this);
                }
            } else if (v == mBtnCancel) {
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
               
            } else if (v == mTextDone) {
                // The activity finishes first. The listener gets the list with true only when it
                // holds at least one entry, and any exception it throws is logged and ignored.
                finish();
                try {
                    if (SingletonClass.getInstance().getImagesList() != null && SingletonClass.getInstance().getImagesList().size() > 0) {
                        mIUploadImageListner.onSuccessUploadImages(SingletonClass.getInstance().getImagesList(), true);
                    }
                } catch (Exception e) {
                    Log.e("Exception", ":" + e.getLocalizedMessage());
                }
            } else if (v == mImageViewBackBtn) {
                // Back passes false instead of true, and here the listener is null-checked before
                // use.
                finish();
                overridePendingTransition(R.anim.anim_in_reverse, R.anim.anim_out_reverse);
                if(mIUploadImageListner!=null)
                if (SingletonClass.getInstance().getImagesList() != null && SingletonClass.getInstance().getImagesList().size() > 0) {
                    try {
                        mIUploadImageListner.onSuccessUploadImages(SingletonClass.getInstance().getImagesList(), false);
                    } catch (NullPointerException e) {
                        Log.e("NullPointerException", ":" + e.getMessage());
                    }
                }
            }

        }
    }

    /**
     * Any exception from the swap, such as an index outside the list, is logged and ignored.
     */
    public void swapPosition(int draggedPostion, int targetPostion) {
        try {
            Collections.swap(SingletonClass.getInstance().getImagesList(), draggedPostion, targetPostion);
        } catch (Exception e) {
            Log.e("Exception", ":" + e.getMessage());
        }
    }

    /**
     * The pressed view itself is passed as the drag's local state, which onDrag reads back to find
     * the source slot. The clip data is empty, and returning true consumes the long press.
     */
    @Override
    public boolean onLongClick(View view) {
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        view.startDrag(data, shadowBuilder, view, 0);
        return true;
    }

    /**
     * Maps a slot view to its list index; any other view yields 0.
     */
    public int checkPostion(View view) {
        int postion = 0;
        if (view == mImgViewLarge) {
            postion = 0;
        } else if (view == mImageViewFirst) {
            postion = 1;
        } else if (view == mImageViewSecond) {
            postion = 2;
        } else if (view == mImageViewThird) {
            postion = 3;
        } else if (view == mImageViewFourth) {
            postion = 4;
        } else if (view == mImageViewFifth) {
            postion = 5;
        }
        return postion;

    }

    @Override
    public void onBackPressed() {
        if (!mIsFirstTimeComing) {
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.anim_in_reverse, R.anim.anim_out_reverse);
            try {
                if (SingletonClass.getInstance().getImagesList() != null && SingletonClass.getInstance().getImagesList().size() > 0) {
                    mIUploadImageListner.onSuccessUploadImages(SingletonClass.getInstance().getImagesList(), false);
                }
            } catch (Exception e) {
                Log.e("Exception", ":" + e.getMessage());
            }
        }
    }

    /**
     * Returns true for every event, which keeps each slot receiving events as a drop target for
     * the whole drag; only ACTION_DROP changes anything.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {


        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED: {

                dragEvent.getLocalState();
                break;
            }
            case DragEvent.ACTION_DROP: {
                // The view the drag was dropped on
                ImageView Image = (ImageView) view;

                ImageView draggedImage = (ImageView) dragEvent.getLocalState();

                // Swap list entries and drawables only when both slots hold an image
                if (Image.getDrawable() != null && draggedImage.getDrawable() != null) {

                    int tagertPos = checkPostion(Image);
                    int draggedPos = checkPostion(draggedImage);

                    // Swaps the list entries and exchanges the drawables directly instead of
                    // redrawing; for example, dragging the third small slot onto the large one
                    // swaps entries 3 and 0, so that image becomes index 0.
                    swapPosition(draggedPos, tagertPos);

                    Drawable dropImage = draggedImage.getDrawable();
                    Drawable draggedNextImage = Image.getDrawable();

                    Image.setImageDrawable(dropImage);
                    draggedImage.setImageDrawable(draggedNextImage);
                }
                break;
            }
        }

        return true;


    }

    @Override
    public void showProgressDialog() {
        // Shows the shared loader while the presenter works.
        Utils.getInstance().showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        Utils.getInstance().hideLoader();
    }

    @Override
    public void onServerError() {
        // Shown both for presenter failures and for a failed anonymous sign-in.
        Utils.getInstance().createAlertDialog(this, getString(R.string.failed_toconnnect_server));
    }

    /**
     * Error messages from the presenter are ignored.
     */
    @Override
    public void onError(String message) {

    }

    /**
     * Stores the returned server path on the entry at uploadImagePostion, but only if that index
     * still exists after any deletions, and then redraws.
     */
    @Override
    public void onImageUploaded(String imagePath) {
        Log.e("imgePath","::"+imagePath);
        if(SingletonClass.getInstance().getImagesList()!=null && SingletonClass.getInstance().getImagesList().size()>0) {
            if (uploadImagePostion < SingletonClass.getInstance().getImagesList().size()) {
                SingletonClass.getInstance().getImagesList().get(uploadImagePostion).setServerPath(imagePath);
            }
        }
        if(isPermissioned())
            setImages();

    }


}
