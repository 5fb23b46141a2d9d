package com.landerex.utility.residemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A side-menu container. The dashboard only declares a field of this type.
 */
public class ResideMenu extends FrameLayout {

    public ResideMenu(Context context) {
        super(context);
    }

    public ResideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
