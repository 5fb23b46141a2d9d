/*
 * Runs the first signup screen, where the user chooses between the two user types and "next" is
 * enabled only after a choice. Each choice stores its string resource under "user_type", restyles
 * the two buttons and reshapes the bottom progress bar from the stored email and gender. On
 * creation it sends a push-notification request through UserInfoPresenterImp, with the app version
 * and the stored "api_token". The presenter callbacks it implements are empty. When online, "next"
 * routes a landerex user with no gender to FragmentGender and every other case to
 * SignupSecondFragment.
 */
package com.landerex.fragments.signup_fragments;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landerex.R;
import com.landerex.activities.userinfo.IUserDetail;
import com.landerex.activities.userinfo.UserInfoPresenterImp;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.databinding.FragmentSignupFirstBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.signup_fragments.registration_process.FragmentGender;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

public class SignupFirstFragment extends BaseFragment implements IUserDetail.View {

    private FragmentSignupFirstBinding mFragmentSignupFirstBinding;
    private Activity mActivity;
    /**
     * Set to 0 until a type is chosen, 1 after iAmLandeRex and 2 after iAmHostFamily. next() reads
     * it to pick the route.
     */
    private int type = 0;
    /**
     * Both are read from stored values in onCreateView. The handlers call isEmpty on mGender, and
     * checkGender calls it on email.
     */
    private String email, mGender;
    /**
     * Created with this fragment as its view, so its results arrive in the empty callbacks at the
     * end of the class.
     */
    private UserInfoPresenterImp mUserInfoPresenterImp;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mFragmentSignupFirstBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_signup_first, container, false));
        mFragmentSignupFirstBinding.setClickEvent(new EventHandler());
        mUserInfoPresenterImp = new UserInfoPresenterImp(this);

        // Concatenating with "" turns the version from getCurrentVersion into the String the
        // request takes.
        String appVersion = "" + Utilities.getInstance().getCurrentVersion();
        String mAuthToken = Utilities.getInstance().getValue("api_token", "", getActivity());
        FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest("", appVersion);

        // Sent each time the view is created, and its result is ignored by
        // onPushNotificationSuccess.
        mUserInfoPresenterImp.onPushNotificationRequest(mAuthToken, firebaseTokenRequest);

        email =Utilities.getInstance().getValue("email", "", getActivity());
        mGender =Utilities.getInstance().getValue("gender", "", getActivity());
        Utilities.getInstance().saveValue("screen", 1, getActivity());
        // Called after email and mGender are read, because the progress bar layout depends on
        // both.
        manageBottomPregressBar();

        // Stays disabled until iAmLandeRex or iAmHostFamily enables it.
        mFragmentSignupFirstBinding.btnNext.setEnabled(false);
        return mFragmentSignupFirstBinding.getRoot();
    }

    /**
     * Gives the landerex button the filled style, gives the family button the outline style and
     * fills "next". familyBtnSelection is the mirror image.
     */
    private void landerexBtnSelection() {
        mFragmentSignupFirstBinding.txtIamLanderex.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupFirstBinding.txtIamLanderex.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mFragmentSignupFirstBinding.txtIamFamily.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mFragmentSignupFirstBinding.txtIamFamily.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mFragmentSignupFirstBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupFirstBinding.btnNext.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
    }
    private void familyBtnSelection() {
        mFragmentSignupFirstBinding.txtIamFamily.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupFirstBinding.txtIamFamily.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
        mFragmentSignupFirstBinding.txtIamLanderex.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_border));
        mFragmentSignupFirstBinding.txtIamLanderex.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.blue_txt_selector));
        mFragmentSignupFirstBinding.btnNext.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_blue_button));
        mFragmentSignupFirstBinding.btnNext.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.white_txt_selector));
    }

    public class EventHandler{
        public void iAmLandeRex(View view){
            type = 1;
            // Shows all three segments again first, because a previous host-family tap may have
            // hidden the seventh and gender segments.
            mFragmentSignupFirstBinding.viewProgressSixth.setVisibility(View.VISIBLE);
            mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.VISIBLE);
            mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);

            // Outcomes of this branching: known gender and email give 6 weights with the seventh
            // segment visible. Known gender without email gives 7. Empty gender with email gives
            // 7, and empty gender without email gives 8 with the gender segment shown. In the
            // email cases the seventh segment is hidden and then shown again by the inner else.
            if (!mGender.isEmpty()){
                mFragmentSignupFirstBinding.layoutProgress.setWeightSum(7);
                mFragmentSignupFirstBinding.viewGender.setVisibility(View.GONE);
                if (email !=null && email.length()!=0){
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(6);
                    mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);
                    if (mGender.isEmpty() && email.isEmpty()){
                        mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);
                    }else {
                        mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                mFragmentSignupFirstBinding.layoutProgress.setWeightSum(8);
                mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);
                if (email !=null && email.length()!=0){
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(7);
                    mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);
                    if (!mGender.isEmpty() && email.isEmpty()){
                        mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);
                    }else {
                        mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.VISIBLE);
                    }
                }
            }

            landerexBtnSelection();
            // The saved string is what later screens match with contains, as SignupFifthFragment
            // does.
            Utilities.getInstance().saveValue("user_type",getResources().getString( R.string.landerex),getActivity());
            mFragmentSignupFirstBinding.btnNext.setEnabled(true);
        }

        public void iAmHostFamily(View view){
            familyBtnSelection();
            type = 2;
            mFragmentSignupFirstBinding.viewProgressSixth.setVisibility(View.VISIBLE);
            mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.VISIBLE);
            mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);
            mFragmentSignupFirstBinding.btnNext.setEnabled(true);
            Utilities.getInstance().saveValue("user_type",getResources().getString( R.string.host_family),getActivity());

            // The seventh segment is always hidden for a host family, even though it was shown a
            // few lines above. The weight sum ends at 5 with email and gender, 6 with one of them,
            // and 7 with neither.
            mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);

            if (email !=null && email.length()!=0){
                mFragmentSignupFirstBinding.layoutProgress.setWeightSum(6);
                mFragmentSignupFirstBinding.viewProgressSeventh.setVisibility(View.GONE);
                if (!mGender.isEmpty()){
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(5);
                    mFragmentSignupFirstBinding.viewGender.setVisibility(View.GONE);
                }else {
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(6);
                    mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);
                }
            }else {
                if (!mGender.isEmpty()){
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(6);
                    mFragmentSignupFirstBinding.viewGender.setVisibility(View.GONE);
                }else {
                    mFragmentSignupFirstBinding.layoutProgress.setWeightSum(7);
                    mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);
                }
            }
        }

        public void next(View view){
            if (Utilities.getInstance().isOnline(getActivity())){
                // A user may proceed unless they are a landerex user with an empty gender. Type 0
                // would also pass, but the button stays disabled until a type is chosen.
                if (!mGender.isEmpty() || type!=1) {
                    if (type ==2){
                        // A host family clears the stored gender so later screens treat it as
                        // empty, while the mGender field here is unchanged.
                        Utilities.getInstance().saveValue("gender","",getActivity());
                    }
                    gotoFragment(new SignupSecondFragment(), false);

                }else {
                    gotoFragment(new FragmentGender(), false);
                }
            }else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }

        }


    }

    /**
     * The weight sum set here is always replaced by checkGender. With an email, the sum is 6 or 7
     * and the first segment is hidden. Without one, it is 7 or 8 and the first segment is shown.
     */
    private void manageBottomPregressBar() {
        if (email !=null && email.length()!=0){
            mFragmentSignupFirstBinding.layoutProgress.setWeightSum(7);
            mFragmentSignupFirstBinding.viewProgressFirst.setVisibility(View.GONE);
            checkGender(6);

        }else {
            mFragmentSignupFirstBinding.layoutProgress.setWeightSum(8);
            mFragmentSignupFirstBinding.viewProgressFirst.setVisibility(View.VISIBLE);
            checkGender(7);
        }
    }

    /**
     * Same rule as in the fifth screen, sum equals the argument or the argument plus 1. An empty
     * gender also turns the gender segment red and the second segment grey, whether or not email
     * is empty.
     */
    private void checkGender(int value) {
        if (!mGender.isEmpty()){
            mFragmentSignupFirstBinding.layoutProgress.setWeightSum(value);
            mFragmentSignupFirstBinding.viewGender.setVisibility(View.GONE);
        }else {
            mFragmentSignupFirstBinding.layoutProgress.setWeightSum(value+1);
            mFragmentSignupFirstBinding.viewGender.setVisibility(View.VISIBLE);
            if (email.isEmpty()){
                mFragmentSignupFirstBinding.viewGender.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                mFragmentSignupFirstBinding.viewProgressSecond.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.grey));
            }else {
                mFragmentSignupFirstBinding.viewGender.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                mFragmentSignupFirstBinding.viewProgressSecond.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.grey));
            }
        }
    }

    /**
     * This and the callbacks after it have empty bodies, so push-registration results, errors,
     * user info and progress events leave this screen unchanged.
     */
    @Override
    public void onServerError() {

    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onPushNotificationSuccess(Status getErrorResponse) {

    }

    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {

    }

    @Override
    public void onSuccessImagesUploaded() {

    }

    @Override
    public void onSuccessRecentChat(RecentChatResponse recentChatResponse) {

    }

    @Override
    public void likeAndConnectionSuccess(LikeAndConnectionResponse getConnectionResponse) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }
}
