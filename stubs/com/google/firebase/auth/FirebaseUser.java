// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, not served here).
// The e-mail is null for an anonymous user.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", email=" + email + "}";
    }
}
