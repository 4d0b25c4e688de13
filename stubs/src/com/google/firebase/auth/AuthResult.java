package com.google.firebase.auth;

/** Stand-in (see FirebaseAuth). */
public interface AuthResult {
    FirebaseUser getUser();
}
