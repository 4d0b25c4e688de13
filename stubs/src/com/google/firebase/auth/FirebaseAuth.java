package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for firebase-auth, which is not served here: the members the app calls. Signing in is
 * plain: the credential's token (the Google id token, or the phone number a code was sent to)
 * becomes the user's id token, which the app then hands to its own backend.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = new FirebaseUser(credential.token);
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
    }
}
