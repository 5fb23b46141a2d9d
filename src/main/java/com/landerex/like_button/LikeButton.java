package com.landerex.like_button;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landerex.R;

/**
 * A like toggle showing the icon of its IconType (a heart by default). A tap flips the liked state
 * and calls OnLikeListener.liked or unLiked; setLiked changes the state without calling it.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {
    private TextView mIcon;
    private IconType mIconType = IconType.Heart;
    private boolean mIsLiked;
    private OnLikeListener mLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIcon = new TextView(context);
        mIcon.setTextSize(28f);
        mIcon.setGravity(Gravity.CENTER);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        showState();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        mLikeListener = likeListener;
    }

    public void setIcon(IconType iconType) {
        mIconType = iconType;
        showState();
    }

    public boolean isLiked() {
        return mIsLiked;
    }

    public void setLiked(boolean liked) {
        mIsLiked = liked;
        showState();
    }

    @Override
    public void onClick(View v) {
        mIsLiked = !mIsLiked;
        showState();
        if (mLikeListener != null) {
            if (mIsLiked) {
                mLikeListener.liked(this);
            } else {
                mLikeListener.unLiked(this);
            }
        }
    }

    private void showState() {
        switch (mIconType) {
            case Thumb:
                mIcon.setText("\uD83D\uDC4D");
                break;
            case Star:
                mIcon.setText(mIsLiked ? "\u2605" : "\u2606");
                break;
            default:
                mIcon.setText(mIsLiked ? "\u2665" : "\u2661");
                break;
        }
        mIcon.setTextColor(ContextCompat.getColor(getContext(), mIsLiked ? R.color.red : R.color.grey));
        mIcon.setAlpha(mIsLiked ? 1f : 0.5f);
    }
}
