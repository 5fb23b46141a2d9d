package com.landerex.model;

import java.util.ArrayList;

/**
 * EventBus event carrying the values chosen in the filter listing. It keeps the caller's list, not
 * a copy.
 */
public class FilterListingLanguageModel {
    private ArrayList<String> stringArrayList;

    public FilterListingLanguageModel(ArrayList<String> viewList) {
        this.stringArrayList = viewList;
    }

    public ArrayList<String> getViewList() {
        return stringArrayList;
    }
}
