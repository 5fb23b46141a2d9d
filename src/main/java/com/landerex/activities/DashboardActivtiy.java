/*
 * Runs the main signed-in screen. It has a sliding side drawer, a bottom bar with search, likes
 * and chat tabs, and two fragment hosts: containerWithoutMenu holds the tab content and container
 * holds overlay screens pushed on the back stack. On creation it loads cached master data and the
 * cached user profile from preferences, asks the presenter for like counts and fresh user info,
 * and picks the first screen from the launching intent's extras. Presenter callbacks write their
 * results back into preferences, the UserData singleton and the badges. The global
 * Constant.IS_SEARCH_LIKE_CHAT flag is shared with the fragments (here 1 means search, 2 likes, 3
 * chat) and decides whether tapping a tab rebuilds its fragment; back presses are routed by which
 * fragment is on top of container.
 */
package com.landerex.activities;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.activities.userinfo.IUserDetail;
import com.landerex.activities.userinfo.UserInfoPresenterImp;
import com.landerex.api.requests.FirebaseTokenRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.api.responseModel.master_data.MasterData;
import com.landerex.application.LandeRex;
import com.landerex.callbacks.onBackPressHandler;
import com.landerex.callbacks.onCallBack;
import com.landerex.chat.chating.FragmentChat;
import com.landerex.chat.recent_chat.FragmentRecentChat;
import com.landerex.chat.response.RecentChatData;
import com.landerex.chat.response.RecentChatResponse;
import com.landerex.databinding.ActivityDashboardBinding;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.fragments.App_Purchase.AppPurchaseSetting;
import com.landerex.fragments.App_Purchase.FragmentCancelSubscription;
import com.landerex.fragments.App_Purchase.FragmentRestorePurchases;
import com.landerex.fragments.EditProfileLanderex;
import com.landerex.fragments.FragmentCountryList;
import com.landerex.fragments.FragmentFilterListing;
import com.landerex.fragments.FragmentFilters;
import com.landerex.fragments.FragmentMultipleItemsList;
import com.landerex.fragments.FragmentTabLiks;
import com.landerex.fragments.FragmentTabMatches;
import com.landerex.fragments.PrivacyPolicyFragment;
import com.landerex.fragments.ProfileFragmentNew;
import com.landerex.fragments.TermsOfServiceFragment;
import com.landerex.fragments.faq.FragmentFAQ;
import com.landerex.fragments.hideen_profiles.FragmentHiddenProfiles;
import com.landerex.fragments.report_fragment.FragmentReport;
import com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList;
import com.landerex.fragments.setting.FragmentSettings;
import com.landerex.fragments.setting.notifications.NotificationsFragment;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.Data;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.singleton.MasterDataSingleton;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.residemenu.ResideMenu;
import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.callbacks.IUploadImageListner;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garmedor.library.Utils.Constants;
import com.garmedor.library.fragment.FragmentLanguageLevelLib;
import com.garmedor.library.fragment.FragmentLanguageLib;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardActivtiy extends BaseActivity implements IUploadImageListner, View.OnClickListener,
        IUserDetail.View, onCallBack {

    /**
     * Scale the content view reaches when the drawer is fully open; onDrawerSlide interpolates
     * from 1.0 at closed down to 0.7 at fully open.
     */
    private static final float END_SCALE = 0.7f;
    private ManagerClass mManagerClass;
    private UserInfoPresenterImp mUserInfoPresenterImp;
    private ImageView mImageButtonToggle;  /* it's for open drawer*/
    private ResideMenu mResideMenu;
    private Button mTextViewMyProfile, mTextViewInviteFriends, mTextViewSettings, mTextViewFeedback;
    private TextView mTextViewUserName;
    private ImageView mImageViewUser, mImageViewBlue;
    /**
     * mScreen is parsed from the intent's "screen" extra and keeps its previous value (0 at first)
     * when the extra is absent; mFilterValue is the cached user's filter badge, shown over the
     * settings icon and passed to the matches fragment as "BADGE".
     */
    private int mScreen, mFilterValue;
    /**
     * Chat request id from the intent; goToChat opens the recent-chat entry whose request id
     * equals it.
     */
    private String mRequestID;
    private ActivityDashboardBinding mActivityDashboardBinding;
    /**
     * Set by goToProfile(2) so that leaving the profile with back returns to the likes tab instead
     * of the search tab.
     */
    private boolean mFromLikes = false;
    /**
     * Set when an EventBus "filter_country" event opens edit-profile through
     * goToEditProfileLanderex(1).
     */
    private boolean mFromEditProfileFilter = false;
    /**
     * Holds this activity so alert dialogs can report the label of the tapped button back to
     * onCallBack(String).
     */
    private onCallBack onCallBack;
    /**
     * Buffer that goToChat reuses, clearing it and refilling it from each recent-chat response.
     */
    private List<RecentChatData> recentChatList;
    /**
     * Unread-chat badge; onResume fills it from the "bedge_count" preference and update() fills it
     * as messages arrive.
     */
    public TextView mUnreadMsgCount;
    /**
     * List deserialized from the BADGE_COUNT_LIST preference; its size is the unread count shown
     * in the chat badge.
     */
    private List<String> mBadgeCountList;
    /**
     * Counts back presses at the root for double-back-to-exit; reset to 0 three seconds after the
     * first press and on every resume.
     */
    private int mCounter;
    /**
     * Filled by likeAndConnectionSuccess and passed to FragmentTabLiks as "likeYou" and
     * "connectionCount" when the likes tab is built.
     */
    private long totalLikesCount = 0, totalConnectionCount = 0, totalLikesYouCount = 0;
    private FirebaseAuth mAuth;
    /**
     * True only between a fresh user-info response and the setUserData call it triggers, so that
     * only that call pushes the new badge into a visible matches fragment.
     */
    private boolean mBadgeManage = false;
    private String mEmail;
    private String mPassword;
    /**
     * Handler for the exit-counter reset; onDestroy removes its pending callbacks. The other
     * delayed posts in this class use their own new Handler instances.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so goToEditProfile(String) can receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        this.mActivityDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        onCallBack=this;

        // An empty stored email makes loginWithFirebase skip signing in, so no Firebase account is
        // used until this preference is set.
        mEmail = Utilities.getInstance().getValue("firebase_email", "", this);
        Log.e("onCreate", ":"+mEmail);
        // The password is derived from the email alone, so sign-in and the fallback sign-up in
        // signUpWithFirebase always use the same pair.
        mPassword = mEmail + "<FIREBASE_PASSWORD_SUFFIX>";
        mAuth = FirebaseAuth.getInstance();
        // init must run first: it creates the presenter that the user-info request below uses.
        init();
        // When offline, only the snackbar appears and the screen keeps the cached profile that
        // init already applied.
        if (Utilities.getInstance().isOnline(this)) {
            mUserInfoPresenterImp.getUserInfo();
        } else {
            Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.no_internet), this);
        }
    }

    public void init() {
        // The order below matters: the presenter must exist before likeAndConnection, and
        // setDrawer binds the avatar and name views that setUserData writes into.
        mManagerClass = new ManagerClass(this);
        mUnreadMsgCount = mActivityDashboardBinding.txtUnreadChatBedge;
        mUserInfoPresenterImp = new UserInfoPresenterImp(this);
        mUserInfoPresenterImp.likeAndConnection();
        // Clears any stored "screen" preference so an earlier navigation target is not reused on
        // this launch.
        Utilities.getInstance().clearValueOfKey(this, "screen");
        Utilities.getInstance().saveValue("is_login", true, this);
        mImageButtonToggle = mActivityDashboardBinding.imageButtonToggle;
        setDrawer();
        // setDrawerListener toggles the drawer; the closeDrawer call below then shuts it again
        // whatever the toggle did.
        setDrawerListener();
        setMasterData();
        setUserData();
        setupInAppPurchase();
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.colorPrimary));
        // Starts with the tab host shown and the overlay host hidden; overlay screens show
        // container again when they are pushed.
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
        mActivityDashboardBinding.container.setVisibility(View.GONE);
        // Runs last because it reads mFilterValue, which setUserData has just set from the cached
        // profile.
        setData();
    }

    /**
     * Sends the push token only if the user has push enabled and the "firebase_token" preference
     * is not "2". onPushNotificationSuccess stores "2", so after one successful send this does
     * nothing; the default "1" means not sent yet.
     */
    public void hitFirebaseToken() {
        String hitFirebaseToken = Utilities.getInstance().getValue("firebase_token", "1", this);
        if (UserData.getInstance().getUserData() != null && UserData.getInstance().getUserData().getPushNotify()) {
            if (!hitFirebaseToken.equals("2")) {
                String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                String mAuthToken = Utilities.getInstance().getValue("api_token", "", DashboardActivtiy.this);
                String appVersion = "" + Utilities.getInstance().getCurrentVersion();
                FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest(firebaseToken, appVersion);
                mUserInfoPresenterImp.onPushNotificationRequest(mAuthToken, firebaseTokenRequest);
                Log.e("firebaseToken", firebaseToken + " ");
            }
        }
    }

    /**
     * Picks the first screen from the intent. Screen 5 opens chat and returns without the push
     * prompt, the Firebase login or the signup upload; every other path runs those three steps
     * afterwards.
     */
    public void setData() {
        Log.e("setData", ":"+mEmail);
        String screen = "";
        Intent intent = getIntent();
        boolean isOpenRecentChatScreen = false;
        if (intent != null) {
            screen = intent.getStringExtra("screen");
            mRequestID = intent.getStringExtra("request_id");
            isOpenRecentChatScreen = intent.getBooleanExtra("is_open_recent_chat", false);
        }
        // Integer.parseInt throws NumberFormatException if the "screen" extra is not numeric.
        if (screen != null) {
            mScreen = Integer.parseInt(screen);
            Log.e("WHICH SCREEN", mScreen + " ");
        }
        if (mScreen == 5) {
            Constant.IS_SEARCH_LIKE_CHAT = 3;
            recentChatData();
        } else {
            // Screens 1 and 2 open the likes tab in notification mode, which forces a rebuild and
            // passes mScreen on as "connection".
            if (mScreen == 1 || mScreen == 2) {
                Constant.RECENT_LIKE_VIEW_USER = 1;
                connectionView(true);
            } else if (mScreen == 3) {
                mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.GONE);
                mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
                mUserInfoPresenterImp.getRecentChat(1);
            } else if (isOpenRecentChatScreen) {
                Constant.IS_SEARCH_LIKE_CHAT = 3;
                recentChatData();
            } else {
                if (Constant.IS_CONNECTION_VIEW) {
                    Constant.IS_SEARCH_LIKE_CHAT = 1;
                    Log.e("clickk", "clickk");
                    connectionView(false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_first_time_load", true);
                    bundle.putInt("BADGE", mFilterValue);
                    Log.e("badge3", "" + mFilterValue);
                    Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, this);
                    FragmentTabMatches fragmentTabMatches = new FragmentTabMatches();
                    fragmentTabMatches.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().
                            add(R.id.containerWithoutMenu, fragmentTabMatches, "Matches").addToBackStack(null).commitAllowingStateLoss();

                }
            }
            // The push-permission dialog appears on every launch until one of its two buttons
            // saves "is_first_time" as true.
            if (!Utilities.getInstance().getValue("is_first_time", false, this)) {
                showPushNotificationAlert(getResources().getString(R.string.push_notification_dialog_alert_title),
                        getResources().getString(R.string.push_notification_dialog_alert_message));
            }
            loginWithFirebase();
            // After signup, mIntialtime suppresses the incomplete-profile and start-date prompts
            // in onSuccessUserIno. The first-time image upload then runs, and its callback clears
            // IS_COMING_FROM_SIGNUP.
            if (Utilities.getInstance().getValue(Constant.IS_COMING_FROM_SIGNUP, false, this)) {
                Constant.mIntialtime = true;
                proceedForUploadImage(true);
            }
        }
    }

    @Override
    protected void onResume() {
        // Resetting the tab flag means the next tab tap always rebuilds its fragment, because each
        // tab handler skips the rebuild when the flag already names that tab.
        Constant.IS_SEARCH_LIKE_CHAT = 0;
        super.onResume();
        // Resetting the counter discards a half-finished double-back exit left over from before
        // the pause.
        mCounter = 0;
        Constant.CHAT_COUNT = 0;
        // Restores the unread-chat badge from the count that update() last saved; 0 or no value
        // hides it.
        int bedgeCount = Utilities.getInstance().getValue("bedge_count", 0, this);
        if (bedgeCount > 0) {
            mUnreadMsgCount.setVisibility(View.VISIBLE);
            String badgeCount = "" + bedgeCount;
            mUnreadMsgCount.setText(badgeCount);
        } else {
            mUnreadMsgCount.setVisibility(View.GONE);
        }

    }

    /**
     * There are three outcomes. With no email stored and none on the user profile, it only logs.
     * If a user is already signed in, it does nothing. Otherwise it signs in with the stored email
     * and derived password, and falls back to creating the account when sign-in fails.
     */
    public void loginWithFirebase() {
        Log.e("EMAIL IS",":"+ mEmail);
        if (mEmail.isEmpty() && (UserData.getInstance().getUserData() == null
                || UserData.getInstance().getUserData().getEmail() == null
                || UserData.getInstance().getUserData().getEmail().length() <= 0)) {
            Log.e("USER EMAIL IS",":"+ (UserData.getInstance().getUserData() != null
                    ? UserData.getInstance().getUserData().getEmail() : null));
        } else if (mAuth.getCurrentUser() != null) {
            Log.e("getCurrentUser", ":"+true + mEmail);

        } else {
            Log.e("getCurrentUser", ":"+ false + mEmail);
            // These nested checks mean sign-in is tried only with a non-empty stored email; a
            // profile email alone is never used to sign in.
            if (mEmail != null) {
                if (mEmail.length() > 0) {
                    if (mPassword != null) {
                        if (mPassword.length() > 0) {
                            try {
                                mAuth.signInWithEmailAndPassword(mEmail, mPassword)
                                        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                                            @Override
                                            public void onComplete(@NonNull Task<AuthResult> task) {
                                                if (!task.isSuccessful()) {
                                                    Log.e("Firebase Auth Error:", task.getException() + " ");
                                                    // Any sign-in failure, not only an unknown account,
                                                    // goes to sign-up. If sign-up also fails it only
                                                    // logs, so the two calls cannot loop.
                                                    signUpWithFirebase();
                                                } else {
                                                    Log.e("Firebase Auth succuss:", task.getResult().toString() + "succuss ");
                                                }
                                            }
                                        });
                            } catch (Exception e) {
                                Log.e("Exception", ":" + e.getMessage());
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the account with the same email and password pair; on success it calls
     * loginWithFirebase again, which then takes the already-signed-in branch once the new account
     * is the current user.
     */
    public void signUpWithFirebase() {
        mAuth.createUserWithEmailAndPassword(mEmail, mPassword)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (!task.isSuccessful()) {
                            Log.e("Authentication failed.", task.getException() + " ");

                        } else {
                            Log.e("Firebase Sigunup:", task.getResult().toString() + "succuss ");
                            loginWithFirebase();
                        }
                    }
                });
    }

    public void setDrawer() {
        // A transparent scrim keeps the content undimmed; the drawer effect comes from scaling and
        // sliding the content in onDrawerSlide instead.
        mActivityDashboardBinding.drawerLayout.setScrimColor(0);
        mActivityDashboardBinding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.header));
                // containers is a touch overlay moved along with the content; while it is visible,
                // a tap on it closes the drawer.
                mActivityDashboardBinding.containers.setVisibility(View.VISIBLE);
            }

            // Called when a drawer's position changes.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Example: with slideOffset 0.5 this gives diffScaledOffset 0.15 and scale 0.85.
                // With a 600 px drawer and 1000 px content, xOffset is 300, xOffsetDiff is
                // 1000*0.15/2 = 75, and the translation is 225. Scaling shrinks the view about its
                // centre, moving its left edge inwards by width*diff/2, so subtracting that keeps
                // the left edge next to the drawer.
                float diffScaledOffset = slideOffset * (1 - END_SCALE);
                float offsetScale = 1 - diffScaledOffset;
                mActivityDashboardBinding.content.setScaleX(offsetScale);
                mActivityDashboardBinding.content.setScaleY(offsetScale);

                float xOffset = drawerView.getWidth() * slideOffset;
                float xOffsetDiff = mActivityDashboardBinding.content.getWidth() * diffScaledOffset / 2;
                float xTranslation = xOffset - xOffsetDiff;
                // The header switches to the drawer colour once the content has moved more than
                // 300 px, and back to the primary colour below that.
                if (xTranslation > 300) {
                    mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.header));
                    Log.e("cloase", "safdfdfsaf");
                } else {
                    mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.colorPrimary));
                    Log.e("cloase", "safdfdfsafghfgf");
                }
                Log.e("translation", "" + xTranslation);
                mActivityDashboardBinding.content.setTranslationX(xTranslation);
                // The overlay gets the same translation so it stays lined up over the shrunken
                // content.
                mActivityDashboardBinding.containers.setTranslationX(xTranslation);
            }

            // Called when a drawer has settled in a completely closed state.
            @Override
            public void onDrawerClosed(View drawerView) {
                Log.e("cloase", "safsaf");
                mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.colorPrimary));
                // The overlay is hidden 200 ms after the drawer closes, not at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivityDashboardBinding.containers.setVisibility(View.GONE);
                    }
                }, 200);

            }
        });
        mImageViewBlue = (ImageView) findViewById(R.id.imageViewBlue);
        mImageViewUser = (ImageView) findViewById(R.id.imageViewUser);
        mTextViewUserName = (TextView) findViewById(R.id.textViewUserName);
        mTextViewMyProfile = (Button) findViewById(R.id.textViewMyProfileNav);
        mTextViewInviteFriends = (Button) findViewById(R.id.textViewInviteFriends);
        mTextViewSettings = (Button) findViewById(R.id.textViewSettingsNav);
        mTextViewFeedback = (Button) findViewById(R.id.textViewFeedbackNav);
        mImageButtonToggle.setOnClickListener(this);
        mTextViewInviteFriends.setOnClickListener(this);
        mTextViewMyProfile.setOnClickListener(this);
        mTextViewSettings.setOnClickListener(this);
        mTextViewFeedback.setOnClickListener(this);
        mImageViewUser.setOnClickListener(this);
        mActivityDashboardBinding.imageViewChat.setOnClickListener(this);
        mActivityDashboardBinding.imageViewLike.setOnClickListener(this);
        mActivityDashboardBinding.imageViewSearch.setOnClickListener(this);
        mActivityDashboardBinding.imageViewSettings.setOnClickListener(this);
        // On touch-down the overlay closes an open drawer; returning false leaves the event
        // unconsumed so other views still get it.
        mActivityDashboardBinding.containers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (mActivityDashboardBinding.drawerLayout.isDrawerOpen(mActivityDashboardBinding.navigationView)) {
                            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Despite its name this toggles the drawer, setting the header colour to match the new state;
     * the toggle button and init both call it.
     */
    private void setDrawerListener() {
        if (mActivityDashboardBinding.drawerLayout.isDrawerOpen(mActivityDashboardBinding.navigationView)) {
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.colorPrimary));
        } else {
            mActivityDashboardBinding.drawerLayout.openDrawer(mActivityDashboardBinding.navigationView);
            mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.header));
        }
    }

    /**
     * Opens the feedback form as an overlay. The "feedback" argument selects feedback mode in
     * FragmentReport, and onBackPressed pops it like the other simple overlays.
     */
    public void goToFeedback() {
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        FragmentReport reportFragment = new FragmentReport();
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("feedback", "feedback");
        reportFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, reportFragment).addToBackStack("TAG").commitAllowingStateLoss();
    }

    /**
     * Shows the profile overlay and switches the window to fullscreen 200 ms later; a profile
     * value of 2 means the caller was the likes tab, which onBackPressed uses to return there.
     */
    public void goToProfile(final int profile) {
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.container, new ProfileFragmentNew()).addToBackStack("TAG").commitAllowingStateLoss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // switch the window to fullscreen
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
        }, 200);
        if (profile == 2) {
            mFromLikes = true;
        } else {
            mFromLikes = false;
        }
    }


    /**
     * Parses the "master_data" preference as a JSON list and uses only its first element. It
     * copies cities, countries and languages into both the app's MasterDataSingleton and the
     * library's singleton, and saves the countries to the library's preferences. An empty
     * preference leaves every singleton unchanged.
     */
    public void setMasterData() {
        Gson gson = new Gson();
        final String masterData = Utilities.getInstance().getValue("master_data", "", DashboardActivtiy.this);
        if (masterData != null) {
            if (masterData.length() > 0) {
                Type type = new TypeToken<ArrayList<MasterData>>() {
                }.getType();
                ArrayList<MasterData> masterList = gson.fromJson(masterData, type);

                MasterDataSingleton.getInstance().setCitiesList(masterList.get(0).getAllCity());
                MasterDataSingleton.getInstance().setCountryList(masterList.get(0).getAllCountries());
                MasterDataSingleton.getInstance().setLanguageList(masterList.get(0).getLanguages());


                String list = gson.toJson(masterList.get(0).getAllCountries());
                com.garmedor.library.Utils.Utilities.getInstance(DashboardActivtiy.this).saveValue(Constants.COUNTRYLIST, list, DashboardActivtiy.this);
                // Reads the saved country JSON back as a list of strings, only to log how many
                // entries were stored.
                String json= com.garmedor.library.Utils.Utilities.getInstance(DashboardActivtiy.this).getValue(Constants.COUNTRYLIST,"", DashboardActivtiy.this);
                Type typeList = new TypeToken<List<String>>() {
                }.getType();
                List<String> listValue=gson.fromJson(json,typeList);
                Log.e("CountryList","size: "+listValue.size());

                com.garmedor.library.singleton.MasterDataSingleton.getInstance().setCitiesList(masterList.get(0).getAllCity());
                com.garmedor.library.singleton.MasterDataSingleton.getInstance().setCountryList(masterList.get(0).getAllCountries());
                com.garmedor.library.singleton.MasterDataSingleton.getInstance().setLanguageList(masterList.get(0).getLanguages());

                // The duration labels are rewritten in place before being stored: the first entry
                // is trimmed and gets " month" (" 1 " becomes "1 month"), and every later entry
                // gets " months" appended.
                for (int i = 0; i < masterList.get(0).getDuration().size(); i++) {
                    Log.e("DURANTION", ":" + masterList.get(0).getDuration().get(i).trim());
                    String duration = masterList.get(0).getDuration().get(i).trim();
                    duration = duration.trim();
                    if (i == 0) {
                        masterList.get(0).getDuration().set(i, duration + " month");
                    } else {
                        masterList.get(0).getDuration().set(i, masterList.get(0).getDuration().get(i) + " months");
                    }
                }
                MasterDataSingleton.getInstance().setDurationList(masterList.get(0).getDuration());
                MasterDataSingleton.getInstance().setCurrentYear(masterList.get(0).getCurrentYear());
            }
        }
    }

    /**
     * Loads the "user_data" preference, a JSON list that onSuccessUserIno writes with one element,
     * and applies its first element. That element becomes UserData's profile, fills the drawer
     * avatar and name, sets mFilterValue, and is mirrored into the access, subscription,
     * active-state and email-verify preferences.
     */
    public void setUserData() {
        final String data = Utilities.getInstance().getValue("user_data", "", DashboardActivtiy.this);
        if (data != null) {
            if (data.length() > 0) {
                Type type = new TypeToken<List<Data>>() {
                }.getType();
                Gson gson = new Gson();
                List<Data> masterList = gson.fromJson(data, type);
                if (masterList.size() > 0) {
                    UserData.getInstance().setUserData(masterList.get(0));
                    // The avatar is always the first profile image in the list.
                    String profileImage = masterList.get(0).getImages().get(0).getFIRimageUrl();
                    Utilities.getInstance().setImage(this, profileImage, mImageViewUser, new ProgressBar(this));
                    mTextViewUserName.setText("" + masterList.get(0).getName());
                    UserData.getInstance().setUserProfileImages(masterList.get(0).getImages());
                    mFilterValue = masterList.get(0).getFilterBadge();
                    if (UserData.getInstance().getUserData() != null) {
                        if (UserData.getInstance().getUserData().getUserType() != null) {
                            // Any user type other than 1 is stored as usertype 2, together with
                            // its free-access flag, subscription status and start and end values.
                            // Type 1 is stored as usertype 1 with free access forced off.
                            if (UserData.getInstance().getUserData().getUserType().intValue() != 1) {
                                try {
                                    // A free-access value of 1 means true and any other number
                                    // means false; null leaves the previously stored flag
                                    // unchanged.
                                    if (masterList.get(0).getFreeAccess() != null) {
                                        int freeAccess = masterList.get(0).getFreeAccess();
                                        if (freeAccess == 1) {
                                            Utilities.getInstance().saveValue(Constant.IS_FREE_ACCESS,true,DashboardActivtiy.this);
                                        } else {
                                            Utilities.getInstance().saveValue(Constant.IS_FREE_ACCESS,false,DashboardActivtiy.this);
                                        }
                                    }
                                    if (masterList.get(0).getStatus() != null) {
                                        int subscription = masterList.get(0).getStatus();
                                        Utilities.getInstance().saveValue("subscription",subscription, DashboardActivtiy.this);
                                    }
                                    if (masterList.get(0).getStartDate() != null) {
                                        int startDate = masterList.get(0).getStartDate();
                                        Utilities.getInstance().saveValue("startDate",startDate, DashboardActivtiy.this);
                                    }
                                    if (masterList.get(0).getEndDate() != null) {
                                        int endDate = masterList.get(0).getEndDate();
                                        Utilities.getInstance().saveValue("endDate",endDate, DashboardActivtiy.this);
                                    }
                                    Utilities.getInstance().saveValue("usertype",2, DashboardActivtiy.this);
                                } catch (NullPointerException ex) {
                                    Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, ex.getMessage(), this);
                                }
                            } else {
                                Utilities.getInstance().saveValue(Constant.IS_FREE_ACCESS,false,DashboardActivtiy.this);
                                Utilities.getInstance().saveValue("usertype",1, DashboardActivtiy.this);
                            }
                        }
                    }
                    // isShown is true only if the settings icon and all its ancestors are visible,
                    // so the badge stays hidden while the chat or likes tab hides that icon.
                    if (masterList.get(0).getFilterBadge() > 0 && mActivityDashboardBinding.imageViewSettings.isShown()) {
                        mActivityDashboardBinding.textViewFilterValue.setVisibility(View.VISIBLE);
                        mActivityDashboardBinding.textViewFilterValue.setText("" + masterList.get(0).getFilterBadge());
                    } else {
                        mActivityDashboardBinding.textViewFilterValue.setVisibility(View.INVISIBLE);
                    }
                    String mMyId = masterList.get(0).getId();
                    Utilities.getInstance().saveValue("email_verify", masterList.get(0).getEmailVerify().booleanValue(), this);
                    // A userStatus of 1 marks the profile active; any other value marks it
                    // inactive, which matters when FragmentTabMatches.hitData is called below.
                    if (masterList.get(0).getUserStatus().intValue() == 1) {
                        Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, this);
                    } else {
                        Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, false, this);
                    }
                    Log.e("myId", mMyId + " ");
                    Log.e("mFilterValue", mFilterValue + " ");
                    Log.e("email_verify", masterList.get(0).getEmailVerify() + " ");
                }
            }
        }
        // This runs only after a fresh user-info response. It passes the new badge and active
        // state to the matches fragment if that fragment is currently in the tab host, then clears
        // the flag.
        if (mBadgeManage) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.containerWithoutMenu);
            if (fragment instanceof FragmentTabMatches) {
                boolean activate = Utilities.getInstance().getValue(Constant.ACTIVE_INACTIVE, false, this);
                ((FragmentTabMatches) fragment).hitData(mFilterValue, activate);
            }
            mBadgeManage = false;
        }
    }

    /**
     * Only makes the drawer header and menu views visible; it does not open the drawer.
     */
    public void openDrawer() {
        mImageViewUser.setVisibility(View.VISIBLE);
        mTextViewUserName.setVisibility(View.VISIBLE);
        mTextViewMyProfile.setVisibility(View.VISIBLE);
        mTextViewInviteFriends.setVisibility(View.VISIBLE);
        mTextViewSettings.setVisibility(View.VISIBLE);
        mTextViewFeedback.setVisibility(View.VISIBLE);
        mImageViewBlue.setVisibility(View.VISIBLE);

    }


    /**
     * An inactive profile always shows "Inactive Profile", whatever the type; for an active one,
     * type 0 shows the search title and any other value shows "Likes".
     */
    public void changeTitle(boolean activate, int type) {
        if (activate) {
            if (type == 0) {
                mActivityDashboardBinding.textViewTitle.setText(getString(R.string.search));
            } else {
                mActivityDashboardBinding.textViewTitle.setText("Likes");
            }
        } else {
            mActivityDashboardBinding.textViewTitle.setText("Inactive Profile");
        }
    }

    /**
     * Non-cancelable dialog that asks about push notifications. Both buttons register with the
     * server and save "is_first_time" so the dialog is not shown again: Allow sends the current
     * token, and Don't Allow sends an empty token.
     */
    private void showPushNotificationAlert(String title, String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtmMsg = dialog.findViewById(R.id.txt_msg);

        txtTitle.setText(title);
        txtmMsg.setText(msg);

        TextView btnAllow = dialog.findViewById(R.id.btn_allow);
        TextView btnDontAllow = dialog.findViewById(R.id.btn_dont_allow);

        btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                Utilities.getInstance().saveValue("is_first_time", true, DashboardActivtiy.this);
                String mAuthToken = Utilities.getInstance().getValue("api_token", "", DashboardActivtiy.this);
                String appVersion = "" + Utilities.getInstance().getCurrentVersion();
                FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest(firebaseToken, appVersion);
                // A successful response makes onPushNotificationSuccess store "2", which stops
                // hitFirebaseToken from sending again.
                mUserInfoPresenterImp.onPushNotificationRequest(mAuthToken, firebaseTokenRequest);
                Log.e("firebaseToken", firebaseToken + " ");
                if (UserData.getInstance().getUserData() != null) {
                    // The in-memory profile is updated so that hitFirebaseToken, which checks
                    // getPushNotify, agrees with the user's choice without waiting for a refresh.
                    UserData.getInstance().getUserData().setPushNotify(true);
                }
            }
        });

        btnDontAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                FirebaseInstanceId.getInstance().getToken();
                String mAuthToken = Utilities.getInstance().getValue("api_token", "", DashboardActivtiy.this);
                String appVersion = "" + Utilities.getInstance().getCurrentVersion();
                // An empty token with the current app version registers the refusal with the
                // server.
                FirebaseTokenRequest firebaseTokenRequest = new FirebaseTokenRequest("", appVersion);
                mUserInfoPresenterImp.onPushNotificationRequest(mAuthToken, firebaseTokenRequest);
                if (UserData.getInstance().getUserData() != null) {
                    UserData.getInstance().getUserData().setPushNotify(false);
                }
                Utilities.getInstance().saveValue("is_first_time", true, DashboardActivtiy.this);
            }
        });

        dialog.show();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT > 26) {
            if (hasFocus) {
            }
        }
    }

    private void hideSystemUI() {
        // Immersive mode with a stable, hide-navigation layout keeps the content laid out as if
        // the system bars were hidden.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
    }

    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    /**
     * Also used as the failure handler for the updateStartDate request.
     */
    @Override
    public void onServerError() {
        Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.failed_toconnnect_server), this);
    }

    @Override
    public void onError(String message) {
        Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, message, this);
    }

    /**
     * Marks the token as sent; hitFirebaseToken checks this "2" value.
     */
    @Override
    public void onPushNotificationSuccess(Status status) {
        Log.e("setFirebasetoken", status.getMessage() + " ");
        Utilities.getInstance().saveValue("firebase_token", "2", this);
    }

    /**
     * Only the total likes count controls the like-tab badge, hidden at 0 or below; the connection
     * and likes-you counts are only logged here and are used when the likes tab is built.
     */
    public void BadgeCount(Long countTotalLike, Long countConnection, Long countLikeYou) {

        if (countTotalLike > 0) {
            mActivityDashboardBinding.txtUnreadLikeBedge.setVisibility(View.VISIBLE);
            mActivityDashboardBinding.txtUnreadLikeBedge.setText(String.valueOf(countTotalLike));
        } else {
            mActivityDashboardBinding.txtUnreadLikeBedge.setVisibility(View.GONE);
        }

        Log.e("countTotalLike", countTotalLike + "");
        Log.e("totalConnectionCount", countConnection + "");
        Log.e("totalLikesYouCount", countLikeYou + "");

    }


    /**
     * Caches the profile as a one-element JSON list, the format setUserData parses, and sets
     * mBadgeManage so that call refreshes a visible matches tab. It then may prompt about an
     * incomplete profile or a past start date, and finally sends the push token.
     */
    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {
        List<Data> datas = new ArrayList<>();
        Gson gson = new Gson();
        datas.add(userInfoResponse.getData());
        String jsonText = gson.toJson(datas);
        Utilities.getInstance().saveValue("user_data", jsonText,this);
        mBadgeManage = true;
        // The preferred countries go into both the library singleton and the library preferences
        // under "landerex_country".
        com.garmedor.library.singleton.MasterDataSingleton.getInstance().setPreferedCountryList(userInfoResponse.getData().getPreferredCountry());
        com.garmedor.library.Utils.Utilities.getInstance(this).saveArrayList(userInfoResponse.getData().getPreferredCountry(),"landerex_country",this);
        setUserData();
        Log.e("filtercount", "" + userInfoResponse.getData().filterBadge);
        Log.e("Country", ":::" + userInfoResponse.getData().getCountry());
        Utilities.getInstance().saveValue(Constant.COUNTRY_LIVING, userInfoResponse.getData().getCountryLiveIn(), DashboardActivtiy.this);
        Utilities.getInstance().saveValue(Constant.COUNTRY_NAME, userInfoResponse.getData().getCountry(), DashboardActivtiy.this);

        // Prompts are skipped entirely during the post-signup pass, when mIntialtime is true.
        if (!Constant.mIntialtime) {
                int status = UserData.getInstance().getUserData().getIsProfileCompleted();
                int month = UserData.getInstance().getUserData().getMonth();
                int year = UserData.getInstance().getUserData().getYear();
                // A profile-completed value of 0 means incomplete. The alert names the other side,
                // host families for user type 1 and Au Pairs otherwise, and is shown once per
                // process through the Constant flag.
                if (status == 0)  {
                    String message = "Your profile is incomplete. Please complete your profile to connect with ";
                    if (UserData.getInstance().getUserData().getUserType().intValue() == 1) {
                        message += "host families.";
                    } else {
                        message += "Au Pairs.";
                    }
                    if (Constant.IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN) {
                        // The early return still sends the token first, so every path through this
                        // method calls hitFirebaseToken.
                        hitFirebaseToken();
                        return;
                    } else {
                        Constant.IS_INCOMPLETE_PROFILE_MESSAGE_SHOWN = true;
                        Utilities.getInstance().showAlertForLaterConfirm(this, "Incomplete Profile", message, "Later", "Complete Now", onCallBack);
                    }
                } else {
                    Calendar now = Calendar.getInstance(); // Gets the current date and time
                    int currentYear = now.get(Calendar.YEAR);
                    int currentMonth = now.get(Calendar.MONTH);
                    // A start date counts as past when it is in an earlier year, or in the current
                    // year with a smaller month than Calendar.MONTH. For example, the same year
                    // with stored month 2 while the current month is 5 triggers the alert.
                    // Calendar.MONTH is zero-based.
                    if (status == 1 && (year == currentYear && month < currentMonth || year < currentYear)) {
                        if (Constant.IS_UPDATE_START_DATE_MESSAGE_SHOWN) {
                            hitFirebaseToken();
                            return;
                        }
                        Utilities.getInstance().showAlertForLaterConfirm(this, "Update Start Date", "Your start date is in the past. Please update your start date to get more accurate matches.", "Later", "Update Now", onCallBack);
                        Constant.IS_UPDATE_START_DATE_MESSAGE_SHOWN = true;
                    }

                }
        }
        hitFirebaseToken();

    }

    /**
     * Asks the server to update the start date; on success it confirms with the current month name
     * and year. The dialog's "Edit Profile" button reaches goToEditProfile through onCallBack. An
     * unsuccessful HTTP response shows nothing.
     */
    public void updateStartDate() {
        Utilities.getInstance().updateStartDate(this, new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    String currentMonth = Utilities.getInstance().getMonthName(month);
                    String message = "Your start date has been updated to "+ currentMonth+" "+year;
                    Utilities.getInstance().showAlertForLaterConfirm(DashboardActivtiy.this,"Done", message, "Edit Profile","OK",onCallBack);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                onServerError();
            }
        });
    }

    /**
     * Controls access to chat from a notification. Free-access users, user type 1, and anyone with
     * a non-zero stored subscription go straight to the chat. Everyone else gets the purchase
     * screen with type 4 and fromNoti set.
     */
    @Override
    public void onSuccessRecentChat(RecentChatResponse recentChatResponse) {
        int userType = UserData.getInstance().getUserData().getUserType();
        int subscription = Utilities.getInstance().getValue("subscription", 0, LandeRex.getContext());
        boolean isFreeAccess = Utilities.getInstance().getValue(Constant.IS_FREE_ACCESS, false, LandeRex.getContext());
        if (!isFreeAccess) {
            if (userType == 1 || subscription != 0) {
                goToChat(recentChatResponse);
            } else {
                mActivityDashboardBinding.imageViewChat.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
                mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
                AppPurchaseFragment fragment = new AppPurchaseFragment();
                final Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putBoolean("fromNoti", true);
                fragment.setArguments(bundle);
                gotoFragment(fragment, true);
            }
        } else {
            goToChat(recentChatResponse);
        }
    }

    /**
     * Refills the reused list from the response and opens FragmentChat for each entry whose
     * request id equals mRequestID; with a null mRequestID no entry matches and nothing opens.
     */
    private void goToChat(RecentChatResponse recentChatResponse) {
        if (recentChatList != null && recentChatList.size() > 0) {
            recentChatList.clear();
        } else {
            recentChatList = new ArrayList<>();
        }
        recentChatList.addAll(recentChatResponse.getRecentChatData());

        for (int i = 0; i < recentChatList.size(); i++) {
            if (recentChatList.get(i).getRequestId().equals(mRequestID)) {
                Fragment chatFragment = new FragmentChat();
                Bundle bundle = new Bundle();
                bundle.putString("userName", recentChatList.get(i).getName());
                bundle.putString("userId", recentChatList.get(i).getUserId());
                bundle.putString("requestId", mRequestID);
                // The chat status fields are added only when the entry has a status; otherwise the
                // fragment gets neither "chatStatus" nor "chatUserId".
                if (recentChatList.get(i).getChatStatus() != null) {
                    bundle.putInt("chatStatus", recentChatList.get(i).getChatStatus().getStatus());
                    bundle.putString("chatUserId", recentChatList.get(i).getChatStatus().getUserId());
                }
                bundle.putBoolean("isOnline", true);
                bundle.putBoolean("isRecentChat", false);
                bundle.putBoolean("fromNoti", true);
                bundle.putLong("last_login", recentChatList.get(i).getLastLogin());
                chatFragment.setArguments(bundle);
                gotoFragment(chatFragment, true);
            }
        }
    }

    @Override
    public void onSuccessImagesUploaded() {

    }

    /**
     * A response with null data leaves the previous counts and the badge unchanged.
     */
    @Override
    public void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse) {
        if(likeAndConnectionResponse.getData()!=null){
            totalLikesCount = likeAndConnectionResponse.getData().getTotalLikesCount();
            totalConnectionCount = likeAndConnectionResponse.getData().getConnectionLikesCount();
            totalLikesYouCount = likeAndConnectionResponse.getData().getLikesYouCount();
            BadgeCount(totalLikesCount, totalConnectionCount, totalLikesYouCount);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("DASHBOARD", "onDestroy");
        // Removes the pending exit-counter reset so it cannot run after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        mUserInfoPresenterImp.onDestroyView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The "running" preference is true between onStart and onStop.
        Utilities.getInstance().saveValue("running", true, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Utilities.getInstance().saveValue("running", false, this);
    }

    /**
     * Routes the back press by the fragment on top of the overlay host. Simple overlays are
     * popped; profile and chat pop and then move to a tab; edit-profile hands the press to its own
     * handler; with no overlay the drawer closes or double-back exits.
     */
    @Override
    public void onBackPressed() {
        Constant.IS_SEARCH_LIKE_CHAT = 1;
        Constant.IS_CONNECTION_VIEW = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Overlay screens in this list are simply popped with the tab flag reset to 0, apart from
        // the purchase screen reached from a notification.
        if (fragment instanceof FragmentFilters || fragment instanceof FragmentSettings
                || fragment instanceof FragmentFilterListing || fragment instanceof TermsOfServiceFragment
                || fragment instanceof PrivacyPolicyFragment || fragment instanceof FragmentReport
                || fragment instanceof FragmentLanguageLevelLib || fragment instanceof FragmentLanguageLib
                || fragment instanceof FragmentCountryList || fragment instanceof NotificationsFragment
                || fragment instanceof FragmentMultipleItemsList
                || fragment instanceof AppPurchaseFragment
                || fragment instanceof AppPurchaseSetting
                || fragment instanceof FragmentCancelSubscription
                || fragment instanceof FragmentRestorePurchases
                || fragment instanceof FragmentRatingReviewList
                || fragment instanceof FragmentHiddenProfiles
                || fragment instanceof FragmentFAQ) {

            // "fromNoti" is read from preferences rather than from the fragment's arguments.
            boolean fromNoti = Utilities.getInstance().getValue("fromNoti", false, this);
            if (fragment instanceof AppPurchaseFragment && fromNoti) {
                Constant.IS_SEARCH_LIKE_CHAT = 0;
                super.onBackPressed();
                if (fromNoti) {
                    mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
                    mActivityDashboardBinding.container.setVisibility(View.GONE);
                    if (Constant.IS_SEARCH_LIKE_CHAT == 3) {
                        return;
                    }
                    Constant.IS_SEARCH_LIKE_CHAT = 3;
                    recentChatData();
                }
                return;
            } else if (fragment instanceof FragmentSettings || fragment instanceof FragmentReport) {
                Constant.IS_SEARCH_LIKE_CHAT = 0;
            }
            Constant.IS_SEARCH_LIKE_CHAT = 0;
            super.onBackPressed();
        } else if (fragment instanceof ProfileFragmentNew) {
            mActivityDashboardBinding.imageViewSettings.setEnabled(true);
            super.onBackPressed();
            if (Utilities.getInstance().isOnline(this)) {
                mUserInfoPresenterImp.getUserInfo();
            } else {
                Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.no_internet), this);
            }
            if (mFromLikes) {
                Constant.RECENT_LIKE_VIEW_USER = 1;
                connectionView(false);
                mFromLikes = false;
            } else {
                openSearchScreen(true);
            }
        } else if (fragment instanceof EditProfileLanderex) {
            // Edit-profile does its own back handling through onBackPressHandler on the last
            // non-null fragment; if that fragment does not implement it, the exception is
            // swallowed and the press does nothing.
            List<Fragment> frags = getSupportFragmentManager().getFragments();
            Fragment lastFrag = getLastNotNull(frags);
            try {
                ((onBackPressHandler) lastFrag).onBackPressHandler();
            }catch (Exception e){}

        } else if (fragment instanceof FragmentChat) {
            super.onBackPressed();
            boolean fromNoti = Utilities.getInstance().getValue("fromNoti", false, this);
            if (fromNoti) {
                mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
                mActivityDashboardBinding.container.setVisibility(View.GONE);
                if (Constant.IS_SEARCH_LIKE_CHAT != 3) {
                    Constant.IS_SEARCH_LIKE_CHAT = 3;
                    recentChatData();
                }
            }
        } else {
            if (mActivityDashboardBinding.drawerLayout.isDrawerOpen(mActivityDashboardBinding.navigationView)) {
                mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
                mActivityDashboardBinding.view.setBackgroundColor(ContextCompat.getColor(DashboardActivtiy.this, R.color.colorPrimary));
            } else {
                // Double-back to exit: the first press shows the exit message and schedules a
                // reset in 3000 ms, and a second press before that reset finishes the activity.
                mCounter++;
                if (mCounter == 1) {
                    Constant.IS_SEARCH_LIKE_CHAT = 0;
                    Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.exit_message), this);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCounter = 0;
                        }
                    }, 3000);
                } else if (mCounter > 1) {
                    finish();
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Scans from the end because the fragment list may contain null slots; returns null for an
     * empty or all-null list.
     */
    Fragment getLastNotNull(List<Fragment> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            final Fragment fragment = list.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }

    public void setDefaultView() {
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the chat tab. It saves "loader_chat" as true, refreshes the like counts, shows
     * the tab host, highlights the chat icon, and hides the filter icon and badge. It replaces the
     * tab content without adding to the back stack.
     */
    public void recentChatData() {
        Utilities.getInstance().saveValue("loader_chat",true,this);
        mUserInfoPresenterImp.likeAndConnection();
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
        mActivityDashboardBinding.container.setVisibility(View.GONE);
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        setSelectedValue();
        mActivityDashboardBinding.imageViewChat.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        mActivityDashboardBinding.imageViewSettings.setVisibility(View.INVISIBLE);
        mActivityDashboardBinding.textViewFilterValue.setVisibility(View.INVISIBLE);
        mActivityDashboardBinding.textViewTitle.setText(getString(R.string.chat));
        FragmentRecentChat fragmentRecentChat = new FragmentRecentChat();
        getSupportFragmentManager().beginTransaction().replace(R.id.containerWithoutMenu, fragmentRecentChat).commitAllowingStateLoss();
    }

    /**
     * Refreshes user info. If the purchase screen is on top of the overlay host and type is not 1,
     * it also switches to the chat tab.
     */
    public void callChatView(int type) {
        if (Utilities.getInstance().isOnline(this)) {
            mUserInfoPresenterImp.getUserInfo();
        } else {
            Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.no_internet), this);
        }
        Log.e("callfragment", "callfragmentmethod");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof AppPurchaseFragment) {
            if (type != 1) {
                recentChatData();
            }
        }
    }

    /**
     * Builds the list handed to ManagerClass for upload, with the same boolean passed on so
     * onSuccessUploadImages knows which flow it is in. The first-time flow sends one image, taken
     * from the downloaded copy when one exists and otherwise from the "fb_profile_pic" preference.
     * The other flow sends every profile image.
     */
    public void proceedForUploadImage(boolean isComingFirstTime) {
        ArrayList<ImagePathModel> imagePathModels = new ArrayList<>();
        if (isComingFirstTime) {
            ImagePathModel imagePathModel = new ImagePathModel();
            Log.e(".FB_IMAGE_DOWNLOADED",":"+Constant.FB_IMAGE_DOWNLOADED);
            if(Constant.FB_IMAGE_DOWNLOADED!=null && Constant.FB_IMAGE_DOWNLOADED.length()>0)
            imagePathModel.setServerPath(Constant.FB_IMAGE_DOWNLOADED);
            else{
                imagePathModel.setServerPath(Utilities.getInstance().getValue("fb_profile_pic","",this));
            }

            imagePathModels.add(imagePathModel);
            mManagerClass.proceedForUploadImage(DashboardActivtiy.this, imagePathModels, true);
        } else {
            if (UserData.getInstance().getUserImages() != null) {
                if (UserData.getInstance().getUserImages().size() > 0) {
                    for (int i = 0; i < UserData.getInstance().getUserImages().size(); i++) {
                        ImagePathModel imagePathModel = new ImagePathModel();


                        String url = UserData.getInstance().getUserImages().get(i).getFIRimageUrl();
                        String local = UserData.getInstance().getUserImages().get(i).getFIRimageName();
                        // A URL that contains the checked substring is swapped for the downloaded
                        // copy, but only when one exists; otherwise the original URL is kept.
                        if(url.contains("facebook")){
                            if(Constant.FB_IMAGE_DOWNLOADED!=null && Constant.FB_IMAGE_DOWNLOADED.length()>0)
                            url=Constant.FB_IMAGE_DOWNLOADED;

                        }
                        imagePathModel.setServerPath(url);
                        imagePathModel.setLocalPath(local);
                        imagePathModels.add(imagePathModel);
                    }
                }
            }
            mManagerClass.proceedForUploadImage(DashboardActivtiy.this, imagePathModels, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mImageButtonToggle) {
            // Both the toggle and the filter icon are blocked for 500 ms so a quick second tap
            // cannot start a competing transition.
            Utilities.getInstance().stopMultiClick(v, 500);
            Utilities.getInstance().stopMultiClick(mActivityDashboardBinding.imageViewSettings, 500);
            setDrawerListener();
        } else if (v == mImageViewUser) {
            // The avatar re-sends the current images; the profile screen opens later, in
            // onSuccessUploadImages.
            proceedForUploadImage(false);
        } else if (v == mTextViewMyProfile) {
            mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            // The profile is added 300 ms after the drawer starts closing, and fullscreen is
            // applied 60 ms after that.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new ProfileFragmentNew()).addToBackStack("TAG").commitAllowingStateLoss();
                }
            }, 300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // switch the window to fullscreen
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                }
            }, 360);
        } else if (v == mTextViewInviteFriends) {
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            // Opens the system chooser with a plain-text invite message.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg));
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.invite_friend)));
        } else if (v == mTextViewFeedback) {
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            FragmentReport reportFragment = new FragmentReport();
            mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("feedback", "feedback");
            reportFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, reportFragment).addToBackStack("TAG").commitAllowingStateLoss();
        } else if (v == mTextViewSettings) {
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().add(R.id.container, new FragmentSettings()).addToBackStack("TAG").commitAllowingStateLoss();
        } else if (v == mActivityDashboardBinding.imageViewSettings) {
            Utilities.getInstance().stopMultiClick(v, 500);
            Utilities.getInstance().stopMultiClick(mActivityDashboardBinding.imageButtonToggle, 500);
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
            mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
            // Both hosts stay visible so the filter overlay covers the tab content.
            gotoFragment(new FragmentFilters(), true);
        } else if (v == mActivityDashboardBinding.imageViewSearch) {
            Constant.IS_CONNECTION_VIEW = false;
            // Search rebuilds only when it is not already the selected tab.
            if (Constant.IS_SEARCH_LIKE_CHAT != 1) {
                Constant.IS_SEARCH_LIKE_CHAT = 1;
                openSearchScreen(true);
            }
        } else if (v == mActivityDashboardBinding.imageViewChat) {
            if (Constant.IS_SEARCH_LIKE_CHAT != 3) {
                Constant.IS_SEARCH_LIKE_CHAT = 3;
                recentChatData();
            }
        } else if (v == mActivityDashboardBinding.imageViewLike) {
            // The likes tab is always passed false; connectionView itself skips the rebuild when
            // likes is already selected.
            Constant.RECENT_LIKE_VIEW_USER = 1;
            connectionView(false);
        }
    }

    /**
     * When offline it shows the no-internet snackbar but still opens the filters screen.
     */
    public void goToFilter() {
        if (!Utilities.getInstance().isOnline(this)) {
            Utilities.getInstance().showSnackbar(mActivityDashboardBinding.mainConstraintLayout, getString(R.string.no_internet), this);
        }
        Utilities.getInstance().stopMultiClick(mActivityDashboardBinding.imageButtonToggle, 500);
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
        gotoFragment(new FragmentFilters(), true);
    }

    public void getList() {
        mUserInfoPresenterImp.getUserInfo();
    }

    private void gotoChatView() {
        if (Constant.IS_SEARCH_LIKE_CHAT != 3) {
            Constant.IS_SEARCH_LIKE_CHAT = 3;
            recentChatData();
        }
    }

    /**
     * Always shows the tab host, but rebuilds the likes tab only when called from a notification
     * or when likes is not already selected. The "connection" argument is passed only in the
     * notification case, carrying mScreen (1 or 2).
     */
    public void connectionView(boolean fromNotification) {
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
        mActivityDashboardBinding.container.setVisibility(View.GONE);
        if (fromNotification || Constant.IS_SEARCH_LIKE_CHAT != 2) {
            Constant.IS_SEARCH_LIKE_CHAT = 2;
            mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
            setSelectedValue();
            mActivityDashboardBinding.imageViewLike.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            mActivityDashboardBinding.imageViewSettings.setVisibility(View.INVISIBLE);
            mActivityDashboardBinding.textViewFilterValue.setVisibility(View.INVISIBLE);
            mActivityDashboardBinding.textViewTitle.setText(getString(R.string.likes));
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_first_time_load", true);

            if (fromNotification) {
                bundle.putInt("connection", mScreen);
            }
            bundle.putLong("likeYou", totalLikesYouCount);
            bundle.putLong("connectionCount", totalConnectionCount);
            FragmentTabLiks fragmentTabLiks = new FragmentTabLiks();
            fragmentTabLiks.setArguments(bundle);
            gotoFragmentWithouMenu(fragmentTabLiks, false);
        }
    }

    /**
     * EventBus delivers this on the main thread; only the "filter_country" event has an effect,
     * opening edit-profile without clearing the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToEditProfile(String ediProfile) {
        if (ediProfile.equals("filter_country")) {
            mFromEditProfileFilter = true;
            goToEditProfileLanderex(1);
        }
    }

    /**
     * Switches to the search tab. It retries the Firebase login, refreshes the like counts,
     * highlights the search icon, shows the filter icon, and shows the badge when mFilterValue is
     * above 0. With true it adds a new matches fragment through matchesView. With false it reuses
     * the fragment tagged "Matches", and does nothing more if there is none.
     */
    public void openSearchScreen(boolean isSearchMatches) {
        loginWithFirebase();
        mUserInfoPresenterImp.likeAndConnection();
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        setSelectedValue();
        mActivityDashboardBinding.imageViewSearch.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        mActivityDashboardBinding.textViewTitle.setText(getString(R.string.search));
        if (mFilterValue > 0) {
            mActivityDashboardBinding.textViewFilterValue.setVisibility(View.VISIBLE);
            mActivityDashboardBinding.textViewFilterValue.setText("" + mFilterValue);
            Log.e("mFilterValuess", "" + mFilterValue);
        } else {
            mActivityDashboardBinding.textViewFilterValue.setVisibility(View.INVISIBLE);
        }
        mActivityDashboardBinding.imageViewSettings.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        Constant.RECENT_VIEW_USER = 1;
        Constant.IS_CONNECTION_VIEW = false;
        bundle.putBoolean("is_first_time_load", true);
        bundle.putInt("BADGE", mFilterValue);
        Log.e("badge1", "" + mFilterValue);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Matches");
        if (fragment instanceof FragmentTabMatches || isSearchMatches) {
            if (isSearchMatches) {
                // The tab host is hidden here and matchesView shows it again after adding the new
                // fragment.
                mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.GONE);
                matchesView();
                Log.e("MATCHES", "" + mFilterValue);
            } else {
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.containerWithoutMenu, fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Clears the filter count and hides its badge; it stays 0 until setUserData or setData loads a
     * new value.
     */
    public void zeroCount() {
        mFilterValue = 0;
        mActivityDashboardBinding.textViewFilterValue.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds a new matches tab fragment tagged "Matches" with "matches" set, and puts it on the back
     * stack so back presses can unwind it.
     */
    public void matchesView() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_first_time_load", true);
        bundle.putInt("BADGE", mFilterValue);
        bundle.putBoolean("matches", true);
        FragmentTabMatches fragmentTabMatches = new FragmentTabMatches();
        fragmentTabMatches.setArguments(bundle);
        Utilities.getInstance().getValue(Constant.ACTIVE_INACTIVE, false, this);
        getSupportFragmentManager().beginTransaction().add(R.id.containerWithoutMenu, fragmentTabMatches, "Matches").addToBackStack(null).commitAllowingStateLoss();
        mActivityDashboardBinding.containerWithoutMenu.setVisibility(View.VISIBLE);
    }

    /**
     * Greys all three tab icons; each caller then tints the icon of the tab it selects.
     */
    public void setSelectedValue() {
        mActivityDashboardBinding.imageViewSearch.setColorFilter(getResources().getColor(R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        mActivityDashboardBinding.imageViewLike.setColorFilter(getResources().getColor(R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        mActivityDashboardBinding.imageViewChat.setColorFilter(getResources().getColor(R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Called for incoming chat messages. It refreshes the like counts, reloads the unread list
     * from the BADGE_COUNT_LIST preference, shows its size in the chat badge, and saves that size
     * as "bedge_count" for onResume.
     */
    @Override
    public void update(String requestId, String msg, String senderid, String timestamp) {
        try {
            mUserInfoPresenterImp.likeAndConnection();
            Log.e("update", "Called dashboard");
            String badgeCountList = Utilities.getInstance().getValue(Constant.BADGE_COUNT_LIST, "", DashboardActivtiy.this);
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            if (mBadgeCountList == null) {
                mBadgeCountList = new ArrayList<>();
            }
            mBadgeCountList.clear();
            if (badgeCountList != null) {
                if (badgeCountList.length() > 0) {
                    mBadgeCountList = gson.fromJson(badgeCountList, type);
                    // An empty list does not hide the badge here; only onResume hides it, when the
                    // saved count is 0.
                    if (mBadgeCountList.size() > 0) {

                        // The badge change is posted with runOnUiThread so this callback can run
                        // on any thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mUnreadMsgCount.setVisibility(View.VISIBLE);
                                mUnreadMsgCount.setText(mBadgeCountList.size() + "");

                            }
                        });
                    }
                    Log.e("mBadgeCountList.size()", mBadgeCountList.size() + " ");
                    Utilities.getInstance().saveValue("bedge_count", mBadgeCountList.size(), this);
                }
            }
        } catch (NullPointerException e) {
            Log.e("update", e.getMessage() + " ");
        }
    }

    @Override
    public void onSuccessUploadImages(ArrayList<ImagePathModel> imagesList, boolean isFirstTimeComing) {
        // Marks search as the selected tab, so a later search tap does not rebuild it.
        Constant.IS_SEARCH_LIKE_CHAT = 1;
        Log.e("clickk", "clickk");
        ArrayList<UserProfileImagesModel> list = new ArrayList<>();
        if (imagesList != null) {
            if (imagesList.size() > 0) {
                for (int i = 0; i < imagesList.size(); i++) {
                    String serverImg = imagesList.get(i).getServerPath();
                    if(serverImg.contains("facebook")){
                        if(Constant.FB_IMAGE_DOWNLOADED!=null && Constant.FB_IMAGE_DOWNLOADED.length()>0)
                            serverImg=Constant.FB_IMAGE_DOWNLOADED;

                    }
                    UserProfileImagesModel userProfileImagesModel = new UserProfileImagesModel(serverImg, imagesList.get(i).getLocalPath());
                    list.add(userProfileImagesModel);
                }
            }
        }
        String profileImage = list.get(0).getFIRimageUrl();
        if (profileImage != null) {
            if (profileImage.length() > 0) {
                Utilities.getInstance().setImage(this, profileImage, mImageViewUser, new ProgressBar(this));
            }
        }
        UserData.getInstance().setUserProfileImages(list);
        mUserInfoPresenterImp.uploadImages(list);
        mActivityDashboardBinding.drawerLayout.closeDrawer(mActivityDashboardBinding.navigationView);
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        if (isFirstTimeComing) {
            Utilities.getInstance().saveValue(Constant.IS_COMING_FROM_SIGNUP, false, DashboardActivtiy.this);
        } else {
            Fragment fragment = new ProfileFragmentNew();
            Bundle bundle = new Bundle();
            bundle.putSerializable("imagePath", list.get(0).getFIRimageUrl());
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).addToBackStack("TAG").commitAllowingStateLoss();
        }
    }

    /**
     * Clears pending fragment tasks through Utilities, then shows the profile as an overlay.
     */
    public void goToProfileDetail() {
        Utilities.getInstance().clearAllFragmentTasks(DashboardActivtiy.this);
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.container, new ProfileFragmentNew()).addToBackStack("TAG").commitAllowingStateLoss();
    }

    /**
     * Opens edit-profile as an overlay after clearing fragment tasks; "is_landerex" is true only
     * for user type 1.
     */
    public void goToEditProfile() {
        Utilities.getInstance().clearAllFragmentTasks(DashboardActivtiy.this);
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        EditProfileLanderex editProfileLanderex = new EditProfileLanderex();
        int userType = UserData.getInstance().getUserData().getUserType();
        Bundle bundle = new Bundle();
        if (userType == 1) {
            bundle.putBoolean("is_landerex", true);
        } else {
            bundle.putBoolean("is_landerex", false);
        }
        editProfileLanderex.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, editProfileLanderex).addToBackStack("TAG").commitAllowingStateLoss();
    }

    /**
     * Type 0 clears fragment tasks first; type 1, used by the filter event, keeps the stack and
     * marks the screen as opened from the filter for user type 1. Every call passes "no_match" as
     * true.
     */
    public void goToEditProfileLanderex(int type) {
        if (type == 0) {
            Utilities.getInstance().clearAllFragmentTasks(DashboardActivtiy.this);
        }
        mActivityDashboardBinding.container.setVisibility(View.VISIBLE);
        EditProfileLanderex editProfileLanderex = new EditProfileLanderex();
        int userType = UserData.getInstance().getUserData().getUserType();
        Bundle bundle = new Bundle();
        if (userType == 1) {
            if(type==1){
                bundle.putBoolean("from_filter", true);
            }else{
                bundle.putBoolean("from_filter", false);
            }
            bundle.putBoolean("is_landerex", true);
            bundle.putBoolean("no_match", true);
        } else {
            bundle.putBoolean("is_landerex", false);
            bundle.putBoolean("no_match", true);
        }
        editProfileLanderex.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, editProfileLanderex).addToBackStack("TAG").commitAllowingStateLoss();
    }

    /**
     * Maps alert button labels to actions: "Complete Now" and "Edit Profile" open edit-profile,
     * and "Update Now" sends the start-date update; "Later" and "OK" do nothing. TextUtils.equals
     * accepts a null value.
     */
    @Override
    public void onCallBack(String value) {
        if (TextUtils.equals(value,"Complete Now")) {
            goToEditProfile();
        } else if (TextUtils.equals(value,"Update Now")) {
            updateStartDate();
        } else if (TextUtils.equals(value,"Edit Profile")) {
            goToEditProfile();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Log.e("is called","true");
        // The result is passed to the fragment on top of the overlay host, and skipped when no
        // fragment is there.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if(fragment!=null){
            fragment.onActivityResult(requestCode,resultCode,data);
        }
    }

}
