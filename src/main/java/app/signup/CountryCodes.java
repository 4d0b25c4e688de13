/*
 * Holds a fixed list of countries, each a CountryState built from a two-letter code, a flag emoji,
 * a dialling prefix and an English name, with India as the default.
 */
package app.signup;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CountryCodes {
    /**
     * The same instance is the first entry of countries, so the default sits at the top of the
     * list and India is not listed twice.
     */
    public static final CountryState defaultCountry = new CountryState("IN", "🇮🇳", "+91", "India");
    /**
     * The list has 21 entries and is raw-typed, so readers cast items to CountryState. Prefixes
     * are not unique: the US and Canada both use +1, so a prefix alone cannot pick one country.
     */
    public static final List countries = CollectionsKt.listOf(new CountryState[] {defaultCountry, new CountryState("US", "🇺🇸", "+1", "United States"), new CountryState("GB", "🇬🇧", "+44", "United Kingdom"), new CountryState("AE", "🇦🇪", "+971", "United Arab Emirates"), new CountryState("SA", "🇸🇦", "+966", "Saudi Arabia"), new CountryState("SG", "🇸🇬", "+65", "Singapore"), new CountryState("AU", "🇦🇺", "+61", "Australia"), new CountryState("CA", "🇨🇦", "+1", "Canada"), new CountryState("QA", "🇶🇦", "+974", "Qatar"), new CountryState("KW", "🇰🇼", "+965", "Kuwait"), new CountryState("OM", "🇴🇲", "+968", "Oman"), new CountryState("BH", "🇧🇭", "+973", "Bahrain"), new CountryState("MY", "🇲🇾", "+60", "Malaysia"), new CountryState("DE", "🇩🇪", "+49", "Germany"), new CountryState("NZ", "🇳🇿", "+64", "New Zealand"), new CountryState("NP", "🇳🇵", "+977", "Nepal"), new CountryState("LK", "🇱🇰", "+94", "Sri Lanka"), new CountryState("BD", "🇧🇩", "+880", "Bangladesh"), new CountryState("ZA", "🇿🇦", "+27", "South Africa"), new CountryState("HK", "🇭🇰", "+852", "Hong Kong"), new CountryState("IE", "🇮🇪", "+353", "Ireland")});
}
