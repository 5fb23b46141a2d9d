/*
 * Plain day, month and year numbers, read by Gson from keys of the same names.
 */
package com.landerex.api.responseModel.GetAllDataUserOauth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Date {

    /**
     * All three are primitive ints, so a missing key leaves 0. Values are stored as sent, with no
     * range check.
     */
    @SerializedName("day")
    @Expose
    private int day;
    @SerializedName("month")
    @Expose
    private int month;
    @SerializedName("year")
    @Expose
    private int year;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
