/*
 * Shows another user's profile card and lets the viewer like, pass, block, report, rate, read
 * reviews, chat, or start verifying their own phone. onCreate reads the extras, wires every button
 * to onClick and, when online, starts three presenter requests: card data, rating, and own user
 * info. The presenter answers through the IUserCardView callbacks below, which fill views, refresh
 * data, or finish the activity. mUserCardData and mUserName are set by the card reply and then
 * read by openChat and the report action. mLikeAction is set in onClick before a like request so
 * that onLikeSuccess knows which action it answers.
 */
package com.landerex.fragments.user_card;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.landerex.R;
import com.landerex.activities.BaseActivity;
import com.landerex.adapters.ProfileViewPagerSliderAdapter;
import com.landerex.api.requests.PhoneVerificationRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.edit_profile.Language;
import com.landerex.api.responseModel.otp.PhoneVerifyResponse;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.api.responseModel.user_card.UserCardData;
import com.landerex.api.responseModel.user_card.UserCardResponse;
import com.landerex.chat.chating.FragmentChat;
import com.landerex.databinding.FragmentCardLanderexBinding;
import com.landerex.fragments.App_Purchase.AppPurchaseFragment;
import com.landerex.fragments.otp.OtpActivity;
import com.landerex.fragments.report_fragment.FragmentReport;
import com.landerex.fragments.review_rating.FragmentRatingReviewList.FragmentRatingReviewList;
import com.landerex.fragments.review_rating.FragmentReviewRating;
import com.landerex.model.ImagePathModel;
import com.landerex.model.UserProfileImagesModel;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.singleton.CommonMethods;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Another user's card, an Activity despite its name. Started with the extras "user_id", "name" and
 * "from_chat_or_recent_chat_adapter"; the chat, report, rating and reviews screens it opens are
 * shown in its R.id.container.
 */
public class CardLanderexFragment extends BaseActivity implements UserCard.IUserCardView, View.OnClickListener {

