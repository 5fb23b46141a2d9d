/*
 * Shows the signed-in user's own profile from the UserData singleton: a zooming header with an
 * image slider that advances on its own, above a scrolling body that shows either the landerex
 * block (user type 1) or the host block. onCreate reads the saved status and images, onCreateView
 * inflates the layouts and looks up every view in init, and onViewCreated applies the status
 * switch, wires the listeners and calls setData. setData fills each field through
 * setDataIfAvailable and getStringFromIntAndSet, which hide optional empty fields and leave
 * required empty ones as they are. The status switch saves its state locally and in UserData
 * before sending it through the active/inactive presenter; turning it off asks for confirmation
 * first. Add-photos passes the stored images to ManagerClass, and its callback writes the returned
 * list back to UserData, rebuilds the slider and sends the images through the upload presenter.
 */
package com.landerex.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.adapters.ProfileViewPagerSliderAdapter;
import com.landerex.adapters.ReviewAdapter;
import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.fragments.App_Purchase.ViewPagerCustomDuration;
import com.landerex.fragments.active_inactive.ActiveOrInActivePresenterImp;
import com.landerex.fragments.active_inactive.IActiveOrInActive;
import com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList;
import com.landerex.fragments.uploadimages.IUploadImages;
import com.landerex.fragments.uploadimages.UploadImagesPresenterImp;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.paralex.PullToZoomScrollViewEx;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.view.switcher.SwitchButton;
import com.ralbevan.socialsdk.ManagerClass;
import com.ralbevan.socialsdk.callbacks.IUploadImageListner;
import com.ralbevan.socialsdk.model.ImagePathModel;
import com.ralbevan.socialsdk.utils.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the view for both presenters and as the upload listener for ManagerClass, and handles
 * the back, edit-profile and add-photos clicks itself through onClick.
 */
public class ProfileFragmentNew extends BaseFragment implements IUploadImageListner, IActiveOrInActive.View, IUploadImages.View, View.OnClickListener {
    /**
     * Header container: setZoomView gives it the slider layout and setScrollContentView gives it
     * the body layout, both at the end of init.
     */
    private PullToZoomScrollViewEx scrollView;
    private ConstraintLayout mainLayout;

    private View mRootView;
    /**
     * Body layout, inflated with no parent; its views only reach the screen once init hands it to
     * scrollView.
     */
    private View mScrollParalax;
    private SwitchButton mToogleBtn;
    /**
     * Container for the host-only fields; hostFields shows it and landerexFields hides it.
     */
    private View mHostLayout;
    /**
     * Container for the landerex-only fields; the visibility is the reverse of mHostLayout.
     */
    private View mLanderexLayout;
    private TextView mTxtGender;
    private TextView mTxtStartDate;
    private TextView mTxtDuration;
    private TextView mTxtName;
    private TextView mTxtCountry;
    private TextView mTxtLanguage;
    private TextView mTxtSmoker;
    private TextView mTxtSmokerTitle;
    private TextView mTxtDriving;
    private TextView mTxtDrivingTitle;
    private TextView mTxtLastLogin;
    private TextView mTxtLastLoginTitle;
    private TextView mTxtRegisteredDate;
    private TextView mTxtRegisteredDateTitle;
    private TextView mTxtLikes;
    private TextView mTxtLikesTitle;
    private TextView mTxtConnections;
    private TextView mTxtConnectionsTitle;
    private TextView mTxtAbout;
    private TextView mTxtAboutTitle;
    private TextView mTxtMyChildCareExperience;
    private TextView mTxtMyChildCareExperienceTitle;
    private TextView mTxtWhyBeLanderex;
    private TextView mTxtWhyBeLanderexTitle;
    private RatingBar mRatingBar;
    private TextView mWriteToReview,mTapToRate;
    private TextView mLastThreeWeekTitle,mLastThreeWeeksLike;
    private TextView textSeeAll;

    public RecyclerView mRecyclerView;
    private int mScreenWidth;
    private TextView mBtnEditProfile;
    private ImageView mImgBackBtn;
    /**
     * Set in setData; 1 selects the landerex branch there and sends is_landerex true to the edit
     * screen, and any other value is treated as a host.
     */
    private int mUserType;
    /**
     * Set in setData to match whether mUserType is 1.
     */
    private boolean mIsLanderex;
    private LinearLayoutManager mLinearLayoutManager;
    private ReviewAdapter mAdapter;
    /**
     * Rows handed to ReviewAdapter in setLayoutManager.
     */
    private List<Object> mDataList;
    private TextView mTxtAge;
    private ImageView mImgDot;

    /**
     * Scratch value written by getStringFromIntAndSet just before it passes it on; it is a field,
     * so it keeps the last label between calls.
     */
    private String mStrTxtValue;
    private TextView mTxtHomeAccomodationTitle;
    private TextView mTxtHomeAccomodation;
    private TextView mTxtLandeRexAccomodation;
    private TextView mTxtLandeRexAccomodationTitle;
    private TextView mTxtCurrentlyLive;
    private TextView mTxtCurrentlyLiveTitle;
    private TextView mTxtPrefredArea;
    private TextView mTxtPrefredAreaTitle;

    private TextView mTxtGenderTitle;

    private TextView mTxtDietry;
    private TextView mTxtDietryTitle;

    private TextView mTxtLanguageTitle;
    private TextView mTxtExpactation;
    private TextView mTxtExpactationTitle;

    private TextView mTxtChildCareExperience;
    private TextView mTxtChildCareExperienceTitle;

    private TextView mTxtFirstTime;
    private TextView mTxtFirstTimeTitle;
    private TextView mTxtLanderexLanguage;
    private TextView mTxtLanderexLanguageTitle;
    private TextView mTxtLookingLanderex;
    private TextView mTxtLookingLanderexTitle;
    private TextView mTxtPreferedCountry;
    private TextView mTxtPreferedCountryTitle;
    private TextView mTxtVisaStatus;
    private TextView mTxtVisaStatusTitle;
    private TextView mTxtPrefredCity;
    private TextView mTxtPrefredCityTitle;

    private ActiveOrInActivePresenterImp mActiveOrInActivePresenterImp;
    private TextView mTxtPets;
    private TextView mTxtPetsTitle;
    private TextView mTxtRequiredDriving;
    private TextView mTxtRequiredDrivingTitle;
    private TextView mTxtKidsUnderTwo;
    private TextView mTxtKidsUnderTwoTitle;
    private TextView mTxtNumberKid;
    private TextView mTxtNumberKidTitle;
    private TextView mTxtSingleParent;
    private TextView mTxtSingleParentTitle;
    private TextView mTxtUserStatus;
    private TextView mTxtHourlyRate;
    private TextView mTxtHourlyRateTitle;
    private TextView mTxtPocketMoney;
    private TextView mTxtPocketMoneyTitle;
    private TextView mTxtArea;
    private TextView mTxtAreaTitle;
    private TextView mTxtGenderPreference;
    private TextView mTxtGenderPreferenceTitle;
    private TextView mTxtHourPerWeek;
    private TextView mTxtHourPerWeekTitle;

    private TextView mTxtSpecialNeed;
    private TextView mTxtSpecialNeedTitle;
    /**
     * While true, proceedForActiveOrDeactive updates local state but skips the presenter. The
     * dialog's cancel button sets it true and its deactivate button sets it false, and nothing
     * else changes it.
     */
    private boolean checkToggleClicked;
    private TextView mTxtLookingTitle;
    private TextView mTxtLookingFor;
    private TextView mTxtHostDietry;
    private TextView mTxtHostDietryTitle;
    /**
     * Day, full month name and four-digit year; used for the registration date and for the
     * last-login date and day comparison.
     */
    private final String format = "dd MMMM yyyy";
    /**
     * Sends the list returned by ManagerClass to the server in onSuccessUploadImages.
     */
    private UploadImagesPresenterImp uploadImagesPresenterImp;

