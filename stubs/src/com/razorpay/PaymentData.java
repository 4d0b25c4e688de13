package com.razorpay;

/** Stand-in for Razorpay's checkout SDK: what a checkout hands back, with the members the app reads. */
public class PaymentData {
    private final String orderId;
    private final String paymentId;
    private final String signature;

    PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() { return orderId; }

    public String getPaymentId() { return paymentId; }

    public String getSignature() { return signature; }
}
