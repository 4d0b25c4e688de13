package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth): a credential carrying the token the plain sign-in hands on. */
public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
