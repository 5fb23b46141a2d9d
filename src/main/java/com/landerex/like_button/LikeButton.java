package com.landerex.like_button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The like toggle that OnLikeListener reports on. No screen of the app shows one, so it holds no
 * more than a view needs.
 */
public class LikeButton extends FrameLayout {

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
