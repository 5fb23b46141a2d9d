/*
 * Mutable item holding a durationPeriod string and a selected flag; the flag starts false and the
 * string null until set.
 */
package com.landerex.model;

public class CountryItems {

    private String durationPeriod;
    private boolean selected;

    public String getDurationPeriod() {
        return durationPeriod;
    }

    public void setDurationPeriod(String durationPeriod) {
        this.durationPeriod = durationPeriod;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
