/*
 * Shows a form where the user rates and reviews another user, whose id comes in the "userId"
 * argument. On open it asks UserCardPresenterImp for any existing review, and
 * getReviewAndRatingSuccess fills the fields from it. Send passes the title, review and whole-star
 * rating to the presenter. A rating below one star first opens a second dialog that asks for
 * stars. The presenter calls back into this class as its IUserCardView, and a successful save
 * shows a confirmation that closes the screen after three seconds unless onDestroy clears the
 * pending task first.
 */
package com.landerex.fragments.review_rating;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.landerex.R;
import com.landerex.api.requests.add_rating_review.AddRatingReviewRequest;
import com.landerex.api.requests.add_rating_review.AddRatingReviewResponse;
import com.landerex.api.requests.add_rating_review.GetRatingReviewResponse;
import com.landerex.api.responseModel.Status;
import com.landerex.api.responseModel.otp.PhoneVerifyResponse;
import com.landerex.api.responseModel.report_block.ReportBlockResponse;
import com.landerex.api.responseModel.user_card.UserCardResponse;
import com.landerex.fragments.user_card.UserCard;
import com.landerex.fragments.user_card.UserCardPresenterImp;
import com.landerex.response.userinfo.UserInfoResponse;
import com.landerex.utility.Utilities;

/**
 * Only the loader, error and rating-review callbacks of the view interface do any work here; the
 * other callbacks are empty.
 */
public class FragmentReviewRating extends Fragment implements UserCard.IUserCardView {

    private RatingBar mRatingbar;
    private TextView mTextViewCancel, mTextViewSend;
    private EditText mEditTextTitle, mEditTextReview;
    private UserCardPresenterImp mUserCardPresenterImp;
    private Dialog dialog;
    /**
     * Holds only the delayed close task posted by showDialog, so onDestroy can drop it with
     * removeCallbacksAndMessages(null).
     */
    private final Handler mHandler = new Handler();
    /**
     * Id of the user being reviewed, read from the "userId" argument. It stays null when no
     * arguments are set, and then hitApi logs instead of sending.
     */
    private String mUserId;
    /**
     * Tappable view over the rating area; a tap resets the main rating bar to zero stars.
     */
    private View mViewZero;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_write_review, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRatingbar = view.findViewById(R.id.ratingBar);
        mTextViewCancel = view.findViewById(R.id.text_cancel);
        mTextViewSend = view.findViewById(R.id.text_send);
        mEditTextTitle = view.findViewById(R.id.edit_text_title);
        mEditTextReview = view.findViewById(R.id.edit_text_review_details);
        mViewZero = view.findViewById(R.id.view_ratings);

