/*
 * Shows a two-column grid of matches for one of four category tabs, fetched page by page through
 * MatchesViewPresenter, which reports back through the IMatchesView.View callbacks here. The
 * selected tab sets mCategory and is saved in the "positionSearch" and "categary" preferences and
 * in Constant.RECENT_VIEW_USER, so setPreviousView can restore it when the view is next created.
 * Tab changes and hitData restart at page 1 through setNewData. Scrolling down to the last item
 * asks for the next page, with mPage_no, mCanLoadMore and mLoadingMore gating it and undoing it on
 * failure. Every list response ends in setData, whose checkCount picks the empty-state text and
 * sets mIsBlockorDeactivate, the code the support button handler acts on.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.adapters.MatchesAdapter;
import com.landerex.api.responseModel.matches_view.MatchesViewData;
import com.landerex.api.responseModel.matches_view.MatchesViewResponse;
import com.landerex.callbacks.onCallBack;
import com.landerex.databinding.TabsMatchesBinding;
import com.landerex.fragments.matches_view.IMatchesView;
import com.landerex.fragments.matches_view.MatchesViewPresenter;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.view.NpaGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabMatches extends BaseFragment implements IMatchesView.View, onCallBack {
    private TabsMatchesBinding mMatchesBinding;
    private MatchesViewPresenter matchesViewPresenter;
    private LinearLayoutManager mLayoutManager;
    private MatchesAdapter matchesAdapter;
    private List<MatchesViewData> mMatchesList;
    /**
     * mPage_no is 1-based and sent with every request. mCategory holds 1 to 4, matching the tab
     * numbers used by changeTab and setPreviousView. mPos is the saved tab position, where 0 means
     * no saved tab.
     */
    private int mPage_no = 1, mPos, mCategory = 1;
    private Handler mHandler;
    /**
     * When mCanLoadMore is true, the next page may be requested. It is set true after a non-empty
     * page arrives or a next-page request fails, and cleared when a request is sent or a page
     * comes back empty.
     */
    private boolean mCanLoadMore = false, isFirstTimeLoad, mIsBlocked = false;
    /**
     * A nonzero count with an empty list makes checkCount offer "Reset Filters". It is zeroed once
     * the filter reset succeeds.
     */
    private int mCount = 0;
    /**
     * Active-profile flag. When false, checkCount shows the inactive-profile prompt instead of any
     * list state.
     */
    private boolean mStatus = false;
    private boolean mCheckData = false;
    private boolean mFromDashboard = false;
    /**
     * True only while a scroll-triggered next-page request is pending, so onServerError knows to
     * undo the page increment.
     */
    private boolean mLoadingMore = false;

    private int mUserType = 0;

    /**
     * Action code set by checkCount and read by butttonFeedbackActivateUser: 1 is support, 2 is
     * activate, 3 is edit profile and 4 is reset filters. 0 does nothing.
     */
    int mIsBlockorDeactivate = 0;
    Runnable runnable = new Runnable() {
        public void run() {
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mMatchesBinding = DataBindingUtil.bind(inflater.inflate(R.layout.tabs_matches, container, false));
        // Exposes the EventHandler methods to the layout's click bindings.
        mMatchesBinding.setClickEvent(new EventHandler());
        return mMatchesBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textView = view.findViewById(R.id.txt_no_data);
        matchesViewPresenter = new MatchesViewPresenter(this);
        // Saved tab position, defaulting to 0 when nothing was stored.
        mPos = Utilities.getInstance().getValue("positionSearch", 0, getActivity());
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            isFirstTimeLoad = mBundle.getBoolean("is_first_time_load");
            mCount = mBundle.getInt("BADGE");
            mCheckData = mBundle.getBoolean("matches");
            // The list is fetched right away only when the "matches" argument is true, using the
            // category saved earlier.
            if (mCheckData) {
                mCategory = Utilities.getInstance().getValue("categary", 1, getActivity());
                getList();
            }
        }
        mStatus = Utilities.getInstance().getValue(Constant.ACTIVE_INACTIVE, false, getActivity());
        mMatchesList = new ArrayList<>();
        // Two-column grid. The field is typed as LinearLayoutManager because the scroll check only
        // needs its child count and position queries.
        mLayoutManager = new NpaGridLayoutManager(getActivity(), 2);
        // The adapter is built over mMatchesList, and every later change to that list is followed
        // by notifyDataSetChanged.
        matchesAdapter = new MatchesAdapter(getActivity(), mMatchesList);
        mMatchesBinding.recyleviewMatchesList.setAdapter(matchesAdapter);
        mMatchesBinding.recyleviewMatchesList.setLayoutManager(mLayoutManager);
        // The order matters: setDefaultView greys out all four tabs, then setPreviousView
        // highlights the saved one. Reversed, the highlight would be wiped.
        setDefaultView();
        setPreviousView();
        // Paging is wired whether or not the device is online when the view is created.
        initListener();
        if (!Utilities.getInstance().isOnline(getActivity())) {
            mMatchesBinding.txtNoMatches.setVisibility(View.GONE);
            Utilities.getInstance().showSnackbar(mMatchesBinding.mainConstraintLayout,
                    getResources().getString(R.string.no_internet), getActivity());
        }
    }

    public void setPreviousView() {
        // Only a saved position above 0 overrides Constant.RECENT_VIEW_USER. It is also written
        // back so the preference and the constant agree.
        if (mPos > 0) {
            Constant.RECENT_VIEW_USER = mPos;
            Log.e("posii", "" + mPos);
            Utilities.getInstance().saveValue("positionSearch", Constant.RECENT_VIEW_USER, getActivity());

        }
        // Values outside 1 to 4 match no case, so no tab is highlighted and mCategory keeps its
        // earlier value.
        switch (Constant.RECENT_VIEW_USER) {
            case 1:
                mMatchesBinding.textViewMatches.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mMatchesBinding.textViewMatches.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                mCategory = 1;

                break;
            case 2:
                mMatchesBinding.textViewWhoNews.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mMatchesBinding.textViewWhoNews.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                mCategory = 2;
                break;
            case 3:
                mMatchesBinding.textViewLastOnline.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mMatchesBinding.textViewLastOnline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                mCategory = 3;
                break;
            case 4:
                mMatchesBinding.textViewPopular.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mMatchesBinding.textViewPopular.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                mCategory = 4;
                break;
        }
        Log.e("cat", "" + mCategory);
        // Saved so the next onViewCreated can read the category back before fetching.
        Utilities.getInstance().saveValue("categary", mCategory, getActivity());

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void initListener() {
        mMatchesBinding.recyleviewMatchesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger paging.
                if (dy > 0) {
                    // Fires when the last adapter item is on screen. For example, with 10 items, 4
                    // attached children and first visible position 6, 4 + 6 >= 10 triggers it and
                    // page 1 becomes page 2.
                    if (mCanLoadMore && mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount()) {
                        Log.e("LOAD_MORE", "CALLED");
                        // Cleared before the request so further scroll events cannot send a
                        // duplicate. A non-empty response or a failure sets it again.
                        mCanLoadMore = false;
                        mPage_no++;
                        mLoadingMore = true;
                        showProgressDialog();
                        getList();
                    }
                }
            }
        });
    }

    public void getList() {
        // Sends the current page and category. The result arrives through onSuccessMatchesList or
        // onServerError.
        matchesViewPresenter.getCurrentMatchesList(mPage_no, mCategory);

    }

    public void setDefaultView() {
        mMatchesBinding.textViewMatches.setText(getString(R.string.matches));
        mMatchesBinding.textViewLastOnline.setText(getString(R.string.last_online));
        mMatchesBinding.textViewWhoNews.setText(getString(R.string.whos_new));
        mMatchesBinding.textViewPopular.setText(getString(R.string.popular));
        mMatchesBinding.textViewMatches.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mMatchesBinding.textViewLastOnline.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mMatchesBinding.textViewWhoNews.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mMatchesBinding.textViewPopular.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mMatchesBinding.textViewMatches.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
        mMatchesBinding.textViewLastOnline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
        mMatchesBinding.textViewWhoNews.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
        mMatchesBinding.textViewPopular.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
    }

    public void setData() {
        // Called after every list response. It refreshes the grid, asks Utilities to check for an
        // app update, and recomputes the empty state through checkCount.
        mHandler = new Handler();
        mHandler.postDelayed(runnable, 1500L);
        matchesAdapter.notifyDataSetChanged();
        Utilities.getInstance().getUpdateVersionFromServer(getActivity());
        checkCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops anything still queued on the handler from setData when the fragment pauses.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(runnable);
        }
    }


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
        // Only a failed next-page request is rolled back. The page number goes back one and paging
        // is re-enabled, so the next scroll to the end asks for the same page again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage_no--;
            mCanLoadMore = true;
        }
        // The response can arrive after the fragment has left its activity, and getString needs it
        // attached.
        if (isAdded()) {
            Utilities.getInstance().showSnackbar(mMatchesBinding.mainConstraintLayout, getString(R.string.failed_toconnnect_server), getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        matchesViewPresenter.onDestroyView();
    }

    @Override
    public void onSuccessMatchesList(MatchesViewResponse matchesViewResponses) {
        mLoadingMore = false;
        // Clears leftover items only for a first-time load on page 1. Later pages are appended.
        if (isFirstTimeLoad && mMatchesList != null && mMatchesList.size() > 0 && mPage_no <= 1) {
            mMatchesList.clear();
        }
        // A non-empty page re-enables paging and clears the blocked state. An empty or null page
        // stops paging.
        if (matchesViewResponses.getData() != null && matchesViewResponses.getData().size() > 0) {
            mCanLoadMore = true;
            mMatchesList.addAll(matchesViewResponses.getData());
            mIsBlocked = false;
            mMatchesBinding.txtNoMatches.setVisibility(View.GONE);
        } else {
            mCanLoadMore = false;
            // The blocked message and the no-matches text appear only when nothing is listed at
            // all. An empty later page leaves the shown items alone.
            if (mMatchesList == null || mMatchesList.size() <= 0) {
                if (matchesViewResponses.getBlocked()) {
                    mIsBlocked = true;
                    mMatchesBinding.txtNoMatches.setText(getResources().getString(R.string.chat_block_msg_admin));
                }
                else
                {
                    mIsBlocked = false;
                }
                mMatchesBinding.txtNoMatches.setVisibility(View.VISIBLE);
            }
        }
        // Runs for empty and non-empty responses alike, so checkCount always sees the updated list
        // and mIsBlocked.
        setData();
    }

    @Override
    public void onSuccessActiveOrInActive() {
        // Activation is recorded in preferences, in the user singleton and in mStatus, and then
        // the list is requested again.
        Utilities.getInstance().saveValue(Constant.ACTIVE_INACTIVE, true, getActivity());
        UserData.getInstance().getUserData().setUserStatus(1);
        mStatus = true;
        getList();
    }

    @Override
    public void onSuccessFilterd() {
        // Zeroing the count stops checkCount from offering "Reset Filters" again. The dashboard is
        // told to clear its own count.
        mCount = 0;
        getList();
        if (getActivity() != null) {
            ((DashboardActivtiy) getActivity()).zeroCount();
        }
    }

    /**
     * Holds the txt_no_data view looked up in onViewCreated.
     */
    TextView textView;

    /**
     * Click handlers the layout calls through the binding. Tab clicks pass their tab number, 1 to
     * 4, to changeTab.
     */
    public class EventHandler {
        public void matchesTab(View view) {

            changeTab(mMatchesBinding.textViewMatches, 1);
        }

        public void whoseNewsTab(View view) {
            changeTab(mMatchesBinding.textViewWhoNews, 2);
        }

        public void lastOnlineTab(View view) {
            changeTab(mMatchesBinding.textViewLastOnline, 3);
        }

        public void butttonFeedbackActivateUser(View view) {
            // Acts on the code set by the last checkCount. Codes 2 and 4 need a connection and
            // only show a snackbar when offline.
            if (mIsBlockorDeactivate == 1) {

                if (getActivity() != null) {
                    ((DashboardActivtiy) getActivity()).goToFeedback();
                }
            } else if (mIsBlockorDeactivate == 2) {

                if (Utilities.getInstance().isOnline(getActivity()))
                    matchesViewPresenter.setActiveOrInactive(1);
                else
                    Utilities.getInstance().showSnackbar(mMatchesBinding.mainConstraintLayout,
                            getResources().getString(R.string.no_internet), getActivity());

            } else if (mIsBlockorDeactivate == 3) {
                if (getActivity() != null) {
                    ((DashboardActivtiy) getActivity()).goToEditProfileLanderex(0);
                }
            } else if (mIsBlockorDeactivate == 4) {
                // Blocks repeat taps for 500 ms so a reset filter request is not sent twice.
                Utilities.getInstance().stopMultiClick(view, 500);
                if (Utilities.getInstance().isOnline(getActivity()))
                    matchesViewPresenter.resetFilter();
                else
                    Utilities.getInstance().showSnackbar(mMatchesBinding.mainConstraintLayout,
                            getResources().getString(R.string.no_internet), getActivity());
            }
        }


        public void popularTab(View view) {
            changeTab(mMatchesBinding.textViewPopular, 4);
        }

        private void changeTab(TextView textView, int pos) {
            // Offline taps leave the selected tab, category and list unchanged.
            if (Utilities.getInstance().isOnline(getActivity())) {
                setDefaultView();
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                mCategory = pos;
                // Stored in the constant and both preferences so setPreviousView restores this tab
                // later.
                Constant.RECENT_VIEW_USER = pos;
                mPos = pos;
                Log.e("categarypos1", "" + mCategory + mPos);
                Utilities.getInstance().saveValue("positionSearch", pos, getActivity());
                Utilities.getInstance().saveValue("categary", mCategory, getActivity());
                // Switching tabs always restarts from the first page of the new category.
                mPage_no = 1;
                setNewData();
            } else {
                mMatchesBinding.txtNoMatches.setVisibility(View.GONE);
                Utilities.getInstance().showSnackbar(mMatchesBinding.mainConstraintLayout,
                        getResources().getString(R.string.no_internet), getActivity());
            }
        }
    }

    public void setNewData() {

        // Callers set mPage_no to 1 first, so the list is cleared whenever it holds items.
        if (mMatchesList != null && mMatchesList.size() > 0 && mPage_no <= 1) {
            mMatchesList.clear();
        }
        mPage_no = 1;
        mLoadingMore = false;
        // The recycled views are cleared and the adapter notified so the grid empties before the
        // new category's first page arrives.
        mMatchesBinding.recyleviewMatchesList.getRecycledViewPool().clear();
        matchesAdapter.notifyDataSetChanged();
        getList();
    }

    /**
     * Resets mPage_no, so the list is replaced starting from the first page.
     */
    public void hitData(int count, boolean status) {
        // Count and status feed checkCount's choice of empty-state message once the reloaded data
        // arrives.
        this.mCount = count;
        this.mStatus = status;
        mPage_no = 1;
        setNewData();
    }

    /**
     * Picks the message and button shown for the current data. Blocked takes priority, then
     * inactive, then active with an empty list. Each case that shows the button also sets
     * mIsBlockorDeactivate.
     */
    public void checkCount() {
        String data = "";
        // When user data or its type is missing, txtNoData keeps its text and mUserType keeps its
        // previous value, 0 at first.
        if (UserData.getInstance().getUserData() != null && UserData.getInstance().getUserData().getUserType() != null) {

            if (UserData.getInstance().getUserData().getUserType() == 1) {
                data = "Reset filters to view all families";
                mUserType = 1;
            } else {
                data = "Reset filters to view all Au Pairs";
                mUserType = 2;
            }
            mMatchesBinding.txtNoData.setText(data);
        }
        try {
            if (!mIsBlocked) {
                if (mStatus) {
                    // While active, the button is hidden unless one of the two empty-list cases
                    // below shows it again.
                    mMatchesBinding.buttonSupport.setVisibility(View.GONE);
                    if (mCount != 0 && mMatchesList.size() == 0) {
                        mIsBlockorDeactivate = 4;
                        mMatchesBinding.txtNoMatches.setText("No Matches");
                        mMatchesBinding.txtNoMatches.setVisibility(View.VISIBLE);
                        mMatchesBinding.txtNoData.setVisibility(View.VISIBLE);
                        mMatchesBinding.buttonSupport.setText("Reset Filters");
                        mMatchesBinding.buttonSupport.setVisibility(View.VISIBLE);
                        mMatchesBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    } else if (mCount == 0 && mMatchesList.size() == 0) {
                        mMatchesBinding.txtNoMatches.setVisibility(View.VISIBLE);
                        mMatchesBinding.txtNoMatches.setText(getResources().getString(R.string.no_matches));
                        mMatchesBinding.txtNoData.setVisibility(View.GONE);
                        if (mUserType == 1) {
                            mIsBlockorDeactivate = 3;
                            mMatchesBinding.txtNoMatches.setText("No Matches");
                            mMatchesBinding.txtNoData.setText("Try selecting a different country");
                            mMatchesBinding.txtNoData.setVisibility(View.VISIBLE);
                            mMatchesBinding.buttonSupport.setText("Edit Profile");
                            mMatchesBinding.buttonSupport.setVisibility(View.VISIBLE);
                            mMatchesBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                        }
                    } else {
                        // Items are listed, so both empty-state texts are hidden.
                        mMatchesBinding.txtNoMatches.setVisibility(View.GONE);
                        mMatchesBinding.txtNoData.setVisibility(View.GONE);
                    }
                } else {
                    // Inactive profiles get the "Activate" button, which sends
                    // setActiveOrInactive(1).
                    mIsBlockorDeactivate = 2;
                    mMatchesBinding.txtNoMatches.setText("Inactive Profile");
                    mMatchesBinding.txtNoMatches.setVisibility(View.VISIBLE);
                    mMatchesBinding.txtNoData.setVisibility(View.VISIBLE);
                    mMatchesBinding.txtNoData.setText(getResources().getString(R.string.activate_profile_alert));
                    mMatchesBinding.buttonSupport.setText("Activate");
                    mMatchesBinding.buttonSupport.setVisibility(View.VISIBLE);
                    mMatchesBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                }
            } else {
                // A blocked response overrides the active and inactive states and offers
                // "Support", which opens feedback.
                mIsBlockorDeactivate = 1;
                mMatchesBinding.txtNoData.setText("The review process can take 2-4 days to complete. Please tap ‘Support’ if you have any questions.");
                mMatchesBinding.txtNoData.setVisibility(View.VISIBLE);
                mMatchesBinding.txtNoMatches.setText(getResources().getString(R.string.block_profile_alert));
                mMatchesBinding.txtNoMatches.setVisibility(View.VISIBLE);
                mMatchesBinding.buttonSupport.setText("Support");
                mMatchesBinding.buttonSupport.setVisibility(View.VISIBLE);
                mMatchesBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            }
        } catch (
                NullPointerException e) {
            // Any NullPointerException raised while updating the views is shown as a snackbar with
            // its message instead of crashing.
            Utilities.getInstance().showSnackbar(mMatchesBinding.textViewMatches, e.getMessage(), getActivity());
        }
    }

    @Override
    public void onCallBack(String string) {
        // Only the "Complete Now" callback string triggers navigation. Other strings are ignored.
        if (TextUtils.equals(string, "Complete Now")) {
            ((DashboardActivtiy) getActivity()).goToEditProfile();
        }
    }
}
