/*
 * Builds, once at class load, a read-only map from eleven six-letter uppercase codes to readable
 * bank or wallet names.
 */
package app.balance;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class BankNames {
    /**
     * Typed as Object, so callers must cast it to Map before looking a code up; a code not listed
     * gets null from get.
     */
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final Object bankNames;

    static {

        bankNames = MapsKt.mapOf(new Pair("HDFCBK", "HDFC Bank"), new Pair("ICICIT", "ICICI Bank"), new Pair("KOTAKB", "Kotak Bank"), new Pair("INDUSB", "IndusInd Bank"), new Pair("AXISBK", "Axis Bank"), new Pair("RBLCRD", "RBL Bank"), new Pair("IDFCFB", "IDFC FIRST Bank"), new Pair("BOBCRD", "Bank of Baroda"), new Pair("AMEXIN", "American Express"), new Pair("CBSSBI", "State Bank of India"), new Pair("PLUXEE", "Pluxee (Meal Wallet)"));

    }
}
