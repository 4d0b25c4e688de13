/*
 * Phone credential holding one token, which sign-in uses as the id token.
 */
package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth). */
public class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential(String token) {
        super(token);
    }
}
