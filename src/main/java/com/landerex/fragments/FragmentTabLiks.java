/*
 * Shows a two-column, paged list of profiles in one of three categories (1, 2 or 3), picked by
 * three label views that act as tabs. Data comes from LikePresenter, which calls back into this
 * fragment through its ILikeView.View methods. onCreateView reads the arguments. onViewCreated
 * builds the adapter over mConnectionList, restores the last category and requests page 1.
 * Scrolling to the end requests the next page; onSuccessMatchesList appends the results and
 * onServerError rolls a failed page back. setData then picks a list, inactive-profile or blocked
 * state, and that state decides what the bottom button does.
 */
package com.landerex.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landerex.R;
import com.landerex.activities.DashboardActivtiy;
import com.landerex.adapters.LikesAdapter;
import com.landerex.api.responseModel.connection_model.ConnectionResponse;
import com.landerex.api.responseModel.connection_model.Datum;
import com.landerex.api.responseModel.likeandresponse.LikeAndConnectionResponse;
import com.landerex.databinding.FragmentLikeBinding;
import com.landerex.fragments.likes.ILikeView;
import com.landerex.fragments.likes.LikePresenter;
import com.landerex.singleton.UserData;
import com.landerex.utility.Constant;
import com.landerex.utility.Utilities;
import com.landerex.utility.WrapContentGridLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import static com.landerex.utility.Constant.ACTIVE_INACTIVE;

/**
 * Serves as the view for LikePresenter, which is built with this fragment and reports back through
 * onSuccessMatchesList, likeAndConnectionSuccess, onSuccessActiveOrInActive and onServerError.
 */
public class FragmentTabLiks extends BaseFragment implements ILikeView.View
{
    private FragmentLikeBinding mLikeBinding;
    private List<Datum> mConnectionList;
    private LikesAdapter likesAdapter;
    private LinearLayoutManager mLayoutManager;
    private LikePresenter matchesViewPresenter;
    /**
     * One-based page number sent with each request. setNewData resets it to 1, a scroll to the end
     * raises it, and a failed scroll-triggered load lowers it again.
     */
    private int mPage_no = 1;
    /**
     * Category sent with each request. Values 1, 2 and 3 match the three labels: like-you,
     * you-like and connections.
     */
    private int mCategory = 1;
    /**
     * Paging gate. Only a non-empty page sets it, and it is cleared as a page request starts, so a
     * burst of scroll events sends just one request.
     */
    private boolean mCanLoadMore = false;
    /**
     * True only while a scroll-triggered request is pending, so onServerError can tell whether a
     * page increment must be undone.
     */
    private boolean mLoadingMore = false;

    /**
     * When true, the first page of results replaces any old items. In category 1 those results are
     * also saved as JSON.
     */
    private boolean isFirstTimeLoad;
    private int connectionScreen;
    /**
     * Last category the user chose, stored under the "position" key. A value of 0 means nothing
     * was stored, and the static Constant value is used instead.
     */
    private int checkPosition;

    /**
     * Unread counts shown on the like-you and connections labels. They come from the arguments and
     * are refreshed by likeAndConnectionSuccess.
     */
    private Long likeBadge,connectionBadge;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container. The binding's root is what
        // the fragment returns.
        mLikeBinding= DataBindingUtil.bind(inflater.inflate(R.layout.fragment_like, container, false));

        Bundle bundle = getArguments();
        if (bundle != null)
        {
            isFirstTimeLoad = bundle.getBoolean("is_first_time_load");
            connectionScreen = bundle.getInt("connection");
            // Bundle.getLong returns 0 when the key is absent, which hides that badge in
            // badgeCount.
            likeBadge=bundle.getLong("likeYou");
            connectionBadge=bundle.getLong("connectionCount");

        }

        // Connection screen 2 opens on the connections category (3)
        if (connectionScreen == 2)
            mCategory = 3;
        else
            mCategory = 1;

        // The data-bound layout routes label and button clicks to the EventHandler methods below.
        mLikeBinding.setClickEvent(new EventHandler());