    /**
     * Languages from the user data; rendered as "name (level)" pairs by appendLanguageValues.
     */
    private List<Language> mLanguageList;
    private List<String> mPreferredCountryList;
    private List<String> mPreferredCityList;
    /**
     * Built from the raw preferred-area value by Utilities.getAreaList in the landerex branch.
     */
    private List<String> mPreferedAreaList;
    private View mViewPagerParalax;

    private TextView mBtnAddPhotos;

    /**
     * Header slider; its page count and adapter come from mImageList in setImages.
     */
    private ViewPagerCustomDuration mSliderPager;
    private CirclePageIndicator mCirclePageIndicator;
    private ProfileViewPagerSliderAdapter mViewPagerSliderAdapter;
    /**
     * Starts empty in onCreate and is then replaced with the UserData image list, both there and
     * after each upload.
     */
    private List<UserProfileImagesModel> mImageList;
    /**
     * Static, so every instance of this fragment shares it. The slider runnable wraps currentPage
     * back to 0 when it reaches this count, and chnageViewPage starts no timer while it is 0.
     */
    private static int NUM_PAGES = 0;
    /**
     * Auto-advance timer; created once by chnageViewPage and cancelled in onDestroyView.
     */
    Timer timer;
    private ImageView mImageYoutuveLink;
    /**
     * Raw link from the user data; the icon shows only when it is non-empty, and it is checked
     * against uri only when tapped.
     */
    private String mYoutubeLink;


