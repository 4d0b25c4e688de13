package types

import app.insights.InvestmentHelper

/** The investment kinds the type menu offers, with their emoji and label. */
object TypeOptions {
    @JvmField
    val all: List<String> = InvestmentHelper.KINDS

    @JvmStatic
    fun prefixOf(kind: String): String = InvestmentHelper.iconFor(kind)

    @JvmStatic
    fun labelOf(kind: String): String = InvestmentHelper.labelFor(kind)
}
