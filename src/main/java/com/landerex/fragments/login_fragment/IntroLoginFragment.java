/*
 * Runs an intro screen with two pagers kept on the same page, and logs the user in through
 * Facebook or Google. Each provider's profile data is turned into an authenticate request and sent
 * through the login presenter, which reports back through the view callbacks. The order is:
 * authenticate, then onAthenticationSuccess, then master data, then onMasterDataSuccess. From
 * there the user goes to the signup fragment, to an email login (onAuthenticationEmailSuccess), or
 * to the dashboard. The steps share fields (login source, name, provider id, photo, birthday,
 * gender) and values stored through Utilities such as "email", "gender" and "date_of_birth". Each
 * login path clears "email" and "date_of_birth" before refilling them.
 */
package com.landerex.fragments.login_fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.landerex.OnPageChangeListernerSync;
import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.adapters.PagerAdapterForIntroImg;
import com.landerex.adapters.PagerAdapterForIntroTitle;
import com.landerex.api.requests.add_rating_review.LoginRequestEmail;
import com.landerex.api.requests.add_rating_review.new_request.NewAuthLoginRequest;
import com.landerex.api.responseModel.GetAllDataUserOauth.BirthdaysItem;
import com.landerex.api.responseModel.GetAllDataUserOauth.EmailAddressesItem;
import com.landerex.api.responseModel.GetAllDataUserOauth.GendersItem;
import com.landerex.api.responseModel.GetAllDataUserOauth.GetAllDataOfUserOauth;
import com.landerex.api.responseModel.GetAllDataUserOauth.NamesItem;
import com.landerex.api.responseModel.GetAllDataUserOauth.PhotosItem;
import com.landerex.api.responseModel.authenticate.AuthenticationResponse;
import com.landerex.api.responseModel.googleBirthdayGender.GooglePlusApiResponse;
import com.landerex.api.responseModel.master_data.MasterData;
import com.landerex.api.responseModel.master_data.MasterDataResponse;
import com.landerex.api.responseModel.master_data.MasterSingleton;
import com.landerex.databinding.FragmentIntroBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.fragments.PrivacyPolicyFragment;
import com.landerex.fragments.TermsOfServiceFragment;
import com.landerex.fragments.signup_fragments.SignupFirstFragment;
import com.landerex.fragments.signup_fragments.registration_process.SignupHostFamilyFragment;
import com.landerex.model.ImagePathModel;
import com.landerex.utility.DownloadImageFromURL;
import com.landerex.utility.Utilities;
import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.facebook.callbacks.FbCallBack;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment is for handling login views for Facebook and Google
 */

