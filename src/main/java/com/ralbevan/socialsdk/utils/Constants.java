/*
 * Holds a final base URL string and three key strings in static fields that are not final.
 */
package com.ralbevan.socialsdk.utils;

public class Constants {
    public static final String BASE_URL = "";
    public static String IS_FIRST_TIME = "is_first_time";
    public static String FB_IMAGE  = "fb_image";
    public static String IMAGES_LIST  = "images_list";

}
