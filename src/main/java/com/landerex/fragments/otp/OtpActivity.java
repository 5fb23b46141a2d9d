/*
 * Screen where the user enters a six-digit code sent to their phone. It shows the number taken
 * from the launching intent, sends the code through the presenter, and on success returns
 * RESULT_OK to the caller. A 30-second countdown limits how often a resend can be requested. A
 * layout listener hides the decorative and resend views while the soft keyboard takes up space.
 * The presenter calls back into the view methods here and is detached in onDestroy.
 */
package com.landerex.fragments.otp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.landerex.R;
import com.landerex.activities.BaseActivity;
import com.landerex.api.requests.OtpVerifyRequest;
import com.landerex.api.responseModel.otp.OtpResendResponse;
import com.landerex.api.responseModel.otp.OtpVerifyResponse;
import com.landerex.databinding.ActivityOtpVerficationBinding;
import com.landerex.utility.Utilities;

public class OtpActivity extends BaseActivity implements IOtpVerifyContract.IOtpVerifyView {
    private ActivityOtpVerficationBinding mBinding;
    private OtpVerifyPresenterImp mPresenter;
    private String mCountryCode;
    private String mPhoneNumber;
    private CountDownTimer mCountDownTimer;
    /**
     * True while the resend countdown is ticking; both resendOtp and countTimer check it so no new
     * request or timer starts during the countdown.
     */
    private boolean mIsTimerEnable;
    /**
     * Keeps scrooll from adding more than one layout listener, since pinClick calls it again after
     * every PIN entry.
     */
    private boolean mIsLayoutListenerAdded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verfication);
        mBinding.setClickEvent(new EventHandler());
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is the height
        // change the listener in scrooll measures.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mPresenter = new OtpVerifyPresenterImp(this);
        scrooll();
        setHeader();
        pinClick();
    }

    public void scrooll() {
        if (mIsLayoutListenerAdded) {
            return;
        }
        mIsLayoutListenerAdded = true;
        mBinding.constraints.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Root view height minus content height is roughly the space the keyboard takes;
                // for example, 1920 − 1100 = 820 counts as keyboard open.
                int heightDiff = mBinding.constraints.getRootView().getHeight() - mBinding.constraints.getHeight();
                if (heightDiff > 150) { // if more than 150 pixels, its probably a keyboard...
                    mBinding.imageView.setVisibility(View.GONE);
                    mBinding.imageViewResend.setVisibility(View.GONE);
                    mBinding.textViewResend.setVisibility(View.GONE);
                } else {
                    mBinding.imageView.setVisibility(View.VISIBLE);
                    mBinding.imageViewResend.setVisibility(View.VISIBLE);
                    mBinding.textViewResend.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setHeader() {
        // Country code and phone number come from the launching intent; they are only shown in the
        // prompt here and are not sent with the request.
        if (getIntent() != null) {
            mCountryCode = getIntent().getStringExtra("countryCode");
            mPhoneNumber = getIntent().getStringExtra("phoneNumber");
        }
        // Builds the prompt as HTML so the number is shown in bold after the localized text.
        mBinding.textViewPlease.setText(Html.fromHtml(getString(R.string.please_enter_6_digit_mobile) + " <font><b>" + mCountryCode + " " + mPhoneNumber + "</b></font>"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public class EventHandler {
        public void verifyOtp(View view) {
            // The code is trimmed and must be exactly 6 characters, so "12345" only shows a
            // snackbar and sends nothing. The keyboard is hidden in both cases.
            String otpCode = mBinding.txtPinEntry.getText().toString().trim();
            Utilities.getInstance().hideKeyBoard(OtpActivity.this);
            if (otpCode.length() == 6) {
                OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest();
                otpVerifyRequest.setOtpCode(otpCode);
                mPresenter.verifyOtpCall(otpVerifyRequest);
            } else {
                Utilities.getInstance().showSnackbar(mBinding.constraints, getString(R.string.please_enter_6_digit), OtpActivity.this);
            }
        }

        public void resendOtp(View view) {
            // While the countdown runs, taps are ignored; otherwise the timer starts before the
            // resend request goes out.
            if (!mIsTimerEnable) {
                countTimer();
                mPresenter.resendOtpCall();
            }
        }

        public void hideKeyboard(View view) {
            Utilities.getInstance().hideKeyBoard(OtpActivity.this);
        }

        public void backPressed(View view) {
            onBackPressed();
        }
    }

    public void countTimer() {
        if (!mIsTimerEnable) {
            // Counts down 30 seconds with a tick each second. The flag is set on each tick and
            // cleared in onFinish.
            mCountDownTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mIsTimerEnable = true;
                    mBinding.textViewCountTimer.setVisibility(View.VISIBLE);
                    // millisUntilFinished % 60000 / 1000 gives whole seconds; for example, 29500
                    // gives 29, so the label reads the time string, then 29, then the seconds
                    // string.
                    mBinding.textViewCountTimer.setText(getString(R.string.time) + " " + (millisUntilFinished % 60000) / 1000 + " " + getString(R.string.sec));
                }

                @Override
                public void onFinish() {
                    mIsTimerEnable = false;
                    mBinding.textViewCountTimer.setVisibility(View.GONE);
                    mBinding.textViewCountTimer.setText(R.string.set_time);
                }
            }.start();
        }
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
        Utilities.getInstance().showSnackbar(mBinding.constraints, getString(R.string.failed_toconnnect_server), this);
    }

    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mBinding.constraints, message, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the binding after the screen is gone. Detaching the
        // presenter then drops any network results that arrive late.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mPresenter.onDestroyView();
    }

    public void pinClick() {
        if (mBinding.txtPinEntry != null) {
            mBinding.txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    // With a full 6-digit PIN the keyboard is closed. Both branches call scrooll,
                    // which does nothing after its first call.
                    if (str.length() == 6) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
                        scrooll();
                    } else {
                        scrooll();
                    }

                }
            });
        }
    }

    /**
     * Shown when the server reports status 0. The dialog cannot be dismissed by back or an outside
     * tap; OK clears the PIN field so the user can type a new code.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(OtpActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_wrong_otp);
        Button buttonOk = dialog.findViewById(R.id.button_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.txtPinEntry.getText().clear();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onOtpVerifySuccess(OtpVerifyResponse otpVerifyResponse) {
        // Status 1 returns RESULT_OK with an empty intent and closes the screen. Status 0 shows
        // the wrong-code dialog. The model routes only these two statuses here.
        if(otpVerifyResponse.getStatus()==1){
            Utilities.getInstance().showSnackbar(mBinding.constraints,getString(R.string.successfully_verify),this);
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }else if(otpVerifyResponse.getStatus()==0){
            showDialog();
        }
    }

    @Override
    public void onResendOtpSuccess(OtpResendResponse resendOtpResponse) {
        // A successful resend only logs. The countdown was already started when the user tapped
        // resend.
        if(resendOtpResponse.getStatus()==1){
            Log.i("OtpActivity","otp resent");
        }
    }
}
