/*
 * Holds a string ArrayList from its constructor; getViewList and setViewList read and swap that
 * reference, so callers share the list object.
 */
package com.landerex.model;

import java.util.ArrayList;

public class PreferedCitiesModel {
    private ArrayList<String> stringArrayList;

    public PreferedCitiesModel(ArrayList<String> viewList) {
        this.stringArrayList = viewList;
    }

    public ArrayList<String> getViewList() {
        return stringArrayList;
    }

    public void setViewList(ArrayList<String> viewList) {
        this.stringArrayList = viewList;
    }
}
