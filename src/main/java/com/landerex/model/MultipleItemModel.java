/*
 * Wraps a string ArrayList given at construction; the getter returns the stored list itself, not a
 * copy.
 */
package com.landerex.model;

import java.util.ArrayList;

public class MultipleItemModel {
    ArrayList<String> list;

    public MultipleItemModel(ArrayList<String> list) {
        this.list = list;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
