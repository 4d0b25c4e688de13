package app.recurring

import kotlin.jvm.internal.FunctionReferenceImpl

/** A preset of the manual recurring form: fills the name, type and frequency. */
data class RecurringPreset(val name: String, val type: String, val frequency: String)

/** The choices the manual recurring form offers. */
object RecurringPresets {
    /** The payment types, as the form's type menu lists them. */
    @JvmField
    val typeOptions: List<String> = listOf("EMI", "CREDIT_CARD_BILL", "SIP", "SUBSCRIPTION", "OTHER")

    @JvmField
    val frequencies: List<String> = listOf("WEEKLY", "MONTHLY", "QUARTERLY", "YEARLY")

    /** Titled groups of preset chips. */
    @JvmField
    val presetGroups: List<Pair<String, List<RecurringPreset>>> = listOf(
        "Subscriptions" to listOf(
            RecurringPreset("Netflix", "SUBSCRIPTION", "MONTHLY"),
            RecurringPreset("Spotify", "SUBSCRIPTION", "MONTHLY"),
            RecurringPreset("Amazon Prime", "SUBSCRIPTION", "YEARLY"),
        ),
        "Loans & cards" to listOf(
            RecurringPreset("Home loan EMI", "EMI", "MONTHLY"),
            RecurringPreset("Credit card bill", "CREDIT_CARD_BILL", "MONTHLY"),
        ),
        "Investments & bills" to listOf(
            RecurringPreset("Mutual fund SIP", "SIP", "MONTHLY"),
            RecurringPreset("Electricity bill", "OTHER", "MONTHLY"),
        ),
    )

    /** A type as the menu shows it: "CREDIT_CARD_BILL" reads "Credit Card Bill". */
    @JvmStatic
    fun typeLabel(type: String): String =
        type.split("_").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
}

/** The reference RecurringPresets::typeLabel, handed to the type menu as its option label. */
class TypeLabelFunction private constructor() :
    FunctionReferenceImpl(1, RecurringPresets::class.java, "typeLabel", "typeLabel(Ljava/lang/String;)Ljava/lang/String;", 0),
    Function1<String, Any?> {
    override fun invoke(type: String): String = RecurringPresets.typeLabel(type)

    companion object {
        @JvmField
        val INSTANCE = TypeLabelFunction()
    }
}
