/*
 * Fixed integer ids for three binding property names, numbered from zero.
 */
package com.ralbevan.socialsdk;

public class BR {
    public static final int _all = 0;
    public static final int clickEvent = 1;
    public static final int clickHandler = 2;
}
