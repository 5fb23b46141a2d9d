package com.landerex.utility.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid without predictive item animations, which fail when the matches list is replaced while
 * it animates.
 */
public class NpaGridLayoutManager extends GridLayoutManager {

    public NpaGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
