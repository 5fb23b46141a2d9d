/*
 * Wraps a single public email string given to the constructor.
 */
package com.landerex.api.requests;

public class VerifyEmail {


    public VerifyEmail(String email) {
        this.email = email;
    }

    public String email ;
}
