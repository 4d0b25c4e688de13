package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Stand-in (see FirebaseAuth): "sending" a code reports it sent at once, with the phone number as
 * the verification id; the credential for any code then signs in as that number.
 */
public class PhoneAuthProvider {
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        options.callbacks.onCodeSent(options.phoneNumber, new ForceResendingToken());
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
