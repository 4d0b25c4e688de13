package app.type

/**
 * Who the user says they are, picked in onboarding or on the profile. [key] is what is stored and
 * sent to the backend.
 */
enum class Persona(val key: String) {
    SALARIED("salaried"),
    CASH_SLAYER("cash_slayer");

    /** Drawer services this persona has no use for: a cash spender gets no credit-card tools. */
    val hiddenServiceRoutes: Set<String>
        get() = if (this == CASH_SLAYER) setOf("cards", "wallet", "mall-mode", "statement-analyzer") else emptySet()

    /** Label of the profile's pay-cycle day: salary for the salaried, income for a cash spender. */
    val payCycleDayLabel: String
        get() = if (this == CASH_SLAYER) "Income day of month (1-28)" else "Salary day of month (1-28)"

    /** How this persona earns, as the settings card names it. */
    val label: String
        get() = if (this == CASH_SLAYER) "Cash income" else "Salaried"

    /** The snapshot form's income field label. */
    val monthlyIncomeLabel: String
        get() = if (this == CASH_SLAYER) "Monthly earnings (\u20b9)" else "Monthly income (\u20b9)"

    /** The help line under the income field. */
    val monthlyIncomeHelper: String
        get() = if (this == CASH_SLAYER) "What you usually earn in a month, all sources together." else "Your take-home salary each month."

    /** What the income-loss runway card measures, in this persona's words. */
    val runwayDescription: String
        get() = if (this == CASH_SLAYER) "How many months your liquid net worth would cover essentials + EMIs if your earnings stopped."
        else "How many months your liquid net worth would cover essentials + EMIs if your salary stopped."

    /** The nudge under the runway figures towards the shock simulator. */
    val incomeShockPrompt: String
        get() = if (this == CASH_SLAYER) "Earnings rarely stop all at once: try a partial drop in the shock simulator."
        else "A pay cut is likelier than losing it all: try a partial drop in the shock simulator."

    companion object {
        /** Nothing picked yet counts as salaried. */
        val DEFAULT = SALARIED

        fun fromKey(key: String?): Persona = findPersonaByKey(key)
    }
}
