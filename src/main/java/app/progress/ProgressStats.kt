package app.progress

/** The user's progress figures the streak card shows. */
data class ProgressStats(val streakDays: Int = 0)
