package app.signup;

import collections.ArrayUtils;

import java.util.List;

/**
 * Country list for the phone field. Each entry holds a two-letter code, a flag, a dialing prefix
 * and a name.
 */
public abstract class CountryCodes {
    /**
     * This is also the first list entry, so the default and the top of the list agree.
     */
    public static final StateReceiver defaultCountry = new StateReceiver("IN", "🇮🇳", "+91", "India");
    /**
     * Dialing prefixes are not unique: US and Canada both use +1, so a prefix alone cannot pick
     * one entry.
     */
    public static final List countries = ArrayUtils.listOf(new StateReceiver[] {defaultCountry, new StateReceiver("US", "🇺🇸", "+1", "United States"), new StateReceiver("GB", "🇬🇧", "+44", "United Kingdom"), new StateReceiver("AE", "🇦🇪", "+971", "United Arab Emirates"), new StateReceiver("SA", "🇸🇦", "+966", "Saudi Arabia"), new StateReceiver("SG", "🇸🇬", "+65", "Singapore"), new StateReceiver("AU", "🇦🇺", "+61", "Australia"), new StateReceiver("CA", "🇨🇦", "+1", "Canada"), new StateReceiver("QA", "🇶🇦", "+974", "Qatar"), new StateReceiver("KW", "🇰🇼", "+965", "Kuwait"), new StateReceiver("OM", "🇴🇲", "+968", "Oman"), new StateReceiver("BH", "🇧🇭", "+973", "Bahrain"), new StateReceiver("MY", "🇲🇾", "+60", "Malaysia"), new StateReceiver("DE", "🇩🇪", "+49", "Germany"), new StateReceiver("NZ", "🇳🇿", "+64", "New Zealand"), new StateReceiver("NP", "🇳🇵", "+977", "Nepal"), new StateReceiver("LK", "🇱🇰", "+94", "Sri Lanka"), new StateReceiver("BD", "🇧🇩", "+880", "Bangladesh"), new StateReceiver("ZA", "🇿🇦", "+27", "South Africa"), new StateReceiver("HK", "🇭🇰", "+852", "Hong Kong"), new StateReceiver("IE", "🇮🇪", "+353", "Ireland")});
}
