/*
 * Lays out text tags in wrapping horizontal rows inside a container the caller supplies. addChilds
 * measures each tag before attaching it. It keeps the tag in the current row while a running width
 * budget allows, and otherwise opens a new row with the full budget. createTextView picks a style
 * from the onlyRounded flag that addChilds stores on the instance, and alternates styles by index
 * parity when the flag is off.
 */
package com.landerex.utility.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerex.R;

import java.util.ArrayList;

public class CustomTaggedView {
    private Context mContext;
    private static CustomTaggedView customTaggedView;
    /**
     * Read by createTextView and set by addChilds, so a direct createTextView call uses the value
     * from the last addChilds call (false before any call).
     */
    private boolean onlyRounded;
    private final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
    private final int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;

    public CustomTaggedView() {
    }

    public static CustomTaggedView getInstance() {
        if (customTaggedView == null) {
            customTaggedView = new CustomTaggedView();
        }
        return customTaggedView;
    }

    public void removeAllChild(LinearLayout parentLayout) {
        if (parentLayout.getChildCount() > 0) {
            parentLayout.removeAllViews();
        }
    }

    public void addChilds(Context context, LinearLayout parentLayout, ArrayList<String> texts, boolean onlyRounded) {
        mContext = context;
        this.onlyRounded = onlyRounded;
        int textViewWidth = 0;
        LinearLayout parent = createChildLayout(mContext);
        // Remaining pixel budget of the current row, reset to the full width whenever a new row
        // starts.
        int LEFT_LIMIT = getAvailableSpace(mContext);
        parentLayout.addView(parent);
        for (int i = 0; i < texts.size(); i++) {
            TextView textView = createTextView(mContext, texts.get(i), isODD(i));
            // Each tag costs its measured width plus a fixed 25 px. With a 1080 px screen the
            // budget is 1060 and a 300 px tag costs 325. Three such tags fit, leaving 735, 410 and
            // then 85, and the fourth opens a new row.
            textViewWidth = getWidth(textView, getAvailableSpace(mContext)) + 25;
            // Start a new row when the tag no longer fits in the remaining space
            if (textViewWidth >= LEFT_LIMIT) {
                // Measurement is capped at the full budget, so a tag wider than a row still opens
                // a fresh row; if it is the first tag, the initial row stays empty.
                parent = createChildLayout(mContext);
                LEFT_LIMIT = getAvailableSpace(mContext);
                parentLayout.addView(parent);
            }
            parent.addView(textView);
            LEFT_LIMIT -= textViewWidth;
        }
    }


    public LinearLayout createChildLayout(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        params.setMargins(0, 0, 5, 0);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    public TextView createTextView(Context context, String text, boolean backgroundColor) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        TextView textView = new TextView(context);
        if (onlyRounded) {
            params.setMargins(6, 0, 0, 6);
            textView.setBackgroundResource(R.drawable.rounded_taggedview);
            textView.setTextSize(12f);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            if (backgroundColor) {
                params.setMargins(8, 0, 10, 0);
                textView.setBackgroundResource(R.drawable.rounded_taggedview_languages);
                textView.setTextSize(9f);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                params.setMargins(8, 0, 10, 0);
                textView.setTextSize(14f);
                textView.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setSingleLine(true);
        return textView;
    }


    public int getWidth(View view, int LEFT_LIMIT) {
        // AT_MOST lets the text be narrower than the limit but reports at most the limit for a
        // long single-line text.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(LEFT_LIMIT, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }

    public int getAvailableSpace(Context context) {
        // Screen width in pixels minus a fixed 20 px.
        return ((context.getResources().getDisplayMetrics().widthPixels) - (4 * 5));
    }

    public boolean isODD(int i) {
        // Odd indices get the coloured background style in createTextView when onlyRounded is
        // false; negative odd values also count as odd.
        return i % 2 != 0;
    }
}