        // Both fields get the same watcher type, whose check reads both fields, so editing either
        // one re-evaluates the Send button.
        mEditTextTitle.addTextChangedListener(new GenericTextWatcher(mEditTextTitle));
        mEditTextReview.addTextChangedListener(new GenericTextWatcher(mEditTextReview));
        mUserCardPresenterImp = new UserCardPresenterImp(this);
        // Without arguments there is no user id, so no existing review is fetched and the form
        // starts empty.
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            if (Utilities.getInstance().isOnline(getActivity())) {
                // The reply arrives in getReviewAndRatingSuccess, which prefills the form;
                // failures arrive in onServerError or onApiError.
                mUserCardPresenterImp.getReviewAndRating(mUserId);
            } else {
                // When offline the form still opens, empty, and a snackbar anchored on the rating
                // bar tells the user.
                Utilities.getInstance().showSnackbar(mRatingbar, getString(R.string.no_internet), getActivity());

            }
        }

        mRatingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String rateValue = String.valueOf(mRatingbar.getRating());
                System.out.println("Rate for Module is" + rateValue);
            }
        });

        mTextViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.getInstance().hideKeyBoard(getActivity());
                // Any rating under one star, including zero, goes through the rating prompt
                // instead of being sent.
                if (mRatingbar.getRating() < 1.0) {
                    showDialogIfNoRating();
                } else {
                    hitApi();
                }
            }
        });

        mViewZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRatingbar.setRating(0);
            }
        });

        mTextViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.getInstance().hideKeyBoard(getActivity());
                // Leaves without sending by popping this fragment off the back stack; any text
                // typed is dropped.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

    }

    /**
     * Reads the form and hands a request to the presenter only when online. The result comes back
     * through addRatingReviewSuccess or the error callbacks.
     */
    private void hitApi() {
        if (Utilities.getInstance().isOnline(getActivity())) {
            String title = mEditTextTitle.getText().toString().trim();
            String review = mEditTextReview.getText().toString().trim();
            AddRatingReviewRequest mRequest = new AddRatingReviewRequest();

            // The cast drops any fraction, so a bar showing 3.5 stars is sent as 3.
            int ratings = (int) mRatingbar.getRating();
            // A missing user id means nothing is sent; the value is only logged.
            if (mUserId != null) {

                mRequest.setUserId(this.mUserId);
                mRequest.setRating(ratings);
                mRequest.setTitle(title);
                mRequest.setReview(review);
                mUserCardPresenterImp.addRatingReview(mRequest);

            } else {
                Log.e("id", "" + mUserId);
            }

        } else {
            Utilities.getInstance().showSnackbar(mRatingbar, getString(R.string.no_internet), getActivity());

        }
    }

    /**
     * The confirmation cannot be cancelled by the user. After 3000 ms it closes and pops this
     * screen off the back stack. It is kept in a field so the delayed task can dismiss it, and
     * both end in onDestroy when the screen goes first.
     */
    private void showDialog() {

        this.dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_review_submitted);
        TextView mTextView = (TextView) dialog.findViewById(R.id.text_submitted);
        ImageView mImageView = dialog.findViewById(R.id.image_submitted);
        mTextView.setText("Sent");
        mImageView.setImageResource(R.drawable.ic_send_review);
        dialog.show();

        // Close the confirmation and leave the screen after three seconds
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }, 3000);
    }

    /**
     * Clearing the handler stops the delayed close from running after the fragment is destroyed,
     * when getActivity() may return null. The confirmation is then dismissed if one was shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Prompt for a missing rating, with its own rating bar. Its Send copies that bar's value onto
     * the main bar before calling hitApi, so the cast in hitApi reads the prompt's stars. The
     * dialog is a local variable, not the field, so onDestroy does not dismiss it.
     */
    private void showDialogIfNoRating() {

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_if_no_rating);
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBars);
        View viewClickabe = (View) dialog.findViewById(R.id.view_rating_click);
        TextView textViewSend = dialog.findViewById(R.id.textSend);
        TextView textViewCancel = (TextView) dialog.findViewById(R.id.textCancel);
        dialog.show();

        textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        textViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At zero stars a tap on Send does nothing and the prompt stays open; Cancel is
                // the only other way out.
                if (ratingBar.getRating() > 0) {
                    // Copying first matters: hitApi reads mRatingbar, not the prompt's bar.
                    mRatingbar.setRating(ratingBar.getRating());
                    hitApi();
                    dialog.dismiss();
                }
            }
        });

        viewClickabe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets only the prompt's bar; the listener below then disables Send.
                ratingBar.setRating(0);
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Send in the prompt is enabled, in blue, only while the prompt's rating is above
                // zero; back at zero it is disabled and gray.
                if (rating > 0.0) {
                    textViewSend.setEnabled(true);
                    textViewSend.setTextColor(getResources().getColor(R.color.light_blue));

                } else {
                    textViewSend.setEnabled(false);
                    textViewSend.setTextColor(getResources().getColor(R.color.light_gray3));

                }
            }
        });
    }


    /**
     * Type 1 disables Send and grays it; any other value enables it with white text.
     */
    public void ChangeColor(int type) {
        if (type == 1) {
            mTextViewSend.setEnabled(false);
            mTextViewSend.setTextColor(getResources().getColor(R.color.light_gray2));
        } else {
            mTextViewSend.setEnabled(true);
            mTextViewSend.setTextColor(getResources().getColor(R.color.white));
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
        Utilities.getInstance().showSnackbar(mRatingbar, getString(R.string.failed_toconnnect_server), getActivity());

    }

    @Override
    public void onApiError(String message) {
        Utilities.getInstance().showSnackbar(mRatingbar, message, getActivity());
    }

    @Override
    public void onUserCardDataSuccess(UserCardResponse cardResponse) {

    }

    @Override
    public void phoneVerifyCallSuccess(PhoneVerifyResponse phoneVerifyResponse) {

    }

    @Override
    public void onLikeSuccess(Status status) {

    }

    @Override
    public void onBlockSuccess(ReportBlockResponse reportBlockResponse) {

    }

    @Override
    public void addRatingReviewSuccess(AddRatingReviewResponse addRatingReviewResponse) {
        // Only a successful save shows the confirmation and so starts the timed close.
        showDialog();
    }

    @Override
    public void showSnackBar(String msg) {
    }

    @Override
    public void onSuccessUserIno(UserInfoResponse userInfoResponse) {

    }

    /**
     * Prefills the form with a saved review. A null data block leaves the fields untouched.
     * Setting the text fires both watchers, so Send is updated to match.
     */
    @Override
    public void getReviewAndRatingSuccess(GetRatingReviewResponse getRatingReviewResponse) {

        if (getRatingReviewResponse.getData() != null) {
            String title = getRatingReviewResponse.getData().getTitle();
            String review = getRatingReviewResponse.getData().getReview();
            float rating = (float) getRatingReviewResponse.getData().getRating();
            mEditTextTitle.setText(title);
            mEditTextReview.setText(review);
            mRatingbar.setRating(rating);
        }

    }

    /**
     * The stored view is never read; every instance checks both fields, so all instances behave
     * alike.
     */
    class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Send is enabled when both trimmed fields are filled or both are empty, and disabled
            // when only one is. Whitespace counts as empty because of trim. Example: title "Nice"
            // with a blank review gives ChangeColor(1); clearing the title as well gives
            // ChangeColor(2).
            if (!mEditTextTitle.getText().toString().trim().isEmpty() && !mEditTextReview.getText().toString().trim().isEmpty()) {
                ChangeColor(2);
            } else if (!mEditTextTitle.getText().toString().trim().isEmpty() && mEditTextReview.getText().toString().trim().isEmpty() ||
                    mEditTextTitle.getText().toString().trim().isEmpty() && !mEditTextReview.getText().toString().trim().isEmpty()) {
                ChangeColor(1);
            } else {
                ChangeColor(2);
            }
        }
    }

}
