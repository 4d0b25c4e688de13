/*
 * Turns a sign-in exception into user-facing text by searching its message for known error codes.
 * Phone sign-in setup errors point the user to Google sign-in instead.
 */
package app.ui.screens2

fun friendlyErrorMessage(e: Exception): String {
    // An exception without a message gets the generic text.
    val raw = e.message ?: return "Something went wrong — please try again."
    // The first matching rule wins; an unmatched message is shown unchanged.
    return when {
        // Matching is a case-insensitive substring search, so the code can appear anywhere inside
        // a longer message.
        raw.contains("BILLING_NOT_ENABLED", ignoreCase = true) ->
            "Phone sign-in isn't available yet on this app — please use Google sign-in instead for now."
        raw.contains("CONFIGURATION_NOT_FOUND", ignoreCase = true) ->
            "Phone sign-in isn't set up correctly yet — please use Google sign-in instead for now."
        raw.contains("QUOTA_EXCEEDED", ignoreCase = true) ->
            "Too many sign-in attempts right now — please try again in a few minutes."
        // Any one of these three markers selects this text. The numeric code is matched as a plain
        // substring.
        raw.contains("missing a valid app identifier", ignoreCase = true) ||
            raw.contains("MISSING_CLIENT_IDENTIFIER", ignoreCase = true) ||
            raw.contains("17093") ->
            "Phone sign-in isn't available on this build yet — please use Google sign-in, or skip for now."
        else -> raw
    }
}
