package app.signup

/** A country of the phone field: its two-letter code, flag, dialing prefix and name. */
data class CountryState(val code: String, val flag: String, val dialCode: String, val name: String)
