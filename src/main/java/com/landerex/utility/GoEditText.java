package com.landerex.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * An EditText that tells its GoEditTextListeners when text is cut or pasted through the context
 * menu, e.g. a pasted link.
 */
public class GoEditText extends EditText {
    private List<GoEditTextListener> mListeners = new ArrayList<>();

    public GoEditText(Context context) {
        super(context);
    }

    public GoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(GoEditTextListener listener) {
        mListeners.add(listener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste || id == android.R.id.cut) {
            for (GoEditTextListener listener : mListeners) {
                listener.onUpdate();
            }
        }
        return consumed;
    }
}