    /**
     * Runs before any view exists, so it only reads data: the status goes into value and the
     * images into mImageList and NUM_PAGES, and onViewCreated and setData apply them later.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set on the host activity's window, so it covers the whole activity, not only
        // this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A list always exists, even when there is no user data, so setImages never receives a
        // missing list from this path.
        mImageList=new ArrayList<>();

        if (UserData.getInstance().getUserData()!=null){
            // The switch is not inflated yet, so the status is held in value until onViewCreated
            // calls setActiveStatus.
            value = UserData.getInstance().getUserData().getUserStatus();//1 for active

            mImageList = UserData.getInstance().getUserImages();
            // Fixes the slider page count before setImages starts the timer.
            NUM_PAGES=mImageList.size();
            Log.e("SIZE",":"+mImageList.size());
        }


    }

    /**
     * Both presenters are created before init, and each gets this fragment as its view, so their
     * callbacks land in the methods below.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_profile_new, container, false);
        mActiveOrInActivePresenterImp = new ActiveOrInActivePresenterImp(this);
        uploadImagesPresenterImp=new UploadImagesPresenterImp(this);
        init();
        return mRootView;
    }

    /**
     * Status read in onCreate; setActiveStatus treats 1 as active and any other value as inactive.
     */
    private int value;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The switch state is set before setListeners attaches the change listener, so this first
        // setChecked cannot open the dialog or reach the presenter.
        setActiveStatus(value);
        setListeners();
        // Without user data the views keep their layout defaults and the slider is never given an
        // adapter.
        if (UserData.getInstance().getUserData()!=null){
            setData();
        }

    }

    /**
     * Looks up each view in the layout that owns it: the root for the back and edit buttons, the
     * header for the slider and indicator, the body for the shared fields, and the two type
     * containers for their own fields. It then attaches the header and body to scrollView and sets
     * up the review list and the click and page listeners.
     */
    private void init() {
        scrollView = (PullToZoomScrollViewEx) mRootView.findViewById(R.id.paralex_scroll_view);

        // Both extra layouts are inflated without a parent because scrollView adopts them itself
        // at the end of this method.
        mViewPagerParalax = LayoutInflater.from(getActivity()).inflate(R.layout.paralex_viewpager, null, false);
        mScrollParalax = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_scroll_profile, null, false);
        mHostLayout = mScrollParalax.findViewById(R.id.layoutHostField);
        mTxtUserStatus = (TextView) mScrollParalax.findViewById(R.id.txt_user_status);
        mLanderexLayout = mScrollParalax.findViewById(R.id.layoutLanderexField);
        mToogleBtn = (SwitchButton) mScrollParalax.findViewById(R.id.toggle_btn_status);
        // The slider and its indicator live in the header layout, not in the body.
        mSliderPager = (ViewPagerCustomDuration) mViewPagerParalax.findViewById(R.id.paralex_view_pager);
        mCirclePageIndicator = (CirclePageIndicator) mViewPagerParalax.findViewById(R.id.indicator);

        // These three are in the root layout, so they stay outside the scrolling content.
        mainLayout = (ConstraintLayout) mRootView.findViewById(R.id.constraint);
        mImgBackBtn = (ImageView) mRootView.findViewById(R.id.img_round_back);
        mBtnEditProfile = (TextView) mRootView.findViewById(R.id.btn_edit_profile);
        mBtnAddPhotos = (TextView) mScrollParalax.findViewById(R.id.btn_add_photos);

        mTxtStartDate = (TextView) mScrollParalax.findViewById(R.id.txt_start_date);
        mTxtDuration = (TextView) mScrollParalax.findViewById(R.id.txt_duration);
        mTxtSmoker = (TextView) mScrollParalax.findViewById(R.id.txt_smoker);
        mTxtSmokerTitle = (TextView) mScrollParalax.findViewById(R.id.txt_smoker_title);

        mTxtLastLogin = (TextView) mScrollParalax.findViewById(R.id.txt_last_login);
        mTxtLastLoginTitle = (TextView) mScrollParalax.findViewById(R.id.txt_last_login_title);

        mTxtRegisteredDate = (TextView) mScrollParalax.findViewById(R.id.txt_registered_date);
        mTxtRegisteredDateTitle = (TextView) mScrollParalax.findViewById(R.id.txt_registered_title);

        mTxtLikes = (TextView) mScrollParalax.findViewById(R.id.txt_likes);
        mTxtLikesTitle = (TextView) mScrollParalax.findViewById(R.id.txt_likes_title);

        mTxtConnections = (TextView) mScrollParalax.findViewById(R.id.txt_connections);
        mTxtConnectionsTitle = (TextView) mScrollParalax.findViewById(R.id.txt_connections_title);

        mTxtAboutTitle = (TextView) mScrollParalax.findViewById(R.id.txt_about_title);
        mTxtAbout = (TextView) mScrollParalax.findViewById(R.id.txt_about);

        mTxtMyChildCareExperienceTitle = (TextView) mScrollParalax.findViewById(R.id.txt_mychild_exp_title);
        mTxtMyChildCareExperience = (TextView) mScrollParalax.findViewById(R.id.txt_my_childcare_experience);

        mTxtWhyBeLanderexTitle = (TextView) mScrollParalax.findViewById(R.id.txt_why_landerex_title);
        mTxtWhyBeLanderex = (TextView) mScrollParalax.findViewById(R.id.txt_why_landerex);

        mRatingBar= (RatingBar) mScrollParalax.findViewById(R.id.ratingBar);
        mWriteToReview=(TextView) mScrollParalax.findViewById(R.id.textViewWriteReview);
        mTapToRate=(TextView) mScrollParalax.findViewById(R.id.textViewTapToRate);
        mRecyclerView=(RecyclerView) mScrollParalax.findViewById(R.id.recycler_reviews);
        textSeeAll= (TextView) mScrollParalax.findViewById(R.id.text_seeAll);
        mImageYoutuveLink=(ImageView) mScrollParalax.findViewById(R.id.img_youtube);

        mLastThreeWeeksLike=(TextView) mScrollParalax.findViewById(R.id.txt_totalWeekslikes);
        mLastThreeWeekTitle=(TextView) mScrollParalax.findViewById(R.id.txt_totalWeekslikes_title);

        mTxtHomeAccomodationTitle = (TextView) mScrollParalax.findViewById(R.id.txt_home_accomo_title);
        mTxtHomeAccomodation = (TextView) mScrollParalax.findViewById(R.id.txt_home_accomo);

        mTxtExpactationTitle = (TextView) mScrollParalax.findViewById(R.id.txt_expections_title);
        mTxtExpactation = (TextView) mScrollParalax.findViewById(R.id.txt_expectations);

        mTxtLandeRexAccomodationTitle = (TextView) mScrollParalax.findViewById(R.id.txt_landerex_accom_title);
        mTxtLandeRexAccomodation = (TextView) mScrollParalax.findViewById(R.id.txt_landerex_accomodation);

        mTxtCountry = (TextView) mScrollParalax.findViewById(R.id.txt_country);


        mTxtCurrentlyLiveTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_currently_live_title);
        mTxtCurrentlyLive = (TextView) mLanderexLayout.findViewById(R.id.txt_currently_livein);

        mTxtPrefredArea = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_area);
        mTxtPrefredAreaTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_area_title);

        mTxtGender = (TextView) mLanderexLayout.findViewById(R.id.txt_gender);
        mTxtGenderTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_gender_title);

        // Landerex views are looked up inside mLanderexLayout and host views inside mHostLayout
        // because both layouts use the same ids (for example txt_dietary_requirement), and each
        // lookup returns the view from its own container.
        mTxtDietry = (TextView) mLanderexLayout.findViewById(R.id.txt_dietary_requirement);
        mTxtDietryTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_dietary_title);


        mTxtDriving = (TextView) mLanderexLayout.findViewById(R.id.txt_driving_licence);
        mTxtDrivingTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_driving_title);

        mTxtLanderexLanguage = (TextView) mLanderexLayout.findViewById(R.id.txt_landerex_language);

        mTxtLanguageTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_landerex_language_title);

        mTxtLookingLanderex = (TextView) mLanderexLayout.findViewById(R.id.txt_landerex_type);
        mTxtLookingLanderexTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_landerex_type_title);

        mTxtPreferedCountry = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_country);
        mTxtVisaStatus = (TextView) mLanderexLayout.findViewById(R.id.txt_visa_status);
        mTxtVisaStatusTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_visa_title);
        mTxtPreferedCountryTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_country_title);

        mTxtPrefredCity = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_city);
        mTxtPrefredCityTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_preferred_city_title);


        mTxtFirstTime = (TextView) mLanderexLayout.findViewById(R.id.txt_first_time);
        mTxtFirstTimeTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_first_time_title);

        mTxtChildCareExperience = (TextView) mLanderexLayout.findViewById(R.id.txt_childcare_experience);
        mTxtChildCareExperienceTitle = (TextView) mLanderexLayout.findViewById(R.id.txt_child_exp_title);


        mTxtAge = (TextView) mScrollParalax.findViewById(R.id.txt_age);
        mImgDot = (ImageView) mScrollParalax.findViewById(R.id.img_dot);


        mTxtGenderPreference = (TextView) mHostLayout.findViewById(R.id.txt_genderPreference);
        mTxtGenderPreferenceTitle = (TextView) mHostLayout.findViewById(R.id.txt_genderPreference_title);

        mTxtSpecialNeed = (TextView) mHostLayout.findViewById(R.id.txt_special_need);
        mTxtSpecialNeedTitle = (TextView) mHostLayout.findViewById(R.id.txt_special_need_title);

        // This reassigns mTxtLanguageTitle, so from here on it refers to the title inside the host
        // layout, not the one found in the landerex layout above.
        mTxtLanguageTitle = (TextView) mHostLayout.findViewById(R.id.txt_language_title);
        mTxtLanguage = (TextView) mHostLayout.findViewById(R.id.txt_language);

        mTxtAreaTitle = (TextView) mHostLayout.findViewById(R.id.txt_area_title);
        mTxtArea = (TextView) mHostLayout.findViewById(R.id.txt_area);

        mTxtHourPerWeek = (TextView) mHostLayout.findViewById(R.id.txt_hours_per_week);
        mTxtHourPerWeekTitle = (TextView) mHostLayout.findViewById(R.id.txt_weekly_hour_title);

        // The name sits in the shared body layout, so both user types show it.
        mTxtName = (TextView) mScrollParalax.findViewById(R.id.txt_name);

        mTxtHourlyRateTitle = (TextView) mHostLayout.findViewById(R.id.txt_hourly_rate_title);
        mTxtHourlyRate = (TextView) mHostLayout.findViewById(R.id.txt_hourly_rate);


        mTxtPocketMoneyTitle = (TextView) mHostLayout.findViewById(R.id.txt_pocket_title);
        mTxtPocketMoney = (TextView) mHostLayout.findViewById(R.id.txt_pocket_money);

        mTxtArea = (TextView) mHostLayout.findViewById(R.id.txt_area);
        mTxtLookingTitle = (TextView) mHostLayout.findViewById(R.id.txt_looking_title);
        mTxtLookingFor = (TextView) mHostLayout.findViewById(R.id.txt_looking_for);

        mTxtAreaTitle = (TextView) mHostLayout.findViewById(R.id.txt_area_title);
        mTxtHostDietry = (TextView) mHostLayout.findViewById(R.id.txt_dietary_requirement);
        mTxtHostDietryTitle = (TextView) mHostLayout.findViewById(R.id.txt_dietary_title);
        mTxtNumberKid = (TextView) mHostLayout.findViewById(R.id.txt_number_kids);
        mTxtNumberKidTitle = (TextView) mHostLayout.findViewById(R.id.txt_number_kid_title);
        mTxtKidsUnderTwo = (TextView) mHostLayout.findViewById(R.id.txt_kid_under);
        mTxtKidsUnderTwoTitle = (TextView) mHostLayout.findViewById(R.id.txt_kid_under_title);
        mTxtSingleParent = (TextView) mHostLayout.findViewById(R.id.txt_single_parent);
        mTxtSingleParentTitle = (TextView) mHostLayout.findViewById(R.id.txt_single_parent_title);

        mTxtRequiredDriving = (TextView) mHostLayout.findViewById(R.id.txt_driving_required);
        mTxtRequiredDrivingTitle = (TextView) mHostLayout.findViewById(R.id.txt_driving_required_title);

        mTxtPets = (TextView) mHostLayout.findViewById(R.id.txt_pets);
        mTxtPetsTitle = (TextView) mHostLayout.findViewById(R.id.txt_pets_title);

        // Attaching the layouts only after every lookup is finished means all fields above are
        // already bound when the views join the hierarchy.
        scrollView.setZoomView(mViewPagerParalax);
        scrollView.setScrollContentView(mScrollParalax);

        // The rating bar and both review prompts are hidden here, and no code in this class makes
        // them visible again.
        mRatingBar.setVisibility(View.GONE);
        mWriteToReview.setVisibility(View.GONE);
        mTapToRate.setVisibility(View.GONE);

        setLayoutManager();
        // Opens the full list of ratings and reviews through BaseFragment.gotoFragment.
        textSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoFragment(new FragmentRatingReviewList(), true);
            }
        });

        // Only page selection matters; the other two callbacks are left empty.
        mSliderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage matched to the page on screen, including after a manual swipe,
                // so the next timer tick continues from there.
                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        
        mImageYoutuveLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mYoutubeLink != null && mYoutubeLink.length() > 0 && mYoutubeLink.matches(uri) && mYoutubeLink.contains("https://")) {
                    // ACTION_VIEW lets the system choose which installed app handles the link.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mYoutubeLink));
                    startActivity(browserIntent);
                } else {
                    Utilities.getInstance().showSnackbar(scrollView, "Enter YouTube link is invalid.", getActivity()).show();
                }
            }
        });

    }

    /**
     * Fills mDataList with six fixed strings, the first of them repeated at the end, and binds
     * them to a vertical list through ReviewAdapter. It is called from init, so the list is set up
     * before any user data is read.
     */
    public void setLayoutManager()
    {
        mDataList = new ArrayList();
        mDataList.add("alexandra");
        mDataList.add("benjamin");
        mDataList.add("charlotte");
        mDataList.add("daniel");
        mDataList.add("emily");


        mDataList.add("alexandra");

        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter=new ReviewAdapter(getActivity(),mDataList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * value is the switch state being confirmed; the listener only calls this with false. The
     * dialog cannot be cancelled, so only its two buttons close it, and each one sets
     * checkToggleClicked before it changes the switch.
     */
    public void showAlert(final boolean value) {
        // Skipped when the fragment is detached, since the dialog needs an activity.
        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity());
            // The zoom animation and transparent background go on the dialog window before it is
            // shown.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationzoom;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alert, null);
            // Android requires window features to be requested before setContentView, so this line
            // has to stay above the next one.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            // Back and outside taps do nothing, so the switch is never left off without a choice.
            dialog.setCancelable(false);
            TextView deactivate = (TextView) dialog.findViewById(R.id.deactivate);
            final TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            deactivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the flag lets proceedForActiveOrDeactive reach the presenter, so
                    // the deactivation is actually sent.
                    checkToggleClicked = false;
                    mToogleBtn.setChecked(false);
                    mTxtUserStatus.setText(getStatus(false));
                    // value is false here, so the request carries status 2.
                    proceedForActiveOrDeactive(value);
                    dialog.dismiss();


                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before setChecked(true). If the switch reports this change
                    // to its listener, the call that follows goes through
                    // proceedForActiveOrDeactive(true) with the flag already set, so the status is
                    // restored locally without a server request.
                    checkToggleClicked = true;
                    mTxtUserStatus.setText(getStatus(true));
                    mToogleBtn.setChecked(true);
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Called once from onViewCreated, after the switch has its initial state, so only later
     * changes trigger the handler below.
     */
    private void setListeners() {
        mBtnAddPhotos.setOnClickListener(this);
        mImgBackBtn.setOnClickListener(this);
        mBtnEditProfile.setOnClickListener(this);
        mToogleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Without a connection nothing is saved or sent.
                if (Utilities.getInstance().isOnline(getActivity())) {
                    // Turning the switch on takes effect at once; turning it off goes through the
                    // confirmation dialog.
                    if (isChecked) {
                        mTxtUserStatus.setText(getStatus(true));
                        proceedForActiveOrDeactive(isChecked);
                    } else {
                        showAlert(isChecked);
                    }
                } else {
                    // Moves the switch back to where it was before the tap, then shows the
                    // no-internet message.
                    if (isChecked) {
                        mToogleBtn.setChecked(false);
                    } else {
                        mToogleBtn.setChecked(true);
                    }
                    Utilities.getInstance().showSnackbar(mainLayout, getResources().getString(R.string.no_internet), getActivity());
                }
            }
        });
    }

    // Starts the image slider auto-advancing, wrapping back to the first page after the last one
    private void chnageViewPage() {
        // mIsScroll keeps a second timer from starting when setImages runs again, for example
        // after an upload. onDestroyView clears it so a new view can start its own timer.
        if (!mIsScroll) {
            // With no images there is nothing to cycle, so no timer starts.
            if (NUM_PAGES > 0) {
                mIsScroll = true;

                // The Handler is created on the thread that calls this method, which is the main
                // thread, because it is reached from setData and the upload callback. The timer
                // thread posts to it because the pager must only be changed on that thread.
                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    public void run() {
                        // The post-increment below is the only way currentPage reaches NUM_PAGES
                        // here. Resetting it keeps the index in 0..NUM_PAGES-1; with 3 images, a
                        // value of 3 becomes 0 and the slider returns to the first page.
                        if (currentPage == NUM_PAGES) {
                            currentPage = 0;
                        }
                        Log.e("mcurrentpage", "" + currentPage);
                        // The page is shown at the current index and the index is then advanced
                        // for the next tick.
                        mSliderPager.setCurrentItem(currentPage++, true);
                    }
                };

                // The first tick comes after DELAY_MS (500 ms) and then every PERIOD_MS (2500 ms).
                // Timer reads these values when the task is scheduled, so later changes to the
                // fields do not affect a timer already running.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("timer", "" + timer);
                        handler.post(Update);
                    }
                }, DELAY_MS, PERIOD_MS);
            }
        }
    }


    /**
     * Shared by the timer runnable, the page listener and onSuccessUploadImages.
     */
    int currentPage = 0;

    long DELAY_MS = 500;

    long PERIOD_MS = 2500;

    /**
     * True while a slider timer is running for the current view.
     */
    private boolean mIsScroll = false;

    /**
     * The header size is recalculated on each resume from the current screen width.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("calling","calling");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        // The header is as wide as the screen and 100 px shorter than its width; a 1080 px wide
        // screen gives 1080 by 980.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                mScreenWidth, mScreenWidth - 100);
        scrollView.setHeaderLayoutParams(layoutParams);

    }

    /**
     * Builds a fresh adapter from mImageList each time, so it always shows the current list, then
     * ties the indicator to the pager and tries to start the timer.
     */
    public void setImages() {
        mViewPagerSliderAdapter = new ProfileViewPagerSliderAdapter(getActivity(), mImageList);
        mSliderPager.setAdapter(mViewPagerSliderAdapter);

        mSliderPager.setScrollDurationFactor(2.8);
        // The indicator needs the pager to have an adapter already, so this must come after
        // setAdapter.
        mCirclePageIndicator.setViewPager(mSliderPager);
        // Starts a timer only if none is running and at least one image exists.
        chnageViewPage();
    }

    String uri="^(https?\\:\\/\\/)?((www\\.)?youtube\\.com|m\\.youtube\\.com|m\\.youtu\\.?be|youtu\\.?be)\\/.+$";


    /**
     * Fills the slider and the shared fields first, then splits on mUserType: type 1 runs
     * landerexFields and fills the landerex block, and any other type runs hostFields and fills
     * the host block. Fields common to both come last. Each type's visibility method runs before
     * that type's fields are filled, because setDataIfAvailable can only hide views, never show
     * them.
     */
    public void setData() {

        // The slider is set up first, so it starts even if a later field lookup fails.
        setImages();



        mUserType = UserData.getInstance().getUserData().getUserType();
        int isSmoker = UserData.getInstance().getUserData().getIsSmoker();


        Utilities.getInstance().getDateCurrentTimeZone(UserData.getInstance().getUserData().getLastLogin(), "MMMM dd, yyyy");
        // The registration timestamp is formatted with format for display.
        String registerDate = Utilities.getInstance().getDateCurrentTimeZone(UserData.getInstance().getUserData().getCreatedAt(), format);

        String like =UserData.getInstance().getUserData().getTotalLikes().toString();
        String lastThreeWeeks=UserData.getInstance().getUserData().getLastThreeWeeksLikes().toString();
        String connections = UserData.getInstance().getUserData().getTotalConnection().toString();
        String about = UserData.getInstance().getUserData().getAboutMe();
        String whyBeLanderex = UserData.getInstance().getUserData().getWhyIWantToBeanLandeRex();
        String homeAccomodations = UserData.getInstance().getUserData().getHomeAccommodation();
        String landerexAccomodations = UserData.getInstance().getUserData().getLandeRexAccommodation();
        String duration = UserData.getInstance().getUserData().getDuration();

        mYoutubeLink=UserData.getInstance().getUserData().getmYoutubeLink();
        // The icon depends only on whether a link exists; its validity is checked when the icon is
        // tapped.
        if (mYoutubeLink != null && mYoutubeLink.length()>0){
            mImageYoutuveLink.setVisibility(View.VISIBLE);
        }else {
            mImageYoutuveLink.setVisibility(View.GONE);
        }

        int month = UserData.getInstance().getUserData().getMonth();
        int year = UserData.getInstance().getUserData().getYear();

        String monthName = Utilities.getInstance().getMonth(month);

        // Start date shown as month name, a space, then the year.
        String startdate = monthName + " " + year;

        // The birth date is split on "/" and its third part is read as the year. Age is the
        // current year minus that year, ignoring month and day, so a birth year 30 below the
        // current year gives 30 even before the birthday. Without a birth date mAge stays 0.
        if (UserData.getInstance().getUserData().getDob() != null && UserData.getInstance().getUserData().getDob().length() > 0) {
            String[] dob = UserData.getInstance().getUserData().getDob().split("/");
            mAge = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(dob[2]);
        }

        // Only landerex profiles show an age; host profiles leave these views as laid out.
        if (mUserType == 1) {
            // An age of 0 means no birth date was parsed, so the age and its separator dot are
            // both hidden.
            if (mAge == 0) {

                mTxtAge.setVisibility(View.GONE);
                mImgDot.setVisibility(View.GONE);
            } else {
                mTxtAge.setText("" + mAge);
                mTxtAge.setVisibility(View.VISIBLE);
                mImgDot.setVisibility(View.VISIBLE);
            }
        }

        String mName = UserData.getInstance().getUserData().getName();

        // Landerex users show their first word only. Hosts show their second word plus " Family",
        // so "First Last" becomes "Last Family" and "First Middle Last" becomes "Middle Family". A
        // name with no space is shown unchanged for either type.
        if (mUserType == 1) {
            if (mName.contains(" ")) {
                mName = (mName.split(" "))[0];
            }
        } else {


            if (mName.contains(" ")) {
                String names[] = mName.split(" ");
                mName = names[1] + " Family";
            }

        }


        mTxtName.setText(mName);

        String countryStr = UserData.getInstance().getUserData().getCountry();
        String cityStr = UserData.getInstance().getUserData().getCity();


        // Only the part of the city before the first comma is added, so country "X" with city "Y,
        // Z" shows as "X (Y)".
        if (cityStr != null && cityStr.length() > 0) {
            String[] mSplitList = cityStr.split(",");
            countryStr = countryStr + " (" + mSplitList[0] + ")";
        }

        mTxtCountry.setText(countryStr);


        mLanguageList = UserData.getInstance().getUserData().getLanguage();


        mTxtStartDate.setText(startdate);
        if (duration != null && duration.length() > 0) {
            if (duration.contains("0\u20131")) {
                mTxtDuration.setText(duration + " Month");
            } else {
                mTxtDuration.setText(duration + " Months");
            }
        }

        // mTxtLanguage was bound inside the host container, but it is filled here for both user
        // types.
        if (mLanguageList != null && mLanguageList.size() > 0) {
            mTxtLanguage.setText(appendLanguageValues(mLanguageList));
        }

        if (mUserType == 1) {
            mIsLanderex = true;

            int genderValue = UserData.getInstance().getUserData().getGender();
            int isDrivingLicence = UserData.getInstance().getUserData().getIsDrivingLicense();
            int childCareExp = UserData.getInstance().getUserData().getChildcareExperience();
            int smoker = UserData.getInstance().getUserData().getIsSmoker();
            UserData.getInstance().getUserData().getHomeAddress();
            String myChildExp = UserData.getInstance().getUserData().getMyChildcareExperience();
            String whyIWantLanderex = UserData.getInstance().getUserData().getWhyIWantToBeanLandeRex();
            String dieatryRequirment = UserData.getInstance().getUserData().getDietaryRequirements();
            int firstTimeLanderex = UserData.getInstance().getUserData().getFirstTimeLanderex();
            String country = UserData.getInstance().getUserData().getCountryLiveIn();
            String city = UserData.getInstance().getUserData().getCityLiveIn();

            // Unlike the shared country line above, the whole city string is appended here, commas
            // included.
            if (city != null && city.length() > 0) {
                country = country + " (" + city + ")";
            }
            int lookingFor = UserData.getInstance().getUserData().getLanderexType();
            int visaStatus = UserData.getInstance().getUserData().getVisaStatus();
            mPreferedAreaList = Utilities.getInstance().getAreaList(UserData.getInstance().getUserData().getPreferredArea());
            mPreferredCountryList = UserData.getInstance().getUserData().getPreferredCountry();
            mPreferredCityList = UserData.getInstance().getUserData().getPreferredCity();

            // Runs before any landerex field is filled, so the block is visible first and the
            // setDataIfAvailable calls below can still hide empty optional fields.
            landerexFields();
            //Preferred Area show
            if (mPreferedAreaList != null && mPreferedAreaList.size() > 0) {
                // An empty area list stays visible as the required text in red, instead of being
                // hidden like country and city.
                mTxtPrefredArea.setText(appendListValues(mPreferedAreaList));
            } else {
                mTxtPrefredArea.setText(getString(R.string.required));
                mTxtPrefredArea.setTextColor(getActivity().getResources().getColor(R.color.red));
            }

            //Preferred Country show
            if (mPreferredCountryList != null && mPreferredCountryList.size() > 0) {
                mTxtPreferedCountry.setText(appendListValues(mPreferredCountryList));
            } else {
                mTxtPreferedCountry.setVisibility(View.GONE);
                mTxtPreferedCountryTitle.setVisibility(View.GONE);
            }


            //Preferred City show
            if (mPreferredCityList != null && mPreferredCityList.size() > 0) {
                ArrayList<String> newArrayList = new ArrayList<>();
                // Each entry is cut at its first comma, so "City, Country" is listed as "City".
                for (int i = 0; i < mPreferredCityList.size(); i++) {
                    String city_countr_city = mPreferredCityList.get(i);
                    String temp[] = city_countr_city.split(",");
                    newArrayList.add(temp[0]);
                }

                mTxtPrefredCity.setText(appendListValues(newArrayList));
            } else {
                mTxtPrefredCity.setVisibility(View.GONE);
                mTxtPrefredCityTitle.setVisibility(View.GONE);
            }


            //Set Live in Country
            setDataIfAvailable(country, mTxtCurrentlyLive, mTxtCurrentlyLiveTitle, false);
            // getVisaTypeString returns "" for any value outside 0..2. Because the field is
            // required, the view then keeps its layout text rather than being hidden.
            setDataIfAvailable(getVisaTypeString(visaStatus), mTxtVisaStatus, mTxtVisaStatusTitle, true);

            // Values above 2 are shown as Required in red, and 0..2 get their type name.
            // getLanderexTypeString also switches the host block's hourly-rate and pocket-money
            // views, even though that block is hidden here.
            if (lookingFor > 2) {
                mTxtLookingLanderex.setText("Required");
                mTxtLookingLanderex.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                mTxtLookingLanderex.setText(getLanderexTypeString(lookingFor));
                mTxtLookingLanderex.setTextColor(getActivity().getResources().getColor(R.color.black));

            }

            setDataIfAvailable(myChildExp, mTxtMyChildCareExperience, mTxtMyChildCareExperienceTitle, true);
            setDataIfAvailable(whyIWantLanderex, mTxtWhyBeLanderex, mTxtWhyBeLanderexTitle, true);


            // 0 shows Male, 2 leaves the view untouched, and any other value shows Female.
            getStringFromIntAndSet(genderValue, "Male", "Female", mTxtGender, mTxtGenderTitle);


            setDataIfAvailable(UserData.getInstance().getUserData().getDietaryRequirements(), mTxtDietry, mTxtDietryTitle, true);
            getStringFromIntAndSet(isDrivingLicence, "No", "Yes", mTxtDriving, mTxtDrivingTitle);
            getStringFromIntAndSet(smoker, "No", "Yes", mTxtSmoker, mTxtSmokerTitle);
            getStringFromIntAndSet(firstTimeLanderex, "No", "Yes", mTxtFirstTime, mTxtFirstTimeTitle);

            setDataIfAvailable(dieatryRequirment, mTxtDietry, mTxtDietryTitle, true);


            // A value of 2 is shown as Required in red here, so it never reaches
            // getStringFromIntAndSet, which would leave the view blank-required.
            if (childCareExp == 2) {
                mTxtChildCareExperience.setText("Required");
                mTxtChildCareExperience.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                getStringFromIntAndSet(childCareExp, "No", "Yes", mTxtChildCareExperience, mTxtChildCareExperienceTitle);
            }


            // The landerex block has its own language view, filled from the same list as the
            // shared one.
            if (mLanguageList != null && mLanguageList.size() > 0) {
                mTxtLanderexLanguage.setText(appendLanguageValues(mLanguageList));
                mTxtLanderexLanguage.setTextColor(getActivity().getResources().getColor(R.color.black));
            }

            // These hides must come after landerexFields, which makes the same accommodation views
            // visible; swapping the order would show them on an au pair profile.
            mTxtHomeAccomodation.setVisibility(View.GONE);
            mTxtLandeRexAccomodation.setVisibility(View.GONE);
            mTxtHomeAccomodationTitle.setVisibility(View.GONE);
            mTxtLandeRexAccomodationTitle.setVisibility(View.GONE);


        } else {
            // Host branch: the amounts get their currency, then hostFields makes the block
            // visible, then each field is filled or hidden.
            mIsLanderex = false;

            String area = UserData.getInstance().getUserData().getHomeAddress();

            String dieatryRequirment = UserData.getInstance().getUserData().getDietaryRequirements();
            String numberOfKid = UserData.getInstance().getUserData().getNoOfKids();
            int kidUnderTwo = UserData.getInstance().getUserData().getIsKidsUnderTwo();
            int singleParent = UserData.getInstance().getUserData().getSingleParent();
            int specialNeed = UserData.getInstance().getUserData().getSpecialNeeds();
            int driving = UserData.getInstance().getUserData().getIsDrivingLicense();
            int pets = UserData.getInstance().getUserData().getIsPets();

            int lookingFor = UserData.getInstance().getUserData().getLookingFor();
            int gender = UserData.getInstance().getUserData().getGenderPreference();

            String pocketMoney = UserData.getInstance().getUserData().getPocketMoney();
            String currency = UserData.getInstance().getUserData().getCurrency();
            String hourlyRate = UserData.getInstance().getUserData().getHourlyRate();
            String hourPerWeek = UserData.getInstance().getUserData().getHoursPerWeek();
            String expectation = UserData.getInstance().getUserData().getExpectations();

            // The currency is added only to a non-empty amount, so currency "£" with amount "100"
            // gives "£100". An empty amount stays empty, which lets setDataIfAvailable hide the
            // optional field below.
            if (pocketMoney != null && pocketMoney.length() > 0) {
                pocketMoney = currency + pocketMoney;
            }

            if (hourlyRate != null && hourlyRate.length() > 0) {
                hourlyRate = currency + hourlyRate;
            }

            if (mLanguageList != null && mLanguageList.size() > 0) {
                mTxtLanguage.setText(appendLanguageValues(mLanguageList));
                mTxtLanguage.setTextColor(getActivity().getResources().getColor(R.color.black));
            }

            // Runs before the host fields are filled, for the same reason landerexFields comes
            // first in the other branch.
            hostFields();


            // Values above 2 show Required in red. Otherwise the type name is set, and
            // getLanderexTypeString chooses between showing hourly rate and pocket money.
            if (lookingFor > 2) {
                mTxtLookingFor.setText("Required");
                mTxtLookingFor.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                mTxtGender.setTextColor(getActivity().getResources().getColor(R.color.black));
                mTxtLookingFor.setText(getLanderexTypeString(lookingFor));
                mTxtLookingFor.setTextColor(getActivity().getResources().getColor(R.color.black));
            }

            // Values above 2 show Required in red, and 0..2 get a label from getGenderString.
            if (gender > 2) {
                mTxtGenderPreference.setText("Required");
                mTxtGenderPreference.setTextColor(getActivity().getResources().getColor(R.color.red));
            } else {
                mTxtGenderPreference.setTextColor(getActivity().getResources().getColor(R.color.black));
                mTxtGenderPreference.setText(getGenderString(gender));
            }

            setDataIfAvailable(expectation, mTxtExpactation, mTxtExpactationTitle, true);
            // Hours, rate and pocket money are optional, so empty ones are hidden. This runs after
            // getLanderexTypeString has chosen which of rate and pocket money to show.
            setDataIfAvailable(hourPerWeek, mTxtHourPerWeek, mTxtHourPerWeekTitle, false);
            setDataIfAvailable(hourlyRate, mTxtHourlyRate, mTxtHourlyRateTitle, false);
            setDataIfAvailable(pocketMoney, mTxtPocketMoney, mTxtPocketMoneyTitle, false);

            setDataIfAvailable(homeAccomodations, mTxtHomeAccomodation, mTxtHomeAccomodationTitle, true);
            setDataIfAvailable(landerexAccomodations, mTxtLandeRexAccomodation, mTxtLandeRexAccomodationTitle, true);

            // Runs after the preference was set above, so any non-empty text from
            // Utilities.getGenderString replaces it. An empty result leaves the earlier text in
            // place.
            setDataIfAvailable(Utilities.getInstance().getGenderString(getActivity(), gender), mTxtGenderPreference, mTxtGenderPreferenceTitle, true);


            setDataIfAvailable(area, mTxtArea, mTxtAreaTitle, true);
            setDataIfAvailable(dieatryRequirment, mTxtHostDietry, mTxtHostDietryTitle, true);
            setDataIfAvailable(numberOfKid, mTxtNumberKid, mTxtNumberKidTitle, true);

            // For each yes/no field, 0 shows No, 2 leaves the view untouched, and any other value
            // shows Yes.
            getStringFromIntAndSet(specialNeed, "No", "Yes", mTxtSpecialNeed, mTxtSpecialNeedTitle);
            getStringFromIntAndSet(kidUnderTwo, "No", "Yes", mTxtKidsUnderTwo, mTxtKidsUnderTwoTitle);
            getStringFromIntAndSet(singleParent, "No", "Yes", mTxtSingleParent, mTxtSingleParentTitle);
            getStringFromIntAndSet(driving, "No", "Yes", mTxtRequiredDriving, mTxtRequiredDrivingTitle);
            getStringFromIntAndSet(pets, "No", "Yes", mTxtPets, mTxtPetsTitle);


        }
        // The smoker views sit in the shared body layout, so this runs for both user types.
        getStringFromIntAndSet(isSmoker, "No", "Yes", mTxtSmoker, mTxtSmokerTitle);
        setLastLoginStatus();


        // Registration date, like counts and connections are optional and are hidden when empty.
        setDataIfAvailable(registerDate, mTxtRegisteredDate, mTxtRegisteredDateTitle, false);
        setDataIfAvailable(like, mTxtLikes, mTxtLikesTitle, false);
        setDataIfAvailable(lastThreeWeeks, mLastThreeWeeksLike, mLastThreeWeekTitle, false);
        setDataIfAvailable(connections, mTxtConnections, mTxtConnectionsTitle, false);
        setDataIfAvailable(about, mTxtAbout, mTxtAboutTitle, true);
        // For hosts, hostFields already hid these views. This call never makes a view visible, so
        // they stay hidden.
        setDataIfAvailable(whyBeLanderex, mTxtWhyBeLanderex, mTxtWhyBeLanderexTitle, true);
        // Applies the same value as onViewCreated, so the status text and the saved preference are
        // written again after the fields are filled.
        setActiveStatus(value);


    }
    /**
     * Maps 0, 1 and 2 to the three visa texts; every other value, including negatives, returns an
     * empty string.
     */
    public String getVisaTypeString(int value){
        String selectedValue="";
        if (value>=0){
            if (value==0){
                selectedValue = getString(R.string.i_donot_hava_a_visa);
            }else if (value==1){
                selectedValue = getString(R.string.i_am_eligable_for_visa);

            }else if (value==2){
                selectedValue = getString(R.string.i_have_visa);
            }
        }
        return selectedValue;
    }
    /**
     * Maps 0, 1 and 2 to male only, female only and both; every other value returns an empty
     * string.
     */
    public String getGenderString(int value){
        String selectedValue="";
        if (value>=0){
            if (value==0){
                selectedValue = "Male only";

            }else if (value==1){
                selectedValue = "Female only";
            }else if (value==2){
                selectedValue = "Male and Female";
            }
        }
        return selectedValue;
    }

    /**
     * Returns the type name for 0, 1 or 2, and as a side effect chooses the host block's pay
     * field. 1 (live out) shows the hourly rate and hides pocket money, while 0 and 2 do the
     * reverse. Any other value returns "" and leaves both views unchanged.
     */
    public String getLanderexTypeString(int value){
        String selectedValue="";
        if (value>=0){
            if (value==0){
                selectedValue = "Au Pair";
                mTxtHourlyRate.setVisibility(View.GONE);
                mTxtHourlyRateTitle.setVisibility(View.GONE);
                mTxtPocketMoney.setVisibility(View.VISIBLE);
                mTxtPocketMoneyTitle.setVisibility(View.VISIBLE);

            }else if (value==1){
                selectedValue = "Au Pair (Live out)";
                mTxtHourlyRate.setVisibility(View.VISIBLE);
                mTxtHourlyRateTitle.setVisibility(View.VISIBLE);
                mTxtPocketMoney.setVisibility(View.GONE);
                mTxtPocketMoneyTitle.setVisibility(View.GONE);
            }else if (value==2){
                selectedValue = "Demi Pair";
                mTxtHourlyRate.setVisibility(View.GONE);
                mTxtHourlyRateTitle.setVisibility(View.GONE);
                mTxtPocketMoney.setVisibility(View.VISIBLE);
                mTxtPocketMoneyTitle.setVisibility(View.VISIBLE);
            }
        }
        return selectedValue;
    }

    /**
     * Years derived from the birth date in setData; stays 0 when no birth date is present.
     */
    private int mAge;


    /**
     * A non-empty value is written in black. An empty or null value hides both the field and its
     * title only when isRequired is false; a required field is left unchanged, keeping whatever
     * the layout or an earlier call gave it. No path here makes a view visible, so the visibility
     * chosen by landerexFields or hostFields can only be narrowed. For example ("", view, title,
     * false) hides both views.
     */
    private void setDataIfAvailable(String txtFieldValue, TextView txtView, TextView txtViewTitle, boolean isRequired) {


        if (txtFieldValue != null && txtFieldValue.length() > 0) {
            txtView.setText(txtFieldValue);
            txtView.setTextColor(getActivity().getResources().getColor(R.color.black));
        } else if (!isRequired) {
            txtViewTitle.setVisibility(View.GONE);
            txtView.setVisibility(View.GONE);
        }
    }


    /**
     * 2 stands for no answer and leaves the field unchanged through the required-empty path. 0
     * takes ifZero, and any other value, such as 1, 3 or -1, takes ifOne. For example (5, "No",
     * "Yes") writes Yes.
     */
    private void getStringFromIntAndSet(int value, String ifZero, String ifOne, TextView txtView, TextView txtViewTitle) {

        if (value == 2) {
            setDataIfAvailable("", txtView, txtViewTitle, true);
            return;
        } else {
            if (value == 0) {
                mStrTxtValue = ifZero;
            } else {
                mStrTxtValue = ifOne;
            }

            setDataIfAvailable(mStrTxtValue, txtView, txtViewTitle, true);
        }

    }

    /**
     * Shows the landerex block and hides the host block and expectations. Accommodation is made
     * visible here but hidden again in setData for au pairs.
     */
    private void landerexFields() {
        mHostLayout.setVisibility(View.GONE);
        mLanderexLayout.setVisibility(View.VISIBLE);

        mTxtMyChildCareExperience.setVisibility(View.VISIBLE);
        mTxtMyChildCareExperienceTitle.setVisibility(View.VISIBLE);

        mTxtWhyBeLanderexTitle.setVisibility(View.VISIBLE);
        mTxtWhyBeLanderex.setVisibility(View.VISIBLE);


        mTxtHomeAccomodationTitle.setVisibility(View.VISIBLE);
        mTxtHomeAccomodation.setVisibility(View.VISIBLE);

        // Expectations belong to hosts, so they are hidden on landerex profiles.
        mTxtExpactationTitle.setVisibility(View.GONE);
        mTxtExpactation.setVisibility(View.GONE);


        mTxtLandeRexAccomodationTitle.setVisibility(View.VISIBLE);
        mTxtLandeRexAccomodation.setVisibility(View.VISIBLE);

        // The section title depends on the user type and is set here rather than in the layout.
        mTxtAboutTitle.setText("About me");


    }

    /**
     * Shows the host block, expectations and accommodation, and hides the landerex-only texts.
     */
    private void hostFields() {
        mHostLayout.setVisibility(View.VISIBLE);
        mLanderexLayout.setVisibility(View.GONE);


        mTxtMyChildCareExperience.setVisibility(View.GONE);
        mTxtMyChildCareExperienceTitle.setVisibility(View.GONE);

        mTxtWhyBeLanderexTitle.setVisibility(View.GONE);
        mTxtWhyBeLanderex.setVisibility(View.GONE);


        // On host profiles both accommodation fields stay visible; they are filled as required
        // fields, so an empty one keeps its layout text.
        mTxtHomeAccomodationTitle.setVisibility(View.VISIBLE);
        mTxtHomeAccomodation.setVisibility(View.VISIBLE);


        mTxtExpactationTitle.setVisibility(View.VISIBLE);
        mTxtExpactation.setVisibility(View.VISIBLE);


        mTxtLandeRexAccomodationTitle.setVisibility(View.VISIBLE);
        mTxtLandeRexAccomodation.setVisibility(View.VISIBLE);


        // Host profiles use the plural title.
        mTxtAboutTitle.setText("About us");


    }


    /**
     * true maps to status 1 and false to 2. The local preference and the UserData status are
     * updated first, so they change even when the server call is skipped or fails, and the
     * presenter is only called while checkToggleClicked is false.
     */
    public void proceedForActiveOrDeactive(boolean value) {
        // Starts as the inactive code and is changed only when value is true.
        int valueActiveOrInActive = 2;


        if (value) {
            valueActiveOrInActive = 1;
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, getActivity());
            if (UserData.getInstance().getUserData() != null) {
                UserData.getInstance().getUserData().setUserStatus(1);
            }
        } else {
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, false, getActivity());

            if (UserData.getInstance().getUserData() != null) {
                UserData.getInstance().getUserData().setUserStatus(2);
            }
        }

        // A cancelled deactivation sets this flag, so restoring the switch does not send a
        // request.
        if (!checkToggleClicked)
            mActiveOrInActivePresenterImp.setActiveOrInactive(valueActiveOrInActive);


    }

    /**
     * Builds one ImagePathModel per stored image, using its server URL and local name, and hands
     * the list to ManagerClass, which answers through onSuccessUploadImages. With no stored images
     * an empty list is sent. mManagerClass must already exist; only the add-photos click creates
     * it, right before calling this.
     */
    public void proceedForUploadImage() {

        ArrayList<ImagePathModel> imagePathModels = new ArrayList<>();

        if (UserData.getInstance().getUserImages() != null && UserData.getInstance().getUserImages().size() > 0) {

            for (int j = 0; j < UserData.getInstance().getUserImages().size(); j++) {
                ImagePathModel imagePathModel = new ImagePathModel();
                String url = UserData.getInstance().getUserImages().get(j).getFIRimageUrl();
                String local = UserData.getInstance().getUserImages().get(j).getFIRimageName();
                imagePathModel.setServerPath(url);
                imagePathModel.setLocalPath(local);
                imagePathModels.add(imagePathModel);
            }
        }


        mManagerClass.proceedForUploadImage(this, imagePathModels, false);

    }

    /**
     * Stops the slider timer with the view, because its ticks change mSliderPager. Clearing
     * mIsScroll lets the next view start a new timer; currentPage is not reset here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mIsScroll = false;
    }

    /**
     * Only the active/inactive presenter is released here, and that happens when the fragment is
     * destroyed, not when its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mActiveOrInActivePresenterImp != null)
            mActiveOrInActivePresenterImp.onDestroyView();



    }

    /**
     * Loader callbacks from the presenters; both go through the Utilities singleton.
     */
    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    /**
     * The loader is hidden first so it does not stay on screen behind the message.
     */
    @Override
    public void onServerError() {
        hideProgressDialog();
        Utils.getInstance().showToast(getActivity(), getString(R.string.failed_toconnnect_server));
    }

    @Override
    public void onError(String message) {
        hideProgressDialog();
        Utils.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onSuccessImagesUploaded() {

    }

    /**
     * The switch, the saved preference and the UserData status were all updated before the request
     * was sent, so success changes nothing further here.
     */
    @Override
    public void onSuccessActiveOrInActive() {

    }

    /**
     * Created fresh on each add-photos click before proceedForUploadImage runs.
     */
    private ManagerClass mManagerClass;

    /**
     * Handles the three views registered in setListeners. Edit-profile and add-photos both need a
     * connection and show the no-internet message without one.
     */
    @Override
    public void onClick(View view) {
        Utilities.getInstance().stopMultiClick(view, 500);
        switch (view.getId()) {
            case R.id.img_round_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_edit_profile:
                if (Utilities.getInstance().isOnline(getActivity())) {

                    Utilities.getInstance().stopMultiClick(mainLayout, 500);
                    EditProfileLanderex editProfileLanderex = new EditProfileLanderex();
                    Bundle bundle = new Bundle();

                    // Tells the edit screen which form to show: true for user type 1, false for
                    // any other type.
                    if (mUserType == 1) {
                        bundle.putBoolean("is_landerex", true);
                    } else {
                        bundle.putBoolean("is_landerex", false);
                    }
                    editProfileLanderex.setArguments(bundle);

                    gotoFragment(editProfileLanderex, true);
                } else {
                    Utilities.getInstance().showSnackbar(mainLayout, getResources().getString(R.string.no_internet), getActivity());
                }

                break;
            case R.id.btn_add_photos:
                if (Utilities.getInstance().isOnline(getActivity())) {
                    // A new ManagerClass is made for each upload, tied to the current activity.
                    mManagerClass = new ManagerClass(getActivity());
                    proceedForUploadImage();
                } else {
                    Utilities.getInstance().showSnackbar(mainLayout, getResources().getString(R.string.no_internet), getActivity());
                }

                break;
        }
    }

    /**
     * Maps the switch state to one of two status strings.
     */
    public String getStatus(boolean isActive) {
        String status;
        if (isActive) {
            status = getString(R.string.status_actively_looking);
        } else {
            status = getString(R.string.status_not_looking_right_now);
        }
        return status;
    }

    /**
     * 1 is active and any other value is inactive. The saved preference is written either way, so
     * it matches the switch each time this runs.
     */
    public void setActiveStatus(int value) {
        if (value == 1) {
            mToogleBtn.setChecked(true);
            mTxtUserStatus.setText(getStatus(true));
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, getActivity());

        } else {

            mTxtUserStatus.setText(getStatus(false));
            mToogleBtn.setChecked(false);
            Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, false, getActivity());

        }
    }


    /**
     * Joins entries as "name (level)" separated by ", ", with no separator after the last; two
     * entries give "A (L1), B (L2)". The level name comes from Utilities.langLevelName, and an
     * empty list returns "".
     */
    private String appendLanguageValues(List<Language> valueList) {
        String value = "";
        for (int i = 0; i < valueList.size(); i++) {
            if (i == valueList.size() - 1) {
                value = value + valueList.get(i).lang_name+" (" + Utilities.getInstance().langLevelName(valueList.get(i).level)+")";
            } else {
                value = value + valueList.get(i).lang_name+" ("+Utilities.getInstance().langLevelName(valueList.get(i).level) + "), ";
            }
        }

        return value;
    }

    /**
     * Joins entries with ", " and nothing after the last, so ["a", "b", "c"] gives "a, b, c"; an
     * empty list returns "".
     */
    private String appendListValues(List<String> valueList) {
        String value = "";
        for (int i = 0; i < valueList.size(); i++) {
            if (i == valueList.size() - 1) {
                value = value + valueList.get(i);
            } else {
                value = value + valueList.get(i) + ", ";
            }
        }

        return value;
    }

    /**
     * Treats the last login as seconds since the epoch and compares it with the current time in
     * seconds; each unit is truncated from the one before. Under an hour it shows minutes (1..59),
     * or else seconds (1..59), or "0 second ago" when the difference is zero or negative. From one
     * to 23 hours it shows the date, prefixed with "Today, " when it falls on the current calendar
     * day. A day or more shows only the date. For example 90 seconds gives "1 minutes ago", and 5
     * hours from before midnight gives just the date.
     */
    private void setLastLoginStatus() {

        int mLastLogin = UserData.getInstance().getUserData().getLastLogin();
        long mCurrentDateTime = System.currentTimeMillis() / 1000;

        int diffSeconds = (int) (mCurrentDateTime - mLastLogin);
        int diffMinutes = diffSeconds / 60;
        int diffHours = diffMinutes / 60;
        int diffDays = diffHours / 24;

        String dateDisplay = Utilities.getInstance().getDateCurrentTimeZone(mLastLogin, format);
        String currentDate = Utilities.getInstance().getDateCurrentTimeZone(mCurrentDateTime, format);

        // Both timestamps are formatted with format and parsed back, which drops the time of day,
        // so equal Dates mean the same calendar day in the current time zone.
        Date d1 = Utilities.getInstance().convertStringDateToDate(currentDate, format);
        Date d2 = Utilities.getInstance().convertStringDateToDate(dateDisplay, format);

        if (diffDays < 1) {

            if (diffHours < 1) {
                if (diffMinutes > 0 && diffMinutes <= 59) {
                    mTxtLastLogin.setText(diffMinutes + " minutes ago");
                } else if (diffSeconds <= 59) {
                    if (diffSeconds > 0) {
                        mTxtLastLogin.setText(diffSeconds + " seconds ago");
                    } else {

                        mTxtLastLogin.setText("0 second ago");
                    }

                }
            } else {
                if (d2.equals(d1)) {
                    mTxtLastLogin.setText("Today, " + dateDisplay);
                } else {
                    mTxtLastLogin.setText(dateDisplay);
                }
            }


        } else {
            mTxtLastLogin.setText(dateDisplay);

        }


    }

    /**
     * Converts the returned paths into UserProfileImagesModel objects, stores them in UserData and
     * rebuilds the slider from that list. It then sends the same list through the upload
     * presenter. The list passed in is emptied after it has been copied.
     */
    @Override
    public void onSuccessUploadImages(ArrayList<ImagePathModel> imagesList, boolean isFirstTimeComing) {
        ArrayList<UserProfileImagesModel> list = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            UserProfileImagesModel userProfileImagesModel = new UserProfileImagesModel(imagesList.get(i).getServerPath(), imagesList.get(i).getLocalPath());
            list.add(userProfileImagesModel);
        }

        UserData.getInstance().setUserProfileImages(list);
        if (imagesList.size() > 0) {
            // Clearing happens only after the copy above, so list still holds every image.
            imagesList.clear();
        }


        mImageList=UserData.getInstance().getUserImages();
        // The page count must follow the new list before setImages, or the wrap check would use
        // the old size.
        NUM_PAGES=mImageList.size();
        // These values only apply to a timer started after this point; a running timer keeps the
        // period it was scheduled with.
        PERIOD_MS=2500;
        DELAY_MS=500;
        setImages();
        // Reset after setImages so the next tick starts from the first page of the new list.
        currentPage=0;
        uploadImagesPresenterImp.uploadImages(list);


    }
}
