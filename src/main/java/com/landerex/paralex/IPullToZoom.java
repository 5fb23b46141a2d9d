/*
 * Contract for a pull-to-zoom container typed by its root view T, exposing header and zoom views,
 * styled-attribute handling and four boolean state queries.
 */
package com.landerex.paralex;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View> {
    void handleStyledAttributes(TypedArray typedArray);

    T getPullRootView();

    View getHeaderView();

    View getZoomView();

    boolean isHideHeader();

    boolean isParallax();

    boolean isPullToZoomEnabled();

    boolean isZooming();

}
