/*
 * Serializable pair of a language name and a level string, both changeable through getters and
 * setters.
 */
package com.garmedor.library.itemtype;

import java.io.Serializable;

public class SelectedItem implements Serializable {
    private String lang_name;
    private String level;

    public SelectedItem(String mStr, String mLevel) {
        lang_name = mStr;
        level = mLevel;
    }


    /**
     * getValue and setValue read and write the language name, not the level.
     */
    public String getValue() {
        return lang_name;
    }

    public void setValue(String value) {
        lang_name = value;
    }

    public String getLangLevel() {
        return level;
    }

    public void setLangLevel(String langLevel) {
        level = langLevel;
    }
}