public class IntroLoginFragment extends BaseFragment implements FbCallBack, Authenticate.ILoginView, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Adapters for the image pager and the title pager. Each gets a three-item list built in
     * onCreateView, and setListenersOnViewPager keeps the two pagers on the same page.
     */
    private PagerAdapterForIntroImg mPagerAdapterForIntroImg;
    private PagerAdapterForIntroTitle mPagerAdapterForIntroTitle;
    private FragmentIntroBinding mFragmentIntroBinding;
    /**
     * Pixel height for the center image, computed by setImageHeight and applied by setData. It is
     * static, so readers see the value from the latest onCreateView.
     */
    public static int height;
    /**
     * Google client lifecycle: built in onCreateView, connected in onStart, disconnected in
     * onPause and onStop, and set to null in onDetach. signin does nothing while it is null.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the Google sign-in activity. onActivityResult passes only results with this
     * code to handleResult.
     */
    private static final int REQ_CODE = 9001;
    /**
     * Social SDK manager created in onCreate. authenticateForFB uses it to start the Facebook
     * login, and the result comes back to authenticated through FbCallBack.
     */
    private ManagerClass mManagerClass;
    private String mProfilePic = "";
    /**
     * Provider user id. handleResult sets the Google account id, getGenerBirthdaySuccessOnly sets
     * the part after the first "/" of the resource name, and getUserDataFromFB sets the Facebook
     * id. It is sent in every request and saved as "mId" before signup.
     */
    private String mUserID_FB_Google = "";
    private String mUserGender = "";
    /**
     * Presenter created in onCreateView with this fragment as its view. Every network call goes
     * through it and answers through the ILoginView callbacks below.
     */
    private LoginPresenterImp mLoginPresenterImp;
    private String mName, mAuthToken, mBirthday;
    /**
     * Status from the authenticate response. onMasterDataSuccess treats 2 as "finish signup or
     * email login" and downloads the profile picture in that case.
     */
    private int mUserStatus;
    /**
     * Login source: 0 before any login, 2 after Facebook, 3 after Google. It picks which progress
     * view stays visible after authentication, and whether the email login request carries a
     * gender or null.
     */
    private int mSnsType = 0;
    /**
     * Starts at 1 and changes only when the response data has a user status. With any value other
     * than 0, a non-2 login goes straight to the dashboard; 0 sends the user to the email step.
     */
    private int mStatus = 1;
    /**
     * 0 for male, 1 otherwise. It is set only on the Facebook path; Google requests send null for
     * gender.
     */
    private int mGender;
    private List<Integer> mImageList;
    private List<String> mIntroMsgList;
    /**
     * Single-photo list for Google requests, rebuilt by handleResult and
     * getGenerBirthdaySuccessOnly. It stays null until one of them stores a photo and is passed to
     * the request as is.
     */
    ArrayList<ImagePathModel> imagesGoogle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The social SDK manager needs the host activity, so it is built here once per fragment
        // instance, not once per view.
        mManagerClass = new ManagerClass(getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without being attached (false), because the framework attaches
        // the returned root itself.
        mFragmentIntroBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_intro, container, false));
        // The presenter holds this fragment as its view. Its results arrive in
        // onAthenticationSuccess, onMasterDataSuccess, onApiError and the other callbacks.
        mLoginPresenterImp = new LoginPresenterImp(this);
        // Registered here and unregistered in onDestroyView, so hitGetBirthdayApi gets events only
        // while the view exists. EventBus throws if the same subscriber registers twice without
        // unregistering.
        EventBus.getDefault().register(this);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setImageHeight must run before setData, because setData copies the computed height into
        // the center image's layout params.
        setImageHeight();
        setData();
        // list of images for the center image pager (synced with the pager of intro titles)
        mImageList = new ArrayList<>();

        // list of intro messages for the title pager (synced with the center image pager)
        mIntroMsgList = new ArrayList<>();

        // The three images here and the three messages below line up by index, so each page index
        // has both an image and a title for the synced pagers.
        mImageList.add(R.drawable.tutorial_img_first);
        mImageList.add(R.drawable.tutorial_img_second);
        mImageList.add(R.drawable.tutorial_img_third);

        mIntroMsgList.add(getResources().getString(R.string.first_intro_msg));
        mIntroMsgList.add(getResources().getString(R.string.second_intro_msg));
        mIntroMsgList.add(getResources().getString(R.string.third_intro_msg));

        mPagerAdapterForIntroImg = new PagerAdapterForIntroImg(getActivity(), mImageList);
        mFragmentIntroBinding.viewpagerImg.setAdapter(mPagerAdapterForIntroImg);

        mPagerAdapterForIntroTitle = new PagerAdapterForIntroTitle(getActivity(), mIntroMsgList);
        mFragmentIntroBinding.viewpagerTitle.setAdapter(mPagerAdapterForIntroTitle);

        // call method for setting up listners on pagers
        setListenersOnViewPager();
        Utilities.getInstance().saveValue("loader_chat", true, getActivity());
        // The page indicator follows the image pager. Swipes on the title pager reach it through
        // the sync listener that moves the image pager.
        mFragmentIntroBinding.indicator.setViewPager(mFragmentIntroBinding.viewpagerImg);
        // The layout's click bindings call the EventHandler methods: fbLogin, googleLogin,
        // termsOfService and privacyPolicy.
        mFragmentIntroBinding.setClickEvent(new EventHandler());
        // A client is built only when none exists or it is not connected. onDetach nulls the
        // field, so a reattached fragment builds a fresh client here.
        if(mGoogleApiClient==null||!mGoogleApiClient.isConnected()) {
            try {
                // Sign-in asks for email, basic profile and an ID token for the given web client
                // id. The token and account data come back in the GoogleSignInResult.
                GoogleSignInOptions signOption = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile()
                        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID")
                        .build();

                // enableAutoManage ties the client to the activity with this fragment as the
                // failure listener. If building throws, the trace is printed, mGoogleApiClient
                // stays null, and Google login does nothing.
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .enableAutoManage(getActivity(), this)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, signOption)
                        .build();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return mFragmentIntroBinding.getRoot();
    }

    @Override
    public void onPause() {
        // Disconnects on pause. onResume does not reconnect; only onStart does, so after a plain
        // pause and resume the client stays disconnected until signin calls connect.
        super.onPause();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects a client built in onCreateView or left over from before a stop. When onDetach
        // has nulled it, nothing happens until onCreateView rebuilds it.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onDetach() {
        // Dropping the client here forces onCreateView to build a new one, tied to the new
        // activity, after the fragment is attached again.
        super.onDetach();
        mGoogleApiClient=null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // After onPause has already disconnected, isConnected is false here, so this block usually
        // runs only when onStop comes without a disconnect before it.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Connects the client and starts the Google sign-in activity with REQ_CODE; the result comes
     * back through onActivityResult to handleResult. With a null client it neither launches nor
     * shows the spinner.
     */
    private void signin() {
        if(mGoogleApiClient!=null) {
        mGoogleApiClient.connect();
        Intent signinIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        signinIntent.putExtra("overrideTheme", 1);
        startActivityForResult(signinIntent, REQ_CODE);
            // The Google spinner stays up until handleResult fails, a non-matching result arrives,
            // or an error or success callback changes it.
            mFragmentIntroBinding.progressGoogle.show();
        }
    }

    /**
     * Main-thread EventBus subscriber for any posted String, but only the exact value
     * "Access_Token" does anything. With a stored access token it asks the presenter for the full
     * profile, answered in getGenerBirthdaySuccessOnly. Without one it authenticates at once with
     * the Google data already in the fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hitGetBirthdayApi(String token) {
        if (token.equals("Access_Token")) {
            String tokens = getAccessToken();
            // Logs only whether a token exists, never the token itself.
            Log.e("token", tokens != null && tokens.length() > 0 ? "present" : "empty");
            if (tokens != null && tokens.length() > 0) {
                mLoginPresenterImp.getGenerBirthdayOnly(tokens);
            } else {
                hitGoogleApiGenderBirthday(2,"");
            }

        }
    }

    String getAccessToken() {
        String at = "";
        // Reads the "getAccessToken" key with "" as default. onServerError and onApiError clear
        // that key, so after a failed call the next event takes the no-token branch.
        at = Utilities.getInstance().getValue("getAccessToken", "", getActivity());
        return at;
    }


    /**
     * Shows a non-cancelable dialog with a custom layout: title, message and two buttons, with the
     * layout's OK button hidden. The negative button only dismisses it; the positive button
     * dismisses it and then calls signin.
     */
    private void showAlertForGoogle(String title, String msg, String posBtn, String NagBtn, int status) {

        final Dialog dialog = new Dialog(getActivity());
        // A transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        // Android allows requestWindowFeature only before content is set, so this call must stay
        // ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        final TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        final TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
        final TextView txtNagBtn = (TextView) dialog.findViewById(R.id.btn_later);
        final TextView txtPosBtn = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        final TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setVisibility(View.GONE);

        txtTitle.setText(title);
        txtMsg.setText(msg);
        txtNagBtn.setText(NagBtn);
        txtPosBtn.setText(posBtn);
        // Colors the positive button with the accent color to set it apart from the cancel button.
        txtPosBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

        txtNagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        txtPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                signin();
            }
        });

        dialog.show();

    }

    private void handleResult(GoogleSignInResult signinresult) {
        // Clears email and birth date left by an earlier login, so a failed or partial Google
        // result cannot reuse them.
        Utilities.getInstance().clearValueOfKey(getActivity(), "email");
        Utilities.getInstance().clearValueOfKey(getActivity(), "date_of_birth");

        if (signinresult.isSuccess()) {
            GoogleSignInAccount account = signinresult.getSignInAccount();
            mName = account.getDisplayName();
            String email = account.getEmail();
            mUserID_FB_Google = account.getId();

            // Without a photo URL, mProfilePic keeps its earlier value, "" on the first login.
            if (account.getPhotoUrl() != null) {
                String image = account.getPhotoUrl().toString();

                // String.replace changes every "s96" in the URL to "s400". A URL without "s96" is
                // kept unchanged.
                if(image.contains("s96")){
                    mProfilePic=image.replace("s96","s400");
                }
                else {
                    mProfilePic = image;
                }
            }
            Log.e("name",mName+"name");
            Log.e("mUserID_FB_Google",mUserID_FB_Google+"id");
            // Marks the login as Google (3). onAthenticationSuccess and onMasterDataSuccess branch
            // on this value.
            mSnsType = 3;
            // With no display name, sign-in is started again with the spinner shown. The code
            // below still runs, so values are stored, and since mName is null neither branch at
            // the end sends a request.
            if(mName==null) {
                mFragmentIntroBinding.progressGoogle.setVisibility(View.VISIBLE);
                mFragmentIntroBinding.progressGoogle.show();
                signin();
            }
                // Stores the Google-path values: "types" "1", blank gender with gender_selected 0,
                // the email under both keys, and the photo URL.
                Utilities.getInstance().saveValue("types", "1", getActivity());
                Utilities.getInstance().saveValue("fb_email", email, getActivity());
                Utilities.getInstance().saveValue("gender", "", getActivity());
                Utilities.getInstance().saveValue("email", email, getActivity());
                Utilities.getInstance().saveValue("gender_selected", 0, getActivity());
                Utilities.getInstance().saveValue("fb_profile_pic", mProfilePic, getActivity());

                // The request expects a list of image models, so the single photo URL is wrapped
                // in a one-entry list.
                imagesGoogle = new ArrayList<>();
                ImagePathModel imagePathModel = new ImagePathModel();
                imagePathModel.setFIRimageUrl(mProfilePic);
                imagesGoogle.add(imagePathModel);

                // With both name and id present, this authenticates at once with an empty
                // birthday. With a name but a null id, sign-in is retried after 300 ms.
                if(mName!=null&&mUserID_FB_Google!=null){
                    mFragmentIntroBinding.progressGoogle.show();
                   hitGoogleApiGenderBirthday(0,"");
                }else if (mName != null) {
                    // The Handler is created on the main thread, so the delayed signin runs there
                    // too.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            signin();
                        }
                    }, 300);
                }


        } else {
            // A failed or cancelled sign-in only hides the spinner; the stored keys stay cleared.
            mFragmentIntroBinding.progressGoogle.hide();

        }
    }

    private void signout() {
        // Signs out of Google through the current client, with an empty result callback. The
        // client must be non-null when this is called.
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a new view can register again without
        // EventBus throwing.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a Google request (type 3) from imagesGoogle, the stored id and name, gender null, the
     * given birthday and a final true flag, then sends it to the presenter. The result arrives in
     * onAthenticationSuccess or an error callback.
     */
    public void hitGoogleApiGenderBirthday(int gender,String mBirthday) {
        NewAuthLoginRequest loginRequest = new NewAuthLoginRequest(3, imagesGoogle, mUserID_FB_Google, null, mName,mBirthday , true);
        mLoginPresenterImp.authenticate(loginRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQ_CODE results reach handleResult. Any other request code just hides the Google
        // spinner.
        if (requestCode == REQ_CODE) {
            // The data Intent is turned into a GoogleSignInResult, which handleResult checks with
            // isSuccess.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleResult(result);
        }else {
            mFragmentIntroBinding.progressGoogle.hide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // method to calculate image height as per device height
    public void setImageHeight() {
        // Height is the screen height minus 46 percent of it, in integer math. For 1920 px: 46 *
        // 1920 / 100 = 883, and 1920 - 883 = 1037. Multiplying before dividing keeps precision; 46
        // / 100 alone would be 0 in int.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenheight = displayMetrics.heightPixels;
        height = screenheight - ((46 * screenheight) / 100);
    }

    // called in onCreateView for setting height of image
    public void setData() {
        // Sets the height on the existing layout params before the first layout pass, so no
        // requestLayout call is needed.
        mFragmentIntroBinding.imgCenter.getLayoutParams().height = height;

    }

    // method for setting  listner on viewpagers
    private void setListenersOnViewPager() {
        // Each pager gets a listener that mirrors its page changes onto the other, so swiping
        // either one moves both.
        mFragmentIntroBinding.viewpagerTitle.addOnPageChangeListener(new OnPageChangeListernerSync(mFragmentIntroBinding.viewpagerTitle, mFragmentIntroBinding.viewpagerImg));
        mFragmentIntroBinding.viewpagerImg.addOnPageChangeListener(new OnPageChangeListernerSync(mFragmentIntroBinding.viewpagerImg, mFragmentIntroBinding.viewpagerTitle));
    }

    /**
     * Age is the current year minus the birth year; under 18 shows a toast and sends nothing. A
     * birth year 17 below the current year gives 17 and is refused. A birth year of 0 (no year
     * known) gives an age equal to the current year and passes. Otherwise it fills the shared
     * fields and sends a Facebook request.
     */
    private void getUserDataFromFB(String email,
                                   int userBirthYear,
                                   String userFBId, String name, int gender,
                                   String profilePic, String dob) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int userAge = currentYear - userBirthYear;
        Log.e("userAge", userAge + " ");
        if (userAge < 18) {
            Toast.makeText(getActivity(), getResources().getString(R.string.under_eighteen), Toast.LENGTH_LONG).show();
        } else {

            ArrayList<ImagePathModel> images = new ArrayList<>();
            ImagePathModel imagePathModel = new ImagePathModel();
            imagePathModel.setFIRimageUrl(profilePic);
            images.add(imagePathModel);

            // These fields are read again in onMasterDataSuccess for the signup handoff or the
            // email login, so they must be set before authenticate is called.
            mUserID_FB_Google = userFBId;
            mProfilePic = profilePic;
            mName = name;
            mGender = gender;
            mSnsType = 2;
            mBirthday = dob;
            Utilities.getInstance().saveValue("date_of_birth", dob, getActivity());
            // Facebook request: type 2 with the numeric gender and a final false flag, unlike the
            // Google request's null gender and true.
            NewAuthLoginRequest loginRequest = new NewAuthLoginRequest(2, images, mUserID_FB_Google, gender, name, mBirthday, false);

            mLoginPresenterImp.authenticate(loginRequest);
            // The main progress view stays up through onAthenticationSuccess for Facebook
            // (mSnsType 2) until an error, signup handoff or email login hides it.
            showProgressDialog();
        }

    }

    /**
     * Parses the Facebook profile JSON into stored keys and fields, then passes it to
     * getUserDataFromFB. It clears email and birth date first so that values from an earlier login
     * cannot be reused.
     */
    public void getDataFromJson(JSONObject jsonObject) {
        Utilities.getInstance().clearValueOfKey(getActivity(), "email");
        Utilities.getInstance().clearValueOfKey(getActivity(), "date_of_birth");

        try {
            if (jsonObject != null) {
                String userId = jsonObject.optString("id");
                // optString returns "" for missing keys, so a profile without both names gives the
                // single space " ".
                String name = jsonObject.optString("first_name") + " " + jsonObject.optString("last_name");
                String gender = jsonObject.optString("gender");
                String dob = jsonObject.optString("birthday");
                if (dob != null && dob.length() > 0) {

                } else {
                    dob = jsonObject.optString("birthday");
                }
                String email = jsonObject.optString("email");
                // A non-empty gender is stored as is. An empty one stores "" with gender_selected
                // 0.
                if (gender != null && gender.length() > 0) {
                    Utilities.getInstance().saveValue("gender", gender, getActivity());
                } else {
                    Utilities.getInstance().saveValue("gender", "", getActivity());
                    Utilities.getInstance().saveValue("gender_selected", 0, getActivity());
                }
                // Marks the Facebook path with "types" "2" and stores the email under both keys
                // the later steps read.
                Utilities.getInstance().saveValue("types", "2", getActivity());
                Utilities.getInstance().saveValue("email", email, getActivity());
                Utilities.getInstance().saveValue("fb_email", email, getActivity());

                int userBirthYear = 0;
                // A birthday with "/" and at least three parts takes the third part as the year.
                // Two parts, a month and day only, leave the year at 0 and the string kept. A
                // birthday without "/" is replaced by "".
                if (dob != null && !dob.isEmpty()) {
                    if (dob.contains("/")) {
                        // birthday may come without a year, e.g. "MM/dd"
                        String[] dobParts = dob.split("/");
                        if (dobParts.length > 2) {
                            userBirthYear = Integer.parseInt(dobParts[2]);
                        }
                    } else {
                        dob = "";
                    }
                } else {
                    dob = "";
                }
                Log.e("dob", "" + dob);

                // getJSONObject throws if "picture" or its "data" is missing. The catch below then
                // prints the trace and no request is sent.
                JSONObject picJsonObject = jsonObject.getJSONObject("picture");
                JSONObject datajasonObject = picJsonObject.getJSONObject("data");
                String profile_pic_url = (String) datajasonObject.opt("url");
                // Starts at 1, becomes 0 only for "male" in any case. gender_selected is stored
                // only when a gender came in.
                int male_female = 1;
                if (gender != null && gender.length() > 0) {
                    mUserGender = gender;
                    if (gender.equalsIgnoreCase("male")) {
                         male_female = 0;
                    } else {
                         male_female = 1;
                    }
                    Log.e("male_female", "" + male_female);
                    Utilities.getInstance().saveValue("gender_selected", male_female, getActivity());

                }
                // Replaced by userImag inside getUserDataFromFB whenever the age check passes, so
                // the request and later steps use the graph URL built from the user id.
                mProfilePic = profile_pic_url;
                // The picture URL is built from the user id with type=large and stored as
                // "fb_profile_pic".
                String userImag = "http://graph.facebook.com/" + userId + "/picture?type=large";
                Utilities.getInstance().saveValue("fb_profile_pic", userImag, getActivity());

                getUserDataFromFB(email, userBirthYear, userId, name, male_female,userImag, dob);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void authenticated(boolean isAuthenticate, JSONObject jsonObject) {

        // A failed Facebook login is ignored here; only a success is parsed and sent on.
        if (isAuthenticate) {
            getDataFromJson(jsonObject);
        }
    }

    @Override
    public void onSuccessFacebookAlbum(JSONObject jsonObject) {

    }

    @Override
    public void onSuccessImagesFromAlbum(JSONObject jsonObject) {

    }

    public void authenticateForFB() {
        // This fragment is the FbCallBack, so the result comes back to authenticated.
        mManagerClass.authenticateForFB(this);
    }

    @Override
    public void showProgressDialog() {
        mFragmentIntroBinding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        mFragmentIntroBinding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, so it can stop calling back into this
        // fragment.
        mLoginPresenterImp.onDestroyView();
    }

    @Override
    public void onServerError() {
        // Hides both progress views, shows the server-error message, clears the stored access and
        // refresh tokens, and logs out of Facebook if a token exists, so the next tap starts a
        // fresh login.
        hideProgressDialog();
        mFragmentIntroBinding.progressGoogle.setVisibility(View.INVISIBLE);
        showSnackBar(getResources().getString(R.string.failed_toconnnect_server));
        Utilities.getInstance().clearValueOfKey(getActivity(), "getAccessToken");
        Utilities.getInstance().clearValueOfKey(getActivity(), "getRefreshToken");
        if (isLoggedIn()) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void onApiError(String msg) {
        // Same cleanup as onServerError, but shows the message from the API instead of the fixed
        // string.
        hideProgressDialog();
        mFragmentIntroBinding.progressGoogle.setVisibility(View.INVISIBLE);
        Utilities.getInstance().clearValueOfKey(getActivity(), "getAccessToken");
        Utilities.getInstance().clearValueOfKey(getActivity(), "getRefreshToken");
        showSnackBar(msg);
        if (isLoggedIn()) {
            LoginManager.getInstance().logOut();
        }
    }

    public boolean isLoggedIn() {
        // Checks only that a current Facebook access token object exists, not whether it has
        // expired.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    @Override
    public void onAthenticationSuccess(AuthenticationResponse accessTokenResponse) {
        // Storing false here makes the next googleLogin tap show the confirmation dialog before
        // signing in.
        Utilities.getInstance().saveValue("from_app", false, getActivity());
        accessTokenResponse.getMessage();
        mAuthToken = accessTokenResponse.getToken();
        // Stores the session token under "api_token", and, when data is present, the email and
        // user id under "firebase_email" and "my_id".
        Utilities.getInstance().saveValue("api_token", mAuthToken, getActivity());
        if (accessTokenResponse.getData() != null) {
            Log.e("Email", ":onAthenticationSuccess:" + accessTokenResponse.getData().getEmail());

            Utilities.getInstance().saveValue("firebase_email", accessTokenResponse.getData().getEmail(), getActivity());
            Utilities.getInstance().saveValue("my_id", accessTokenResponse.getData().getId(), getActivity());
        }

        // mUserStatus always takes the new status. mStatus changes only when the data has a user
        // status, otherwise it keeps its earlier value, starting at 1.
        mUserStatus = accessTokenResponse.getStatus();
        if (accessTokenResponse.getData() != null)
            if (accessTokenResponse.getData().getUserStatus() != null) {
                mStatus = accessTokenResponse.getData().getUserStatus();
            }

        // Facebook keeps the main progress view and hides the Google spinner; Google does the
        // reverse. Either stays visible while master data loads.
        if (mSnsType == 2) {
            showProgressDialog();
            mFragmentIntroBinding.progressGoogle.setVisibility(View.INVISIBLE);
        } else {
            hideProgressDialog();
            mFragmentIntroBinding.progressGoogle.setVisibility(View.VISIBLE);
        }

        // Requests master data next; routing happens only in onMasterDataSuccess.
        mLoginPresenterImp.getMasterData();

    }

    @Override
    public void onMasterDataSuccess(MasterDataResponse masterDataResponse) {
        // Starts the currency fetch, then, when master data exists, saves it as a JSON array with
        // one element under "master_data" and appends its lists to the singleton. Without master
        // data no routing happens and the progress views stay as set.
        Utilities.getInstance().getCurrencyFromServer(getActivity());
        List<MasterData> mMasterDataList = new ArrayList<>();
        if (masterDataResponse.getMasterData() != null) {
            Gson gson = new Gson();
            mMasterDataList.add(masterDataResponse.getMasterData());
            String jsonText = gson.toJson(mMasterDataList);
            Utilities.getInstance().saveValue("master_data", jsonText, getActivity());
            MasterSingleton.getInstance().getCountryList().addAll(masterDataResponse.getMasterData().getAllCountries());
            MasterSingleton.getInstance().getCitiesList().addAll(masterDataResponse.getMasterData().getAllCity());
            MasterSingleton.getInstance().getPopularCountryList().addAll(masterDataResponse.getMasterData().getPopularCountries());
            MasterSingleton.getInstance().getDurationList().addAll(masterDataResponse.getMasterData().getDuration());
            MasterSingleton.getInstance().getLanguageList().addAll(masterDataResponse.getMasterData().getLanguages());

            // Status 2 downloads the profile picture and then takes the email step. Any other
            // status takes the email step only when mStatus is 0, and otherwise opens the
            // dashboard.
            if (mUserStatus == 2) {
                new DownloadImageFromURL().execute(mProfilePic, mUserID_FB_Google);
                String email = Utilities.getInstance().getValue("email", "", getActivity());
                // With no stored email the user finishes signup in SignupHostFamilyFragment. The
                // bundle stays empty; the data goes through the stored keys mProfilePic, mGender,
                // mSnsType, mName and mId.
                if (email.isEmpty()) {
                    hideProgressDialog();
                    mFragmentIntroBinding.progressGoogle.setVisibility(View.INVISIBLE);
                    SignupHostFamilyFragment signupFragment = new SignupHostFamilyFragment();
                    Bundle bundle = new Bundle();
                    Utilities.getInstance().saveValue("mProfilePic", mProfilePic, getActivity());
                    Utilities.getInstance().saveValue("mGender",mGender,getActivity());
                    Utilities.getInstance().saveValue("mSnsType",mSnsType,getActivity());
                    Utilities.getInstance().saveValue("mName",mName,getActivity());
                    Utilities.getInstance().saveValue("mId",mUserID_FB_Google,getActivity());

                    signupFragment.setArguments(bundle);
                    gotoFragment(signupFragment, false);
                } else {
                    // With an email, the user logs in again by email with emailVerify true. Google
                    // (3) sends a null gender and Facebook sends mGender;
                    // onAuthenticationEmailSuccess handles the reply.
                    boolean emailVerify = true;
                    ArrayList<ImagePathModel> images = new ArrayList<>();
                    ImagePathModel imagePathModel = new ImagePathModel();
                    imagePathModel.setFIRimageUrl(mProfilePic);
                    images.add(imagePathModel);
                    if (mSnsType == 3) {
                        LoginRequestEmail newAuthLoginRequest = new LoginRequestEmail(mSnsType, images, mUserID_FB_Google, null, mName, email, mBirthday, emailVerify);
                        mLoginPresenterImp.authenticateEmail(newAuthLoginRequest);
                    } else {
                        LoginRequestEmail newAuthLoginRequest = new LoginRequestEmail(mSnsType, images, mUserID_FB_Google, mGender, mName, email, mBirthday, emailVerify);
                        mLoginPresenterImp.authenticateEmail(newAuthLoginRequest);
                    }
                }
            } else {
                if (mStatus == 0) {
                    String email = Utilities.getInstance().getValue("email", "", getActivity());
                    // Same email check as the status-2 branch, without the profile picture
                    // download.
                    if (email.isEmpty()) {
                        hideProgressDialog();
                        mFragmentIntroBinding.progressGoogle.setVisibility(View.INVISIBLE);
                        SignupHostFamilyFragment signupFragment = new SignupHostFamilyFragment();
                        Bundle bundle = new Bundle();
                        Utilities.getInstance().saveValue("mProfilePic", mProfilePic, getActivity());
                        Utilities.getInstance().saveValue("mGender",mGender,getActivity());
                        Utilities.getInstance().saveValue("mSnsType",mSnsType,getActivity());
                        Utilities.getInstance().saveValue("mName",mName,getActivity());
                        Utilities.getInstance().saveValue("mId",mUserID_FB_Google,getActivity());
                        signupFragment.setArguments(bundle);
                        gotoFragment(signupFragment, false);
                    } else {
                        boolean emailVerify = true;
                        ArrayList<ImagePathModel> images = new ArrayList<>();
                        ImagePathModel imagePathModel = new ImagePathModel();
                        imagePathModel.setFIRimageUrl(mProfilePic);
                        images.add(imagePathModel);
                        if (mSnsType == 3) {
                            LoginRequestEmail newAuthLoginRequest = new LoginRequestEmail(mSnsType, images, mUserID_FB_Google, null, mName, email, mBirthday, emailVerify);
                            mLoginPresenterImp.authenticateEmail(newAuthLoginRequest);
                        } else {

                            LoginRequestEmail newAuthLoginRequest = new LoginRequestEmail(mSnsType, images, mUserID_FB_Google, mGender, mName, email, mBirthday, emailVerify);
                            mLoginPresenterImp.authenticateEmail(newAuthLoginRequest);
                        }
                    }
                } else {
                    // A known, active user goes to the dashboard, and finishing the activity keeps
                    // back navigation from returning to this login screen.
                    Intent intent = new Intent(getActivity(), DashboardActivtiy.class);
                    startActivity(intent);
                    getActivity().finish();
                }

            }


        }

    }


    @Override
    public void getGenerBirthdaySuccess(GooglePlusApiResponse googlePlusApiResponse) {
        // Gender code 2 means unknown, 0 male, 1 any other value. mBirthday is reset so that a
        // missing birthday sends "".
        int male_female = 2;
        mBirthday = "";
        if (googlePlusApiResponse.getGender() != null) {
            Log.e("gender", googlePlusApiResponse.getGender());
            if (googlePlusApiResponse.getGender().equalsIgnoreCase("male")) {
                  male_female = 0;
            } else {
                 male_female = 1;
            }
            Utilities.getInstance().saveValue("gender", googlePlusApiResponse.getGender(), getActivity());
        } else {
            Utilities.getInstance().saveValue("gender", "", getActivity());
            Utilities.getInstance().saveValue("gender_selected", 0, getActivity());
        }
        if (googlePlusApiResponse.getBirthday() != null) {
            // Converts the birthday with Utilities.dateOfBirthFormat using the two pattern strings
            // shown, and stores the result as "date_of_birth".
            mBirthday  = Utilities.getInstance().dateOfBirthFormat( "mm/dd/yyyy",googlePlusApiResponse.getBirthday(),"yyyy-mm-dd");
            Utilities.getInstance().saveValue("date_of_birth",mBirthday, getActivity());
        } else {
            Utilities.getInstance().saveValue("date_of_birth", "", getActivity());
        }
        // The gender code is passed on only when the response id matches the signed-in id;
        // otherwise 2 is passed. Either way the request is built from the fields and the birthday.
        if(googlePlusApiResponse.getId().equals(mUserID_FB_Google)) {
            hitGoogleApiGenderBirthday(male_female,mBirthday);
        }else {
            hitGoogleApiGenderBirthday(2,mBirthday);
        }
    }

    @Override
    public void showSnackBar(String message) {
        // Snackbars are anchored to the layout's constraint root, so they appear inside this
        // screen.
        Utilities.getInstance().showSnackbar(mFragmentIntroBinding.constraint, message, getContext());
    }

    /**
     * Stores the token, email and id the same way as onAthenticationSuccess, then routes on user
     * type. A non-null, non-zero type opens the dashboard and finishes the activity. A missing or
     * 0 type starts SignupFirstFragment.
     */
    @Override
    public void onAuthenticationEmailSuccess(AuthenticationResponse accessTokenResponse) {
        Utilities.getInstance().saveValue("from_app", false, getActivity());
        accessTokenResponse.getMessage();
        mAuthToken = accessTokenResponse.getToken();
        Utilities.getInstance().saveValue("api_token", mAuthToken, getActivity());
        if (accessTokenResponse.getData() != null) {
            Log.e("Email", ":onAthenticationSuccess:" + accessTokenResponse.getData().getEmail());

            Utilities.getInstance().saveValue("firebase_email", accessTokenResponse.getData().getEmail(), getActivity());
            Utilities.getInstance().saveValue("my_id", accessTokenResponse.getData().getId(), getActivity());
        }
        hideProgressDialog();

        if (accessTokenResponse.getData() != null && accessTokenResponse.getData().getUserType() != null
                && accessTokenResponse.getData().getUserType() != 0) {
            Intent intent = new Intent(getActivity(), DashboardActivtiy.class);
            startActivity(intent);
            getActivity().finish();
        } else {
            gotoFragment(new SignupFirstFragment(), false);
        }
    }


    @Override
    public void getGenerBirthdaySuccessOnly(GetAllDataOfUserOauth getBirthdayGenderOnlyResponse) {

        // Builds the Google login from the full profile response, taking the first entry of each
        // list. It stores email, photo, gender and birthday, sets the id and name, then always
        // authenticates.
        int male_female = 2;
        mBirthday = "";

        Utilities.getInstance().clearValueOfKey(getActivity(), "email");
        Utilities.getInstance().clearValueOfKey(getActivity(), "date_of_birth");

        Utilities.getInstance().saveValue("types", "1", getActivity());
        // Marks the Google path here too, because this response can arrive without handleResult
        // having run first.
        mSnsType = 3;

        if (getBirthdayGenderOnlyResponse.getNames() != null && getBirthdayGenderOnlyResponse.getNames().size() > 0) {
            if (((NamesItem) getBirthdayGenderOnlyResponse.getNames().get(0)).getDisplayName() != null) {
                mName = ((NamesItem) getBirthdayGenderOnlyResponse.getNames().get(0)).getDisplayName();
            }
        }

        if (getBirthdayGenderOnlyResponse.getEmailAddresses() != null && getBirthdayGenderOnlyResponse.getEmailAddresses().size() > 0) {
            if (((EmailAddressesItem) getBirthdayGenderOnlyResponse.getEmailAddresses().get(0)).getValue() != null) {
                String email = ((EmailAddressesItem) getBirthdayGenderOnlyResponse.getEmailAddresses().get(0)).getValue();
                Utilities.getInstance().saveValue("fb_email", email, getActivity());
                Utilities.getInstance().saveValue("email", email, getActivity());

            }
        }

        if (getBirthdayGenderOnlyResponse.getPhotos() != null && getBirthdayGenderOnlyResponse.getPhotos().size() > 0) {
            if (((PhotosItem) getBirthdayGenderOnlyResponse.getPhotos().get(0)).getUrl() != null) {
                String image = ((PhotosItem) getBirthdayGenderOnlyResponse.getPhotos().get(0)).getUrl();
                // Every "s100" in the photo URL becomes "s500"; a URL without it is kept
                // unchanged.
                if(image.contains("s100")){
                    mProfilePic=image.replace("s100","s500");
                } else {
                    mProfilePic = image;
                }
                Utilities.getInstance().saveValue("fb_profile_pic", mProfilePic, getActivity());
                // imagesGoogle is rebuilt only when a photo URL exists; otherwise it keeps its
                // earlier list or null.
                imagesGoogle = new ArrayList<>();
                ImagePathModel imagePathModel = new ImagePathModel();
                imagePathModel.setFIRimageUrl(mProfilePic);
                imagesGoogle.add(imagePathModel);
            }
        }

        if (getBirthdayGenderOnlyResponse.getResourceName() != null) {
            // Takes the part after the first "/", so "a/b" gives "b". A resource name without "/"
            // has no second part, and indexing it throws ArrayIndexOutOfBoundsException.
            mUserID_FB_Google = getBirthdayGenderOnlyResponse.getResourceName().split("/")[1];
        }

        if (getBirthdayGenderOnlyResponse.getGenders() != null && getBirthdayGenderOnlyResponse.getGenders().size() > 0) {
            Log.e("gender", ((GendersItem) getBirthdayGenderOnlyResponse.getGenders().get(0)).getValue());
            // The first gender's value is compared to "male" in any case. That value must be
            // non-null, since equalsIgnoreCase is called on it.
            if (((GendersItem) getBirthdayGenderOnlyResponse.getGenders().get(0)).getValue().equalsIgnoreCase("male")) {
                male_female = 0;
            } else {
                male_female = 1;
            }
            Utilities.getInstance().saveValue("gender", ((GendersItem) getBirthdayGenderOnlyResponse.getGenders().get(0)).getValue(), getActivity());
        } else {
            Utilities.getInstance().saveValue("gender", "", getActivity());
            Utilities.getInstance().saveValue("gender_selected", 0, getActivity());
        }

        if (getBirthdayGenderOnlyResponse.getBirthdays() != null && getBirthdayGenderOnlyResponse.getBirthdays().size() > 0) {
            int day = ((BirthdaysItem) getBirthdayGenderOnlyResponse.getBirthdays().get(0)).getDate().getDay();
            int month = ((BirthdaysItem) getBirthdayGenderOnlyResponse.getBirthdays().get(0)).getDate().getMonth();
            int year = ((BirthdaysItem) getBirthdayGenderOnlyResponse.getBirthdays().get(0)).getDate().getYear();
            // Joins the parts without zero padding: year Y, month 4, day 7 gives "Y-4-7". That
            // string then goes through dateOfBirthFormat with the same pattern arguments as
            // getGenerBirthdaySuccess.
            String formateDate = year + "-" + month + "-" + day;
            mBirthday = Utilities.getInstance().dateOfBirthFormat( "mm/dd/yyyy",formateDate,"yyyy-mm-dd");
            Utilities.getInstance().saveValue("date_of_birth", mBirthday , getActivity());
        } else {
            Utilities.getInstance().saveValue("date_of_birth", "", getActivity());
        }

        hitGoogleApiGenderBirthday(male_female,mBirthday);

    }


    /**
     * For each signing certificate of the app package, logs the Base64 of its "SHA" digest under
     * "TAG". fbLogin calls this after each online Facebook login tap.
     */
    private void getHashKey(Context context){
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("TAG", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handlers bound from the layout through setClickEvent. As an inner class, it uses the
     * fragment's binding, storage helpers and navigation directly.
     */
    public class EventHandler {

        public void fbLogin(View view) {

            // Logs out any current Facebook session first, so every tap starts a new login and its
            // callback runs again.
            if (isLoggedIn()) {
                LoginManager.getInstance().logOut();
            }
            // Plays the same click animation on the button text, its background view and the
            // Facebook icon.
            Animation animFadein = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.button_click);
            mFragmentIntroBinding.txtFbLogin.startAnimation(animFadein);
            mFragmentIntroBinding.viewButton.startAnimation(animFadein);
            mFragmentIntroBinding.imgIconFb.startAnimation(animFadein);
            if (Utilities.getInstance().isOnline(getActivity())) {
                // Hides the Google spinner, passes the view to multiClickHandler, then starts the
                // Facebook login. Offline, it only shows the no-internet snackbar.
                mFragmentIntroBinding.progressGoogle.hide();
                Utilities.getInstance().multiClickHandler(view);
                authenticateForFB();
                getHashKey(getActivity());
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }

        public void termsOfService(View view) {
            // Opens the terms screen only when online, passing true to gotoFragment, unlike the
            // false used for signup handoffs.
            if (Utilities.getInstance().isOnline(getActivity())) {
                Utilities.getInstance().multiClickHandler(view);
                gotoFragment(new TermsOfServiceFragment(), true);
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }

        public void googleLogin(View view) {

            // When online, hides the main progress view and reapplies fullscreen. With "from_app"
            // true it signs in at once; otherwise it shows the confirmation dialog, whose Continue
            // button calls signin. Offline, it shows the no-internet snackbar.
            if (Utilities.getInstance().isOnline(getActivity())) {
                hideProgressDialog();
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Utilities.getInstance().getValue("from_app", false, getActivity())) {
                    signin();
                } else {
                    showAlertForGoogle("\"Au Pair Legend\"  Wants to Use\n" +
                            "\"google.com\" to Sign In", "This allows the app and website to share information about you.", "Continue", "Cancel", 1);
                }
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }

        public void privacyPolicy(View view) {
            // Same online check and gotoFragment call as termsOfService, for the privacy policy
            // screen.
            if (Utilities.getInstance().isOnline(getActivity())) {
                Utilities.getInstance().multiClickHandler(view);
                gotoFragment(new PrivacyPolicyFragment(), true);
            } else {
                Utilities.getInstance().showSnackbar(view, getResources().getString(R.string.no_internet), getContext());
            }
        }

    }
}
