package com.razorpay;

/**
 * Stand-in for Razorpay's checkout SDK (com.razorpay:checkout): a payment service is not rebuilt.
 * The activity that opens the checkout gets its answer through this listener, as with the SDK.
 */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
