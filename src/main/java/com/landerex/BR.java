package com.landerex;

/**
 * Same ids as the libraries' BR classes, in the order DataBinderMapper lists them.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickEvent = 1;
    public static final int clickHandler = 2;
}
