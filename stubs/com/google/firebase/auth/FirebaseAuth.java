// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served here).
// A sign-in service: every sign-in or sign-up succeeds at once and makes its user current.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Ignores the password, so wrong passwords succeed, unlike the real service.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(null);
    }

    private Task<AuthResult> signIn(String email) {
        // A given e-mail always maps to one uid; anonymous uids are random.
        UUID uid = email == null ? UUID.randomUUID() : UUID.nameUUIDFromBytes(email.getBytes());
        final FirebaseUser user = new FirebaseUser(uid.toString(), email);
        currentUser = user;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public String toString() {
                return "AuthResult{" + user + "}";
            }
        });
    }
}
