package app.progress

import app.zalvenor.StreakStore

/** The user's progress figures the streak card shows. */
data class ProgressStats(val streakDays: Int = 0) {
    companion object {
        /** The days in a row the home screen was opened, as the dashboard counts them in [store]. */
        fun of(store: StreakStore) = ProgressStats(store.preferences.getInt("daily_streak", 0))
    }
}
