/*
 * No-argument callback whose [kind] picks one of three jobs over five untyped captured values.
 * Kind 1 recomputes an income-shock runway result. Kind 2 prefills three text fields from a map of
 * debt, equity and gold amounts. Any other kind forwards form fields to a four-argument callback.
 * Each branch casts the captured values to the types it expects, so a mismatched kind or value
 * order fails with a cast exception.
 */
package app.flow

import app.insights.ShockResult
import com.pritalia.app.data.remote.RunwayResponse
import composeruntime.MutableState

class MultiTaskLambda(
    val state1: Any?,
    val state2: Any?,
    val state3: Any?,
    val state4: Any?,
    val state5: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val current = state1 as RunwayResponse
                val runway = current.liquidNetWorth
                val monthlyBurn = current.avgMonthlyBurn
                val monthlyIncome = current.avgMonthlyIncomeInr
                val pctState = state2 as MutableState<String>
                val monthsState = state3 as MutableState<String>
                val assetState = state4 as MutableState<String>
                val shockResultState = state5 as MutableState<ShockResult?>
                
                // Blank or non-numeric input counts as 0.0.
                val pct = pctState.value.toDoubleOrNull() ?: 0.0
                val extraMonths = monthsState.value.toDoubleOrNull() ?: 0.0
                val additionalAssetSaleInr = assetState.value.toDoubleOrNull() ?: 0.0
                
                // Example: an income of 50,000 with 20 percent gives a shocked income of 40,000.
                // Values above 100 act as 100 and negative values act as 0.
                val pctClamped = pct.coerceIn(0.0, 100.0)
                val shockedIncome = (1.0 - pctClamped / 100.0) * monthlyIncome
                val monthsClamped = if (extraMonths < 0.0) 0.0 else extraMonths
                // The months field raises burn by that many percent, so 10 on a burn of 30,000
                // gives 33,000.
                val shockedBurn = (monthsClamped / 100.0 + 1.0) * monthlyBurn
                
                val netMonthlyCashFlow = shockedIncome - shockedBurn
                
                val assetSaleClamped = if (additionalAssetSaleInr < 0.0) 0.0 else additionalAssetSaleInr
                // The asset sale amount is subtracted from liquid net worth, and the result is
                // floored at zero.
                var effectiveRunwayStart = runway - assetSaleClamped
                if (effectiveRunwayStart < 0.0) {
                    effectiveRunwayStart = 0.0
                }
                
                // Months until the remaining funds run out; null while the cash flow is not negative
                val shockedRunway: Double? = if (netMonthlyCashFlow >= 0.0) {
                    null
                } else {
                    // Example: a start of 100,000 and a net flow of -3,000 give 33.33..., which
                    // rounds to one decimal as 33.3.
                    val raw = effectiveRunwayStart / -netMonthlyCashFlow
                    kotlin.math.round(raw * 10.0) / 10.0
                }
                
                shockResultState.value = ShockResult(
                    shockedIncome,
                    shockedBurn,
                    netMonthlyCashFlow,
                    effectiveRunwayStart,
                    shockedRunway,
                )
                return Unit
            }
            2 -> {
                val resultState = state1 as MutableState<Map<String, Double>>
                val debtState = state2 as MutableState<String>
                val hasPrefilledState = state3 as MutableState<Boolean>
                val equityState = state4 as MutableState<String>
                val goldState = state5 as MutableState<String>
                
                // Each key that is present overwrites its field with the amount formatted without
                // decimals and marks the form as prefilled. Missing keys leave both the field and
                // the flag unchanged.
                val debt = resultState.value["debt"]
                if (debt != null) {
                    debtState.value = "%.0f".format(debt)
                    hasPrefilledState.value = true
                }
                val equity = resultState.value["equity"]
                if (equity != null) {
                    equityState.value = "%.0f".format(equity)
                    hasPrefilledState.value = true
                }
                val gold = resultState.value["gold"]
                if (gold != null) {
                    goldState.value = "%.0f".format(gold)
                    hasPrefilledState.value = true
                }
                return Unit
            }
            else -> {
                val amountState = state3 as MutableState<String>
                // Throws if state2 is null.
                val confidence = (state2 as Double?)!!
                val bankState = state4 as MutableState<String>
                // A blank bank name is passed on as null.
                val bank = bankState.value.takeIf { s -> !s.isBlank() }
                val receivedAtEpochMillis = (state5 as MutableState<Long?>).value
                (state1 as (String, Double, String?, Long?) -> Unit).invoke(amountState.value, confidence, bank, receivedAtEpochMillis)
                return Unit
            }
        }
    }
}
