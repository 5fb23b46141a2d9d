package com.landerex.model;

/**
 * One row of a selectable list: its name and whether it is ticked.
 */
public class CommonModelForListing {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
