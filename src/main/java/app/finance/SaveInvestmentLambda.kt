/*
 * Saves one investment entity built from the captured fields through the investment repository.
 */
package app.finance

import java.util.UUID
import com.pritalia.app.data.local.InvestmentEntity

class SaveInvestmentLambda(private val viewModel: TransactionSummaryViewModel, private val name: String?, private val category: String, private val code: String, private val quantity: Double, private val buyPrice: Double?, private val currentPrice: Double?) {
    suspend fun invoke() {
        viewModel.investmentRepository.saveInvestment(
            InvestmentEntity(
                name ?: UUID.randomUUID().toString(),

                category,
                code,
                quantity,
                buyPrice,
                currentPrice,
            ),
            name == null,
        )
    }
}
