package com.garmedor.library.itemtype;

import java.io.Serializable;

/**
 * A value that can still be picked. It is listed after the SearchBox.
 */
public class NotSelectedItem implements Serializable {
    private String value;

    public NotSelectedItem(String mValue) {
        value = mValue;
    }

    public String getValue() {
        return value;
    }
}