        return mLikeBinding.getRoot();
    }
    @Override
    @SuppressWarnings("all")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This relies on onCreateView having already filled likeBadge and connectionBadge from the
        // arguments.
        badgeCount();
        checkPosition=Utilities.getInstance().getValue("position",0,getActivity());
        try
        {
            // Clears the launcher icon badge. Any exception is only logged, so the screen still
            // loads.
            ShortcutBadger.removeCount(getActivity());
        }
        catch (Exception e)
        {
            Log.e("ShortcutBadgeException", e.getMessage() + " ");
        }

        // Greys out all three labels first, so that setPreviousView or a click handler can then
        // highlight exactly one.
        setDefaultView();
        mConnectionList = new ArrayList<>();
        // The grid's span is 2. The field type is LinearLayoutManager because the scroll listener
        // needs findFirstVisibleItemPosition.
        mLayoutManager = new WrapContentGridLayoutManager(getActivity(), 2);
        matchesViewPresenter = new LikePresenter(this);
        mLikeBinding.recyleviewLike.setLayoutManager(mLayoutManager);
        likesAdapter = new LikesAdapter(getActivity(), mConnectionList);
        mLikeBinding.recyleviewLike.setAdapter(likesAdapter);

        // The list was created empty just above, so this sets the initial empty-state text from
        // the stored active flag.
        if (mConnectionList.size() == 0)
        {
            if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {

                mLikeBinding.txtNoMatches.setText("Inactive Profile");
            }
            else
                mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_new_likes));
        }
        // Connections screen 2 forces category 3 and a clearing first load. A saved checkPosition
        // still wins in setPreviousView: for example, a saved 1 sets RECENT_LIKE_VIEW_USER back to
        // 1 and mCategory to 1.
        if(connectionScreen==2)
        {
            isFirstTimeLoad=true;
            Constant.RECENT_LIKE_VIEW_USER=3;
        }
        setPreviousView();
        // When offline, no request is made. Paging is wired either way.
        initListener();
        // The first page is requested only when online; offline, the empty text is hidden and a
        // snackbar is shown.
        if (Utilities.getInstance().isOnline(getActivity())) {
            getList();
        } else {
            mLikeBinding.txtNoMatches.setVisibility(View.GONE);
            Utilities.getInstance().showSnackbar(mLikeBinding.mainConstraintLayout,getResources().getString(R.string.no_internet),getActivity());
        }
    }

    /**
     * Called after activation succeeds. It stores the active flag, marks the cached user with
     * status 1, then reloads the current page and category.
     */
    @Override
    public void onSuccessActiveOrInActive() {
        Utilities.getInstance().saveValue(ACTIVE_INACTIVE, true, getActivity());
        UserData.getInstance().getUserData().setUserStatus(1);
        getList();
    }

    /**
     * Shows each count when it is greater than zero and hides that badge otherwise.
     */
    public void badgeCount() {
        if(likeBadge>0)
        {
            mLikeBinding.txtUnreadLikeBedge.setText(String.valueOf(likeBadge));
            mLikeBinding.txtUnreadLikeBedge.setVisibility(View.VISIBLE);
        }
        else
        {
            mLikeBinding.txtUnreadLikeBedge.setVisibility(View.GONE);
        }

        if(connectionBadge>0)
        {
            mLikeBinding.txtUnreadConnectionBedge.setText(String.valueOf(connectionBadge));
            mLikeBinding.txtUnreadConnectionBedge.setVisibility(View.VISIBLE);
        }
        else
        {
            mLikeBinding.txtUnreadConnectionBedge.setVisibility(View.GONE);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e("onstaop pos",""+checkPosition);
    }

    /**
     * An incoming update only refreshes the counts. The presenter's answer arrives in
     * likeAndConnectionSuccess.
     */
    @Override
    public void update(String requestId, String msg,String senderId, String timestamp) {
        Log.e("FragmentTabLiks" , "update Called");
       matchesViewPresenter.likeAndConnection();
    }

    /**
     * mIsBlocked comes from the response's blocked flag on an empty page. mIsBlockorDeactivate is
     * 0 for normal, 1 for blocked and 2 for inactive, and it selects the button action in
     * butttonFeedbackActivateUser.
     */
    private boolean mIsBlocked = false;
    private int mIsBlockorDeactivate = 0;


    /**
     * A saved position overrides the static value; the result then highlights one label, sets the
     * empty-state text and sets mCategory. Any value other than 1, 2 or 3 leaves mCategory
     * unchanged and no label highlighted.
     */
    public void setPreviousView()
    {
        if (checkPosition > 0)
            Constant.RECENT_LIKE_VIEW_USER = checkPosition;

        switch (Constant.RECENT_LIKE_VIEW_USER)
        {
            case 1:
                    mLikeBinding.textViewLikeYou.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    mLikeBinding.textViewLikeYou.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);

                    if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                        mLikeBinding.txtNoMatches.setText("Inactive Profile");
                    }
                    else
                       mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_new_likes));

                    mCategory = 1;
                break;
            case 2:
                    mLikeBinding.textViewYouLike.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    mLikeBinding.textViewYouLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);

                if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                    mLikeBinding.txtNoMatches.setText("Inactive Profile");
                }
                else
                    mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_new_likes));
                mCategory = 2;
                break;
            case 3:

                mLikeBinding.textViewConnections.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mLikeBinding.textViewConnections.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);

                if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                    mLikeBinding.txtNoMatches.setText("Inactive Profile");
                }
                else
                    mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_connection_yet));
                mCategory = 3;
                break;
        }
    }
    /**
     * Requests the current page and category; the result arrives later through
     * onSuccessMatchesList or onServerError.
     */
    public void getList() { matchesViewPresenter.getCurrentMatchesList(mPage_no, mCategory); }
    private void initListener() {
        mLikeBinding.recyleviewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    if (mCanLoadMore) {
                        // Fires when the last item is on screen. For example, with 6 visible
                        // children, a first visible index of 14 and 20 items, 6 + 14 >= 20
                        // requests the next page.
                        if (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount()) {
                            // Cleared before the request, so later scroll events do nothing until
                            // a non-empty page sets it again.
                            mCanLoadMore = false;
                            mPage_no++;
                            mLoadingMore = true;
                            showProgressDialog();
                            getList();
                        }
                    }
                }
            }
        });

    }


    /**
     * Resets every label to its text, dark grey color and transparent top icon.
     */
    public void setDefaultView() {
        mLikeBinding.textViewLikeYou.setText(getString(R.string.like_you));
        mLikeBinding.textViewYouLike.setText(getString(R.string.you_like));
        mLikeBinding.textViewConnections.setText(getString(R.string.connections));
        mLikeBinding.textViewLikeYou.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mLikeBinding.textViewYouLike.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mLikeBinding.textViewConnections.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        mLikeBinding.textViewLikeYou.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
        mLikeBinding.textViewYouLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
        mLikeBinding.textViewConnections.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map_trans, 0, 0);
    }

    @SuppressWarnings("all")
    @Override
    public void onSuccessMatchesList(ConnectionResponse matchesViewResponses) {
        // A scroll-triggered request has finished, so a later server error must not undo its page.
        mLoadingMore = false;

        // Old items are dropped only on the first load of page 1, so later pages still append.
        if (isFirstTimeLoad && mConnectionList != null && mConnectionList.size() > 0) {
            if (mPage_no <= 1)
                mConnectionList.clear();
        }

        // A non-empty page keeps paging open and hides the empty text. An empty page stops paging
        // and checks whether the account is blocked.
        if (matchesViewResponses.getData() != null && matchesViewResponses.getData().size() > 0)
        {
            mCanLoadMore = true;
            mConnectionList.addAll(matchesViewResponses.getData());;
            mLikeBinding.txtNoMatches.setVisibility(View.GONE);
            mIsBlocked = false;
        } else
        {
            mCanLoadMore = false;

            if (matchesViewResponses.getBlocked()) {
                mIsBlocked = true;
                mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.chat_block_msg_admin));
            }
            else {

                mIsBlocked = false;

            }
            Log.e("calling", mLikeBinding.txtNoMatches.getText().toString());
            // The empty text appears only when nothing has been collected, so an empty later page
            // keeps the earlier items on screen.
            if (mConnectionList.size() == 0)
                mLikeBinding.txtNoMatches.setVisibility(View.VISIBLE);

        }

        // Done once: in category 1 the first-load list is stored as a Gson JSON string under
        // "connection_list".
        if (isFirstTimeLoad)
        {
            isFirstTimeLoad = false;

            if(Constant.RECENT_LIKE_VIEW_USER==1)
            {
                Gson gson = new Gson();
                String jsonText = gson.toJson(mConnectionList);
                Utilities.getInstance().saveValue("connection_list", jsonText, getActivity());
            }
        }

        setData();
    }

    /**
     * Updates both label badges and passes the totals to the host. The cast requires the host
     * activity to be a DashboardActivtiy.
     */
    @Override
    public void likeAndConnectionSuccess(LikeAndConnectionResponse likeAndConnectionResponse) {
        likeBadge=likeAndConnectionResponse.getData().getLikesYouCount();
        connectionBadge=likeAndConnectionResponse.getData().getConnectionLikesCount();
        Long totalLikeCount=likeAndConnectionResponse.getData().getTotalLikesCount();

        badgeCount();
        ((DashboardActivtiy)getActivity()).BadgeCount(totalLikeCount,connectionBadge,likeBadge);
    }

    /**
     * Refreshes the adapter, then shows one of three states: normal (0), inactive with an Activate
     * button (2), or blocked with a Support button (1).
     */
    public void setData()
    {
        likesAdapter.notifyDataSetChanged();

        if (!mIsBlocked) {
            if (Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity()))
            {
                mLikeBinding.buttonSupport.setVisibility(View.GONE);
                Typeface normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                mLikeBinding.txtNoMatches.setTypeface(normalTypeface);
                mLikeBinding.txtNoData.setVisibility(View.GONE);
                mIsBlockorDeactivate = 0;

                Log.e("calll","datahsdkhfks");

                // When the profile is active but no items came back, this restores the category's
                // highlight and empty-state text.
                if(mConnectionList.size()==0)
                    setPreviousView();

            }
            else
            {
                // The inactive state makes the bottom button request activation.
                mIsBlockorDeactivate = 2;

                mLikeBinding.txtNoData.setVisibility(View.VISIBLE);
                mLikeBinding.txtNoData.setText(getResources().getString(R.string.activate_profile_alert));

                mLikeBinding.txtNoMatches.setVisibility(View.VISIBLE);
                mLikeBinding.txtNoMatches.setTypeface(mLikeBinding.txtNoMatches.getTypeface(), Typeface.BOLD);
                mLikeBinding.txtNoMatches.setText("Inactive Profile");
                mLikeBinding.buttonSupport.setText("Activate");
                mLikeBinding.buttonSupport.setVisibility(View.VISIBLE);
                mLikeBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

            }


        } else {

            // The blocked state makes the bottom button open feedback.
            mIsBlockorDeactivate = 1;

            mLikeBinding.txtNoData.setText("The review process can take 2-4 days to complete. Please tap \u2018Support\u2019 if you have any questions.");
            mLikeBinding.txtNoData.setVisibility(View.VISIBLE);

            mLikeBinding.buttonSupport.setText("Support");

            mLikeBinding.txtNoMatches.setTypeface(mLikeBinding.txtNoMatches.getTypeface(), Typeface.BOLD);
            mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.block_profile_alert));
            mLikeBinding.buttonSupport.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            mLikeBinding.txtNoMatches.setVisibility(View.VISIBLE);
            mLikeBinding.buttonSupport.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release this view when the fragment is destroyed.
        matchesViewPresenter.onDestroyView();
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
        // Undoes only a scroll-triggered page. For example, a failed request for page 3 sets
        // mPage_no back to 2 and reopens paging, so the next scroll asks for page 3 again.
        if (mLoadingMore) {
            mLoadingMore = false;
            mPage_no--;
            mCanLoadMore = true;
        }
        Utilities.getInstance().showSnackbar(this.mLikeBinding.mainConstraintLayout,getString(R.string.failed_toconnnect_server),getActivity());
    }

    /**
     * Switches category. It stores the choice, resets paging to page 1, empties the list,
     * refreshes the adapter and requests the first page.
     */
    public void setNewData(int category) {

        checkPosition = category;
        Utilities.getInstance().saveValue("position",checkPosition,getActivity());

        // The empty text is hidden only in the normal state, so a blocked or inactive message
        // stays visible.
        if (mIsBlockorDeactivate == 0)
            mLikeBinding.txtNoMatches.setVisibility(View.INVISIBLE);

        if (mConnectionList != null && mConnectionList.size() > 0) {
            mConnectionList.clear();
            mLikeBinding.txtNoMatches.setVisibility(View.INVISIBLE);
        }
        mPage_no = 1;
        mLoadingMore = false;
        mCategory = category;
        // Drops cached item views so the adapter builds fresh ones for the new category.
        mLikeBinding.recyleviewLike.getRecycledViewPool().clear();
        likesAdapter.notifyDataSetChanged();
        getList();
    }

    public class EventHandler {
        /**
         * Highlights its label, sets the empty text, records category 1 in the static field and
         * reloads. When offline it only shows a snackbar and keeps the current category.
         */
        public void likeYou(View view) {
            if (Utilities.getInstance().isOnline(getActivity())) {
                setDefaultView();
                mLikeBinding.textViewLikeYou.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mLikeBinding.textViewLikeYou.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                // While blocked, the text is left as is so the block message stays.
                if (!mIsBlocked) {

                    if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                        mLikeBinding.txtNoMatches.setText("Inactive Profile");
                    }
                    else
                        mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_new_likes));
                }
                Constant.RECENT_LIKE_VIEW_USER = 1;
                setNewData(1);
            } else {
                mLikeBinding.txtNoMatches.setVisibility(View.GONE);
                Utilities.getInstance().showSnackbar(mLikeBinding.mainConstraintLayout,getResources().getString(R.string.no_internet),getActivity());
            }
        }

        /**
         * Same flow as likeYou for category 2.
         */
        public void youLike(View view) {
            if (Utilities.getInstance().isOnline(getActivity())) {
                setDefaultView();
                mLikeBinding.textViewYouLike.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mLikeBinding.textViewYouLike.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                if (!mIsBlocked) {

                    if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                        mLikeBinding.txtNoMatches.setText("Inactive Profile");
                    }
                    else
                        mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_new_likes));
                }
                Constant.RECENT_LIKE_VIEW_USER = 2;
                setNewData(2);
            } else {
                mLikeBinding.txtNoMatches.setVisibility(View.GONE);
                Utilities.getInstance().showSnackbar(mLikeBinding.mainConstraintLayout,getResources().getString(R.string.no_internet),getActivity());
            }
        }

        /**
         * Same flow as likeYou for category 3, which uses the no-connection-yet text.
         */
        public void connections(View view) {
            if (Utilities.getInstance().isOnline(getActivity())) {
                setDefaultView();
                mLikeBinding.textViewConnections.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                mLikeBinding.textViewConnections.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_map, 0, 0);
                if (!mIsBlocked) {

                    if (!Utilities.getInstance().getValue(ACTIVE_INACTIVE, false, getActivity())) {
                        mLikeBinding.txtNoMatches.setText("Inactive Profile");
                    }
                    else
                        mLikeBinding.txtNoMatches.setText(getResources().getString(R.string.no_connection_yet));
                }
                Constant.RECENT_LIKE_VIEW_USER = 3;
                mPage_no = 1;
                setNewData(3);
            } else {
                mLikeBinding.txtNoMatches.setVisibility(View.GONE);
                Utilities.getInstance().showSnackbar(mLikeBinding.mainConstraintLayout,getResources().getString(R.string.no_internet),getActivity());
            }
        }

        /**
         * The action depends on the last setData state: 1 opens feedback in the host activity, 2
         * asks the presenter to set status 1 (success arrives in onSuccessActiveOrInActive), and 0
         * does nothing.
         */
        public void butttonFeedbackActivateUser(View view) {
            if (mIsBlockorDeactivate == 1) {
                if (getActivity() != null) {

                    ((DashboardActivtiy) (getActivity())).goToFeedback();
                }
            } else if (mIsBlockorDeactivate == 2) {
                if (getActivity() != null) {

                    if (Utilities.getInstance().isOnline(getActivity())) {

                        matchesViewPresenter.setActiveOrInactive(1);
                    } else
                        Utilities.getInstance().showSnackbar(mLikeBinding.txtNoMatches,getResources().getString(R.string.no_internet),getActivity());

                }
            }
        }
    }
}
