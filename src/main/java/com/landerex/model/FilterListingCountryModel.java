package com.landerex.model;

import java.util.ArrayList;

/**
 * EventBus event carrying the values chosen in the filter listing. It keeps the caller's list, not
 * a copy.
 */
public class FilterListingCountryModel {
    private ArrayList<String> stringArrayList;

    public FilterListingCountryModel(ArrayList<String> viewList) {
        this.stringArrayList = viewList;
    }

    public ArrayList<String> getViewList() {
        return stringArrayList;
    }
}
