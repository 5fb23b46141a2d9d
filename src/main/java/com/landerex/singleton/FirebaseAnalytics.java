/*
 * Declares no methods; its only field is private, of its own type, and never assigned.
 */
package com.landerex.singleton;

public class FirebaseAnalytics {

    private FirebaseAnalytics firebaseAnalytics;
}
