package com.landerex;

import android.view.View;

import java.util.ArrayList;

/**
 * Row clicks of the country and item lists: the position with the chosen value, the selected
 * values of a multiple choice, or a second number.
 */
public interface CustomClickListener {
    void clickListener(View view, int postion, String value);

    void clickListener(View view, int postion, String value, ArrayList<String> selectedList);

    void clickListener(View view, int postion, int value);
}
