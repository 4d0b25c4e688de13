/*
 * Drops the access token, which the real Google credential keeps alongside the id token.
 */
package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth). */
public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
