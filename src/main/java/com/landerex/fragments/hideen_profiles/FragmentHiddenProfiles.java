/*
 * Lists hidden profiles in a vertical RecyclerView and lets the user unhide one through a
 * confirmation dialog. onViewCreated looks up the list and the swipe layout, then fills the list
 * with fixed entries held in memory. The adapter reports row taps through onCallBack, which stores
 * the position and opens the dialog. Confirming while online removes that entry from mDataList and
 * tells the adapter, which keeps the list and the screen in step.
 */
package com.landerex.fragments.hideen_profiles;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.adapters.HiddenFilesAdapter;
import com.landerex.callbacks.CallBackItems;
import com.landerex.utility.Utilities;

import java.util.ArrayList;
import java.util.List;

public class FragmentHiddenProfiles extends Fragment implements CallBackItems {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    private TextView mTextViewEmpty;
    /**
     * Shared with the adapter, so each removal here must be paired with a notifyItem call on
     * mAdapter, or the RecyclerView goes out of step.
     */
    private List<Object> mDataList;
    private LinearLayoutManager mLinearLayoutManager;
    private HiddenFilesAdapter mAdapter;

    /**
     * Row last tapped. It is read only when the dialog's positive button is pressed.
     */
    private int mPos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hidden_profiles, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler_hidden_profile);
        mSwipeRefresh = view.findViewById(R.id.swipe_refresh_hidden);
        setLayoutManager();
    }

    /**
     * Builds the data list and attaches the adapter as well as the layout manager. It must
     * therefore run after mRecyclerView has been found.
     */
    public void setLayoutManager() {
        mDataList = new ArrayList<>();
        // Thirty fixed entries, duplicates included. Rows are addressed by position, so the
        // duplicates do not affect removal.
        mDataList.add("jordann");
        mDataList.add("casey");
        mDataList.add("morgan");
        mDataList.add("riley");
        mDataList.add("taylor");
        mDataList.add("jordann");
        mDataList.add("jordann");
        mDataList.add("casey");
        mDataList.add("morgan");
        mDataList.add("riley");
        mDataList.add("taylor");
        mDataList.add("jordann");
        mDataList.add("jordann");
        mDataList.add("casey");
        mDataList.add("morgan");
        mDataList.add("riley");
        mDataList.add("taylor");
        mDataList.add("jordann");
        mDataList.add("jordann");
        mDataList.add("casey");
        mDataList.add("morgan");
        mDataList.add("riley");
        mDataList.add("taylor");
        mDataList.add("jordann");
        mDataList.add("jordann");
        mDataList.add("casey");
        mDataList.add("morgan");
        mDataList.add("riley");
        mDataList.add("taylor");
        mDataList.add("jordann");

        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The fragment is passed as CallBackItems so that the adapter can call onCallBack with a
        // row position.
        mAdapter = new HiddenFilesAdapter(getActivity(), mDataList, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCallBack(int pos) {
        mPos = pos;
        // Fixed title, message and button labels for the unhide confirmation.
        showAlertForUnhideProfile("Unhide Profile", "This profile will now be visible on your search screen if it is active." , "Unhide","Cancel", 1);
    }


    /**
     * Builds a custom dialog from like_alert_dialog_, hides its OK button and relabels the other
     * two. Because it is not cancelable, back and outside touches do nothing, and only one of the
     * two buttons closes it.
     */
    private void showAlertForUnhideProfile(String title, String msg, String posBtn, String NagBtn, final int status) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.like_alert_dialog_, null);
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);

        TextView txtNagBtn = (TextView) dialog.findViewById(R.id.btn_later);
        TextView txtPosBtn = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setVisibility(View.GONE);

        txtTitle.setText(title);
        txtMsg.setText(msg);
        txtNagBtn.setText(NagBtn);
        txtPosBtn.setText(posBtn);

        txtNagBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txtPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog closes first either way. When offline, a snackbar is shown and the
                // row stays.
                if (!Utilities.getInstance().isOnline(getActivity()))
                    Utilities.getInstance().showSnackbar(mRecyclerView, getResources().getString(R.string.no_internet), getActivity());
                else {
                    // remove(int) removes by index, and notifyItemRemoved lets RecyclerView
                    // animate just that row. For example, tapping the third row sets mPos to 2,
                    // and the list shrinks from 30 to 29 entries.
                    mDataList.remove(mPos);
                    mAdapter.notifyItemRemoved(mPos);
                }

            }
        });

        dialog.show();
    }

}
