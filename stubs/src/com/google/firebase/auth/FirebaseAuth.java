package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth, which is not served here: the members the app calls, doing nothing.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
