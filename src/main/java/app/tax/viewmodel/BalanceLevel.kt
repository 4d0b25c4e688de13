package app.tax.viewmodel

import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The tax screen's fixed pieces as the lambdas ThemeTokens wraps, in TaxActionLambda's order: A the
 * Export CSV label, B the loading row, C the "Matched transactions" title, D Switch, E Remove.
 */
object BalanceLevel {
    @JvmField
    val tokenALambda: Any = TaxTokenLambda(TaxActionLambda.exportCsvLabel)

    @JvmField
    val tokenBLambda: Any = TaxTokenLambda(TaxActionLambda.loadingIndicator)

    @JvmField
    val tokenCLambda: Any = TaxTokenLambda(TaxActionLambda.matchedTransactionsTitle)

    @JvmField
    val tokenDLambda: Any = TaxTokenLambda(TaxActionLambda.switchLabel)

    @JvmField
    val tokenELambda: Any = TaxTokenLambda(TaxActionLambda.removeLabel)
}

/** Runs one TaxActionLambda piece in a compiled-form composer (as an item, row or button content). */
class TaxTokenLambda(private val piece: TaxActionLambda) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) { piece(scope ?: Unit) }
}
