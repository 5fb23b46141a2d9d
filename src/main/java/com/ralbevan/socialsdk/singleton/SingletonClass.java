/*
 * Keeps one lazily created, process-wide instance that owns a lazily created list of
 * ImagePathModel items.
 */
package com.ralbevan.socialsdk.singleton;

import com.ralbevan.socialsdk.model.ImagePathModel;

import java.util.ArrayList;

public class SingletonClass {

    private static SingletonClass singletonClass;

    private ArrayList<ImagePathModel> imagePathModelList;

    public static SingletonClass getInstance() {
        if (singletonClass == null) {
            singletonClass = new SingletonClass();
        }
        return singletonClass;
    }

    /**
     * Returns the same list on every call, so changes made by one caller are seen by all others.
     */
    public ArrayList<ImagePathModel> getImagesList() {
        if (imagePathModelList == null) {
            imagePathModelList = new ArrayList<>();
        }
        return imagePathModelList;
    }
}