    private FragmentCardLanderexBinding mBinding;
    /**
     * Created in onCreate; every server call goes through it, and it is told in onDestroy that the
     * activity is ending.
     */
    private UserCardPresenterImp mUserCardPresenterImp;
    private String mUserId;
    private String mUserName;
    private boolean isFromChat;
    /**
     * Null until onUserCardDataSuccess has run; openChat reads it.
     */
    private UserCardData mUserCardData;
    /**
     * Matches the OtpActivity result in onActivityResult.
     */
    private static final int REQUEST_VERIFY_PHONE = 1;
    // The like-action user_status last sent: 1 like, 2 pass.
    private int mLikeAction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_card_landerex);
        mUserId = getIntent().getStringExtra("user_id");
        // Shown at once from the extra, then replaced by the server name once the card loads.
        mUserName = getIntent().getStringExtra("name");
        // True when a chat opened this card; the chat button then just finishes back to it.
        isFromChat = getIntent().getBooleanExtra("from_chat_or_recent_chat_adapter", false);
        mBinding.txtName.setText(mUserName);
        mBinding.btnLike.setOnClickListener(this);
        mBinding.btnPass.setOnClickListener(this);
        mBinding.btnChat.setOnClickListener(this);
        mBinding.btnReport.setOnClickListener(this);
        mBinding.btnBlock.setOnClickListener(this);
        mBinding.btnRate.setOnClickListener(this);
        mBinding.btnReviews.setOnClickListener(this);
        mBinding.btnVerifyPhone.setOnClickListener(this);
        // Back from the rating screen shows the rating just given.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // A count of zero means every screen pushed over the card has been popped. The
                // listener is registered before the presenter field is assigned, but it only fires
                // later, once the field is set.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    mUserCardPresenterImp.getReviewAndRating(mUserId);
                }
            }
        });
        mUserCardPresenterImp = new UserCardPresenterImp(this);
        // Offline, none of the three requests is sent and the card keeps only the name from the
        // intent.
        if (Utilities.getInstance().isOnline(this)) {
            // The three requests are independent, so their callbacks may arrive in any order.
            mUserCardPresenterImp.userCardDataRequest(getToken(), new UserCardRequest(mUserId));
            mUserCardPresenterImp.getReviewAndRating(mUserId);
            mUserCardPresenterImp.getUserInfo();
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    /**
     * Read fresh on each call; it is "" when no token is stored.
     */
    private String getToken() {
        return Utilities.getInstance().getValue("api_token", "", this);
    }

    @Override
    public void onClick(View view) {
        Utilities.getInstance().stopMultiClick(view, 500);
        // Checked for every button, including those that only open a local screen.
        if (!Utilities.getInstance().isOnline(this)) {
            showSnackBar(getString(R.string.no_internet));
            return;
        }
        switch (view.getId()) {
            case R.id.btn_like:
                // Recorded before the request, so that onLikeSuccess can tell a like (1) from a
                // pass (2).
                mLikeAction = 1;
                mUserCardPresenterImp.doLikeRequest(getToken(), new UserCardRequest(mUserId, 1, true));
                break;
            case R.id.btn_pass:
                mLikeAction = 2;
                mUserCardPresenterImp.doLikeRequest(getToken(), new UserCardRequest(mUserId, 2, true));
                break;
            case R.id.btn_block:
                mUserCardPresenterImp.doBlockRequest(getToken(), new UserCardRequest(mUserId, 2, false));
                break;
            case R.id.btn_report:
                // FragmentReport reports the user saved under these keys.
                Utilities.getInstance().saveValue("userId", mUserId, this);
                Utilities.getInstance().saveValue("userName", mUserName, this);
                gotoFragment(new FragmentReport(), true);
                break;
            case R.id.btn_rate:
                // The "userId" argument is the one FragmentRatingReviewList reads in
                // onViewCreated.
                gotoFragment(withUserId(new FragmentReviewRating()), true);
                break;
            case R.id.btn_reviews:
                gotoFragment(withUserId(new FragmentRatingReviewList()), true);
                break;
            case R.id.btn_chat:
                openChat();
                break;
            case R.id.btn_verify_phone:
                // Country code and phone are sent trimmed and are not checked here; the server
                // reply decides.
                PhoneVerificationRequest request = new PhoneVerificationRequest();
                request.setCountryCode(mBinding.edtCountryCode.getText().toString().trim());
                request.setPhone(mBinding.edtPhone.getText().toString().trim());
                Utilities.getInstance().hideKeyBoard(this);
                mUserCardPresenterImp.phoneVerifyCall(request);
                break;
        }
    }

    /**
     * Sets a new argument bundle holding only "userId", replacing any earlier one; it is used only
     * on freshly created fragments.
     */
    private Fragment withUserId(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", mUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opened from a chat, the card only closes back to it. Otherwise the chat opens here with the
     * arguments FragmentChat reads, behind the same paywall as the recent-chat list: an
     * unsubscribed host family without free access gets the purchase screen.
     */
    private void openChat() {
        if (isFromChat) {
            finish();
            return;
        }
        // A non-null result is the purchase screen, which is shown instead of the chat.
        AppPurchaseFragment paywall = AppPurchaseFragment.chatPaywall(this);
        if (paywall != null) {
            gotoFragment(paywall, true);
            return;
        }
        Bundle bundle = new Bundle();
        FragmentChat chatFragment = new FragmentChat();
        // A missing last login is passed to the chat as 0.
        long lastLogin = mUserCardData.getLastLogin() == null ? 0 : mUserCardData.getLastLogin();
        bundle.putString("userName", mUserCardData.getName());
        bundle.putString("userId", mUserId);
        bundle.putString("requestId", mUserCardData.getRequestId());
        // With no chat status, the "chatStatus" and "chatUserId" keys are left out of the bundle.
        if (mUserCardData.getChatStatus() != null) {
            bundle.putInt("chatStatus", mUserCardData.getChatStatus().getStatus());
            bundle.putString("chatUserId", mUserCardData.getChatStatus().getUserId());
        }
        bundle.putBoolean("isOnline", Utilities.getInstance().isRecentlyOnline(mUserCardData.getLastLogin()));
        bundle.putBoolean("fromNoti", false);
        bundle.putLong("last_login", lastLogin);
        chatFragment.setArguments(bundle);
        gotoFragment(chatFragment, true);
    }

    @Override
    public void showProgressDialog() {
        Utilities.getInstance().showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        Utilities.getInstance().hideLoader();
    }

    @Override
    public void onServerError() {
        showSnackBar(getString(R.string.failed_toconnnect_server));
    }

    @Override
    public void showSnackBar(String message) {
        Utilities.getInstance().showSnackbar(mBinding.root, message, this);
    }

    @Override
    public void onApiError(String error) {
        showSnackBar(error);
    }

    /**
     * Called on each card load, including the reload after a like, so every view is set again from
     * the new data.
     */
    @Override
    public void onUserCardDataSuccess(UserCardResponse profileData) {
        // An empty reply leaves the card exactly as it was.
        if (profileData == null || profileData.getData() == null) {
            return;
        }
        UserCardData data = profileData.getData();
        mUserCardData = data;
        // Kept so that a later report saves the server's name rather than the intent extra.
        mUserName = data.getName();
        mBinding.txtName.setText(data.getName());
        List<UserProfileImagesModel> images = new ArrayList<>();
        if (data.getImages() != null) {
            for (ImagePathModel image : data.getImages()) {
                // Each image becomes a slider page; with no images the pager gets an empty
                // adapter.
                images.add(new UserProfileImagesModel(image.getFIRimageUrl(), image.getFIRimageName()));
            }
        }
        mBinding.viewpagerImg.setAdapter(new ProfileViewPagerSliderAdapter(this, images));
        boolean isLanderex = data.getUserType() != null && data.getUserType() == 1;
        // The age counts from the year in "dd/mm/yyyy", for au pairs only, as on the match cards.
        if (isLanderex && data.getDob() != null && data.getDob().split("/").length == 3) {
            // Only the year part is used. A dob whose third part is 1998 gives the current year
            // minus 1998, even if the birthday has not yet come this year.
            int age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(data.getDob().split("/")[2]);
            mBinding.txtAge.setText(age + " years");
        }
        // For example, "Spain" and "Madrid" give "Spain (Madrid)"; an empty city gives "Spain".
        mBinding.txtCountry.setText(join(data.getCountry(), data.getCity()));
        List<String> languages = new ArrayList<>();
        if (data.getLanguage() != null) {
            for (Language language : data.getLanguage()) {
                // Each entry reads as "name (level name)", and entries are joined with commas.
                languages.add(language.getLang_name() + " (" + Utilities.getInstance().langLevelName(language.getLevel()) + ")");
            }
        }
        mBinding.txtLanguage.setText(TextUtils.join(", ", languages));
        mBinding.txtAbout.setText(data.getAboutMe());
        // User type 1 gets the au pair rows; any other or missing type gets the host family rows.
        mBinding.txtDetails.setText(isLanderex ? landerexDetails(data) : hostFamilyDetails(data));
        // A request id exists once both users like each other.
        mBinding.btnChat.setVisibility(data.getRequestId() != null ? View.VISIBLE : View.GONE);
    }

    private String landerexDetails(UserCardData data) {
        // Shared rows come first, then the type-specific ones. add skips empty values, so only
        // filled fields appear, and trim drops the final newline.
        StringBuilder details = commonDetails(data);
        add(details, "Lives in", join(data.getCountryLiveIn(), data.getCityLiveIn()));
        add(details, "Au pair type", typeName(data.getLanderexType()));
        add(details, "Preferred countries", join(data.getPreferredCountry()));
        add(details, "Preferred cities", join(data.getPreferredCity()));
        add(details, "Preferred area", join(Utilities.getInstance().getAreaList(data.getPreferredArea())));
        add(details, "Childcare experience", yesNo(data.getChildcareExperience()));
        add(details, "My childcare experience", data.getMyChildcareExperience());
        add(details, "First time au pair", yesNo(data.getFirstTimeLanderex()));
        add(details, "Visa", CommonMethods.getInstance().getVisaTypeString(this, data.getVisaStatus()));
        add(details, "Driving licence", yesNo(data.getIsDrivingLicense()));
        add(details, "Why I want to be an au pair", data.getWhyIWantToBeanLandeRex());
        return details.toString().trim();
    }

    private String hostFamilyDetails(UserCardData data) {
        StringBuilder details = commonDetails(data);
        add(details, "Looking for", typeName(data.getLookingFor()));
        add(details, "Gender preference", Utilities.getInstance().getGenderString(this, data.getGenderPreference()));
        add(details, "Number of kids", data.getNoOfKids());
        add(details, "Kids under two", yesNo(data.getIsKidsUnderTwo()));
        add(details, "Single parent", yesNo(data.getSingleParent()));
        add(details, "Special needs", yesNo(data.getSpecialNeeds()));
        add(details, "Pets", yesNo(data.getIsPets()));
        add(details, "Driving required", yesNo(data.getIsDrivingLicense()));
        // The currency is prefixed only when an amount exists. For example, "EUR" and "300" give
        // "Pocket money: EUR 300".
        add(details, "Pocket money", TextUtils.isEmpty(data.getPocketMoney()) ? null : data.getCurrency() + " " + data.getPocketMoney());
        add(details, "Hourly rate", TextUtils.isEmpty(data.getHourlyRate()) ? null : data.getCurrency() + " " + data.getHourlyRate());
        add(details, "Hours per week", data.getHoursPerWeek());
        add(details, "Home", data.getHomeAccommodation());
        add(details, "Au pair accommodation", data.getLandeRexAccommodation());
        add(details, "Expectations", data.getExpectations());
        return details.toString().trim();
    }

    private StringBuilder commonDetails(UserCardData data) {
        StringBuilder details = new StringBuilder();
        // Without a year the row is omitted, even when a month is set; otherwise the month is
        // turned into a name by getMonth.
        add(details, "Start date", data.getYear() == null ? null : Utilities.getInstance().getMonth(data.getMonth()) + " " + data.getYear());
        add(details, "Duration", data.getDuration());
        add(details, "Smoker", yesNo(data.getIsSmoker()));
        add(details, "Dietary requirements", data.getDietaryRequirements());
        // "" + the Integer turns the count into text, for example 12 into "12".
        add(details, "Likes", data.getTotalLikes() == null ? null : "" + data.getTotalLikes());
        return details;
    }

    /**
     * A null or empty value adds nothing. For example, "Duration" with "6 months" appends
     * "Duration: 6 months\n".
     */
    private void add(StringBuilder details, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            details.append(label).append(": ").append(value).append("\n");
        }
    }

    private String join(String country, String city) {
        return TextUtils.isEmpty(city) ? country : country + " (" + city + ")";
    }

    private String join(List<String> list) {
        // A null list gives null and an empty list gives "", so either way add drops the row.
        return list == null ? null : TextUtils.join(", ", list);
    }

    /**
     * 0 no, 1 yes; 2 or absent is not filled in.
     */
    private String yesNo(Integer value) {
        // Any value other than null, 0 or 2, for example 3, reads as "Yes".
        return value == null || value == 2 ? null : value == 0 ? "No" : "Yes";
    }

    private String typeName(Integer value) {
        String[] types = Utilities.getInstance().getLanderexTypes(this);
        // The value indexes the types array, so a missing or out-of-range value yields null and
        // the row is skipped. For example, with three types, 3 gives null.
        return value == null || value < 0 || value >= types.length ? null : types[value];
    }

    /**
     * A like reloads the card, which then offers the chat when it made a match; a pass closes it.
     */
    @Override
    public void onLikeSuccess(Status status) {
        // A Toast is used here because it outlives finish(), whereas the card's snackbar view goes
        // away with the activity.
        if (mLikeAction == 2) {
            Toast.makeText(this, status.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            showSnackBar(status.getMessage());
            mUserCardPresenterImp.userCardDataRequest(getToken(), new UserCardRequest(mUserId));
        }
    }

    @Override
    public void onBlockSuccess(ReportBlockResponse reportBlockResponse) {
        // Blocking always closes the card, with a Toast so that the message stays visible after
        // finish().
        Toast.makeText(this, reportBlockResponse.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getReviewAndRatingSuccess(GetRatingReviewResponse getRatingReviewResponse) {
        if (getRatingReviewResponse.getData() != null) {
            // For example, a rating of 4 shows "Your rating: 4/5". This is called after onCreate,
            // after returning to the card, and after a review is added.
            mBinding.txtRating.setText("Your rating: " + getRatingReviewResponse.getData().getRating() + "/5");
        } else {
            mBinding.txtRating.setText("Not rated yet");
        }
    }

    @Override
    public void addRatingReviewSuccess(AddRatingReviewResponse addRatingReviewResponse) {
        showSnackBar(addRatingReviewResponse.getMessage());
        // Refreshes the rating text so it shows the rating just submitted.
        mUserCardPresenterImp.getReviewAndRating(mUserId);
    }

    /**
     * A phone number is stored only once verified, so the verify row shows while the own profile
     * has none.
     */
    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {
        // Missing data counts as no phone, so the verify row is shown.
        boolean hasPhone = userInfoResponse.getData() != null && !TextUtils.isEmpty(userInfoResponse.getData().getPhone());
        mBinding.layoutPhone.setVisibility(hasPhone ? View.GONE : View.VISIBLE);
    }

    /**
     * The code was sent: OtpActivity takes it and verifies the number; a verified number hides the
     * verify row.
     */
    @Override
    public void phoneVerifyCallSuccess(PhoneVerifyResponse phoneVerifyResponse) {
        Intent intent = new Intent(this, OtpActivity.class);
        // The edit fields are read again when the reply arrives, not taken from the request that
        // was sent.
        intent.putExtra("countryCode", mBinding.edtCountryCode.getText().toString().trim());
        intent.putExtra("phoneNumber", mBinding.edtPhone.getText().toString().trim());
        startActivityForResult(intent, REQUEST_VERIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the verify row visible so the user can try
        // again.
        if (requestCode == REQUEST_VERIFY_PHONE && resultCode == RESULT_OK) {
            mBinding.layoutPhone.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the end of this activity on to the presenter.
        mUserCardPresenterImp.onDestroyView();
    }
}
