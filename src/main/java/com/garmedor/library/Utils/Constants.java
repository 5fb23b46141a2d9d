/*
 * Holds one shared string, country_list, in a static field that is not final.
 */
package com.garmedor.library.Utils;

public class Constants {
    public static String COUNTRYLIST = "country_list";


}
