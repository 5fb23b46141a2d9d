package com.landerex.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The edit profile screen's YouTube link field, a plain EditText.
 */
public class GoEditText extends EditText {

    public GoEditText(Context context) {
        super(context);
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
