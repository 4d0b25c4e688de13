package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.function.BiFunction;
import org.json.JSONObject;

/**
 * Stand-in for Razorpay's checkout SDK (com.razorpay:checkout): the payment service is not rebuilt.
 * open() answers the opening activity (a {@link PaymentResultWithDataListener}) on the main thread,
 * as the SDK does when its checkout closes: unpaid, with onPaymentError, unless a test's own call to
 * {@link #payNextForTest} has made the next checkout succeed with the payment id it names, signed by
 * the signer it gives (the gateway signs order and payment with the merchant's key secret).
 */
public class Checkout {
    /** The code the SDK reports when the person closes its checkout without paying. */
    public static final int PAYMENT_CANCELED = 0;

    private static String nextPaymentId;
    private static BiFunction<String, String, String> nextSigner;

    private String keyId;

    /** For tests only: the next checkout succeeds with [paymentId], signed by [signer](orderId, paymentId). */
    public static void payNextForTest(String paymentId, BiFunction<String, String, String> signer) {
        nextPaymentId = paymentId;
        nextSigner = signer;
    }

    public final void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public final void open(Activity activity, JSONObject options) {
        PaymentResultWithDataListener listener = (PaymentResultWithDataListener) activity;
        String orderId = options.optString("order_id", null);
        String paymentId = nextPaymentId;
        BiFunction<String, String, String> signer = nextSigner;
        nextPaymentId = null;
        nextSigner = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null && keyId != null && orderId != null) {
                String signature = signer.apply(orderId, paymentId);
                listener.onPaymentSuccess(paymentId, new PaymentData(orderId, paymentId, signature));
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment cancelled", new PaymentData(orderId, null, null));
            }
        });
    }
}
