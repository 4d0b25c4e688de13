// Names the held-out files give the investment value (InvestmentHelper.valueInr).
package app.insights

import com.pritalia.app.data.local.InvestmentEntity

fun currentValue(item: InvestmentEntity): Double = InvestmentHelper.valueInr(item)
