/*
 * The token is whatever the user signed in with, not a Firebase-issued ID token as in
 * firebase-auth.
 */
package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth). */
public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
