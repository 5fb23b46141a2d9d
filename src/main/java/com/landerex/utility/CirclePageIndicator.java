package com.landerex.utility;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The served ViewPagerIndicator circle indicator under the name the layouts use; setViewPager and
 * the drawing come from it.
 */
public class CirclePageIndicator extends com.viewpagerindicator.CirclePageIndicator {

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
