package app.format

/** Dates as the server sends them (ISO text): the first [length] characters, 10 being the date alone. */
object DateFormatter {
    fun formatDate(length: Int, iso: String): String = iso.take(length)
}
