/*
 * Mutable holder for a level string with two independent boolean flags, each set and read
 * separately.
 */
package com.garmedor.library.model;

public class LanguageLevelLib {


    private String langLevel;

    public LanguageLevelLib(String levels) {

        langLevel = levels;
    }

    /**
     * Starts false; isSelection has no initializer, so it also begins false by Java default.
     */
    private boolean isSelected = false;
    private boolean isSelection;

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    public String getlangLevel() {
        return langLevel;
    }

    public void setlangLevel(String langLevel) {
        this.langLevel = langLevel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
