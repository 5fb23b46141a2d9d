/*
 * Shows one screen that either reports a user or sends feedback, picked by whether the "feedback"
 * argument contains "feedback"; without arguments it stays in report mode. The send button checks
 * message length and connectivity, builds the matching request and passes it with the stored
 * api_token to ReportPresenterImp. The presenter drives the loader and calls back into the
 * Report.IReportView methods here. Errors appear as a snackbar, and success appears as a
 * one-button dialog whose OK leaves the screen. onDestroy detaches the presenter so late network
 * callbacks reach no view.
 */
package com.landerex.fragments.report_fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.requests.FeedbackRequest;
import com.landerex.api.requests.UserCardRequest;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.databinding.ReportFragmentBinding;
import com.landerex.fragments.BaseFragment;
import com.landerex.utility.Utilities;

public class FragmentReport extends BaseFragment implements View.OnClickListener, Report.IReportView {

    private ReportFragmentBinding mReportFragmentBinding;
    private String mUserId;
    private String mUserName;
    private ReportPresenterImp mReportPresenterImp;
    /**
     * Starts as "report"; replaced by the "feedback" argument when arguments exist. Every mode
     * check below is a substring test on this value.
     */
    private String mForFeedBack = "report";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_PAN moves the window instead of resizing it, so the focused message field stays
        // in view when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mReportFragmentBinding = DataBindingUtil.bind(inflater.inflate(R.layout.report_fragment, container, false));
        // A fresh presenter is created with each view, holding this fragment as its view until
        // onDestroy clears it.
        mReportPresenterImp = new ReportPresenterImp(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mForFeedBack = bundle.getString("feedback");
        }

        // Feedback mode changes the title and caps the input. setFilters replaces the whole filter
        // array, so the 5000 limit set last is the one in force.
        if (mForFeedBack.contains("feedback")) {
            mReportFragmentBinding.edtReportMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
            mReportFragmentBinding.txtTitle.setText("Feedback");
            int maxLengthofEditText = 5000;
            mReportFragmentBinding.edtReportMsg.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthofEditText)});
        }

        // Both values come from Utilities storage with an empty default. The id goes into the
        // report request, and the name goes into the short-message alert.
        mUserId = Utilities.getInstance().getValue("userId", "", getActivity());
        mUserName = Utilities.getInstance().getValue("userName", "", getActivity());
        mReportFragmentBinding.edtReportMsg.setHint(getResources().getString(R.string.report_hint) + " \ud83d\ude00");
        Utilities.getInstance().hideKeyBoard(getActivity());
        // A tap on the background root only hides the keyboard.
        mReportFragmentBinding.root.setOnClickListener(this);
        mReportFragmentBinding.txtSend.setOnClickListener(this);
        mReportFragmentBinding.imgBack.setOnClickListener(this);
        return mReportFragmentBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root:
                Utilities.getInstance().hideKeyBoard(getActivity());
                break;

            case R.id.img_back:
                getActivity().getSupportFragmentManager().popBackStack();
                Utilities.getInstance().hideKeyBoard(getActivity());
                break;

            case R.id.txt_send: {
                String content = mReportFragmentBinding.edtReportMsg.getText().toString();
                // Fewer than 10 characters sends nothing and shows an alert that keeps the user
                // here (back=false). For example, "too bad" is 7 characters and only alerts, while
                // a 10-character text goes on to the online check.
                if (content.length() < 10) {
                    if (mForFeedBack.contains("feedback")) {
                            showAlertForReport(null,getResources().getString(R.string.feedbac_text_error),false);
                    } else {
                        showAlertForReport(null,"Tell us why you want to report " + mUserName + "" + ". " + "10 - 250 characters.",false);
                    }
                } else {
                    if (Utilities.getInstance().isOnline(getActivity())) {
                        if (mForFeedBack.contains("feedback")) {
                            FeedbackRequest feedbackRequest = new FeedbackRequest(content);
                            mReportPresenterImp.userFeedbackRequest(Utilities.getInstance().getValue("api_token", "", getActivity()), feedbackRequest);
                        } else {
                            // The report request carries the stored user id, the constant 1 and
                            // the typed text.
                            UserCardRequest sendReportMsgRequest = new UserCardRequest(mUserId, 1, content);
                            mReportPresenterImp.userReportRequest(Utilities.getInstance().getValue("api_token", "", getActivity()), sendReportMsgRequest);
                        }
                    } else {
                        // When offline, no request is made and the presenter is never called, so
                        // no loader appears.
                        Utilities.getInstance().showSnackbar(mReportFragmentBinding.root, getResources().getString(R.string.no_internet), getActivity());
                    }
                }
                break;
            }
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
        showSnackBar(getResources().getString(R.string.failed_toconnnect_server));
    }

    /**
     * The presenter's onDestroyView nulls its view and model, so any response arriving after this
     * is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mReportPresenterImp.onDestroyView();
    }

    @Override
    public void onApiError(String msg) {
        showSnackBar(msg);
    }

    /**
     * Both success paths show the same message with back=true, so pressing OK also leaves the
     * screen.
     */
    @Override
    public void onReportSuccess(ReportBlockResponse reportBlockResponse) {
        showAlertForReport("",getResources().getString(R.string.success_sent_msg),true);
    }

    @Override
    public void onFeedbackSuccess(Status status) {
        showAlertForReport("",getResources().getString(R.string.success_sent_msg),true);
    }

    @Override
    public void showSnackBar(String msg) {
        Utilities.getInstance().showSnackbar(mReportFragmentBinding.root, msg, getContext());
    }

    /**
     * Builds a non-cancelable dialog from like_alert_dialog_ with only the OK button visible. The
     * validation alerts pass a null title; the success alerts pass an empty one.
     */
    private void showAlertForReport(String title,String msg,final boolean back) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.like_alert_dialog_, null);
        // Android requires requestWindowFeature before setContentView, so this call cannot move
        // below the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txt_msg);
        TextView txtLater = (TextView) dialog.findViewById(R.id.btn_later);
        TextView txtEditProfile = (TextView) dialog.findViewById(R.id.btn_edit_profile);
        TextView txtOk = (TextView) dialog.findViewById(R.id.btn_ok);
        LinearLayout linear  = (LinearLayout) dialog.findViewById(R.id.linear);
        // The row and the later/edit-profile texts are hidden or blanked so the shared layout
        // shows just a message and OK.
        linear.setVisibility(View.GONE);
        txtOk.setVisibility(View.VISIBLE);

         txtTitle.setText(title);
         txtTitle.setPadding(0,0,0,0);
         txtMsg.setText(msg);
         txtLater.setText("");
         txtEditProfile.setText("");

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // back is final so the listener can read it after this method returns.
                if(back){
                    getActivity().onBackPressed();
                }
            }
        });
        dialog.show();
    }
}
