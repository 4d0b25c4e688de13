package app.transactions

/**
 * Payment apps whose notifications are read as transactions.
 */
object UpiAppRegistry {
    val packages: Set<String> = setOf(
        "com.google.android.apps.nbu.paisa.user", // Google Pay
        "com.phonepe.app",
        "net.one97.paytm",
        "in.amazon.mShop.android.shopping", // Amazon Pay
        "in.org.npci.upiapp", // BHIM
        "com.dreamplug.androidapp", // CRED
        "money.jupiter",
        "com.mobikwik_new",
    )
}
