package app.loan.ui

/** A pickable row: its id and display name. */
data class IdNameRow(val id: Long, val name: String)
