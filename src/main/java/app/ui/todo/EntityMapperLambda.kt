/*
 * Maps one value to a derived key or label by caseIndex: entity ids, a pick's key, a loan's annual
 * rate, a bank sender, a recased string, the previous month, a zero-padded year-month label or a
 * formatted log entry.
 */
package app.ui.todo

import app.balance.BankBalance
import com.pritalia.app.data.local.CreditCardEntity
import com.pritalia.app.data.local.LoanEntity
import com.pritalia.app.data.local.TodoItemEntity
import com.pritalia.app.data.remote.RequestLog
import com.pritalia.app.data.remote.SubscriptionDto
import app.insights.CategoryPick
import java.time.YearMonth
import java.util.Locale

class EntityMapperLambda(
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Each case casts p1 to its expected type, so a mismatched argument throws ClassCastException;
    // cases 14, 22–24 and any unlisted index return Unit.
    return when (caseIndex) {
      0 -> (p1 as TodoItemEntity).id
      1 -> (p1 as TodoItemEntity).id
      2 -> (p1 as CreditCardEntity).id
      3 -> (p1 as CategoryPick).key
      4 -> (p1 as CreditCardEntity).id
      5 -> (p1 as SubscriptionDto).id
      14 -> {}
      17 -> (p1 as LoanEntity).roiAnnualPct
      // Lowercasing first turns an all-caps word such as "HDFC" into "Hdfc", while case 18 only
      // raises the first character and keeps the rest unchanged.
      18 ->
        (p1 as String).replaceFirstChar(transform = { it.uppercase(Locale.ROOT) })
      19 -> (p1 as YearMonth).minusMonths(1)
      20 ->
        String.format(
            "%04d-%02d",
            (p1 as YearMonth).year,
            (p1 as YearMonth).monthValue,
        )
      21 ->
        RequestLog.formatEntry(
            p1 as RequestLog.Entry
        )
      22 -> {}
      23 -> {}
      24 -> {}
      26 -> (p1 as BankBalance).bankSender
      27 ->
        (p1 as String).lowercase(Locale.ROOT).replaceFirstChar(
            transform = { it.titlecase(Locale.ROOT) })
      else -> {}
    }
  }
}
