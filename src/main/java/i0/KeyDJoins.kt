package i0

import app.budget.BudgetRow

/** Keys of the budgets list (kind 1): a budget by its category. */
class k0_2(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as BudgetRow).category
}
