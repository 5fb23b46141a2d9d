/*
 * Holds one user_status integer, set only through the constructor.
 */
package com.landerex.model;

public class ActiveModel {
    private int user_status;

    public ActiveModel(int user_status) {
        this.user_status = user_status;
    }
}
