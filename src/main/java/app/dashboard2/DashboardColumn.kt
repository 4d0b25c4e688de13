/*
 * Emits the dashboard's lazy-list items into the given scope on each invoke, reading its
 * MutableState fields at that moment. The order is fixed: a header; then a pie chart plus one row
 * per categorySpend entry when any category has positive spend, or an InitialsLambda item when
 * value is true; then a summary item if the SavingsSummary has content; then two items that always
 * appear.
 */
package app.dashboard2

import charts.PieSection

import composeruntime.MutableState

import app.savings.model.ContextHolder

import density.DensityHolder

import app.insights.Projection3
import app.insights.SavingsSummary

import itemkeys.ProductFieldKind

import lambdas.KeyedLambda

import lazylist.LazyListScope
import lazylist.item
import lazylist.items

import progress.WeekProgressLambda

import reports.ItemsLambda

import sections.CategoryListLambda
import sections.InitialsLambda

import selectors.KeySelector

import summary.RequestControlMapper

import util.CollectionUtils

class DashboardColumn(
    val categorySpend: MutableState<List<Map<String, Any?>>>,
    val srcDest: DensityHolder,
    val amount: MutableState<Any>,
    val orEmpty: MutableState<Any>,
    val value: MutableState<Boolean>,
    val isBlank: MutableState<SavingsSummary?>,
    val dest: ContextHolder,
    val index: MutableState<Any>,
    val month: Projection3,
    val primary: List<Any>,
    val block: MutableState<Any>,
    val context: MutableState<Any>,
    val isEnabled: MutableState<Any>,
    val err: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item(content = DashboardSingletons.headerItem)
        val spendItems = categorySpend.value

        val capacity = CollectionUtils.sizeOrDefault(spendItems, 10)
        val mappedItems = ArrayList<Pair<String, Float>>(capacity)
        // A missing or non-String category becomes "other", and a missing or non-numeric spent
        // becomes 0f. For example, {category=Food, spent=120} gives (Food, 120f) and {spent="x"}
        // gives (other, 0f).
        for (item in spendItems) {
            mappedItems.add(
                Pair(
                    item["category"] as? String ?: "other",
                    (item["spent"] as? Number)?.toFloat() ?: 0f
                )
            )
        }
        // Only strictly positive slices reach the pie, so zero or negative spend is never drawn,
        // and a list with no positive spend takes the else branch.
        val filtered = mappedItems.filter { it.second > 0f }

        if (filtered.isNotEmpty()) {
            p1.item(
                content = KeyedLambda(
                    true,
                    337607144,
                    PieSection(srcDest, filtered, amount, orEmpty, 10)
                )
            )
            // Rows use the unfiltered list, so categories with zero spend still get a row, and
            // count is the raw number of entries.
            val categoryItems = categorySpend.value
            val keySelector = KeySelector(22)
            val count = categoryItems.size
            p1.items(
                count,
                ProductFieldKind(21, keySelector, categoryItems),
                WeekProgressLambda(categoryItems, 1),
                KeyedLambda(true, 802480018, CategoryListLambda(categoryItems, orEmpty, 1))
            )
        } else if (value.value) {
            p1.item(content = KeyedLambda(true, -1542016111, InitialsLambda(2, amount)))
        }

        // isBlank must hold a non-null summary here, because !! throws otherwise. An empty
        // byInstrumentName with a thisMonthTotal of 0.0 skips the item.
        if ((isBlank.value!!.byInstrumentName as Map<*, *>).isNotEmpty() || isBlank.value!!.thisMonthTotal > 0.0) {
            p1.item(content = KeyedLambda(true, -682695073, RequestControlMapper(8, dest, isBlank)))
        }

        p1.item(content = KeyedLambda(true, 392249284, InitialsLambda(3, index)))
        p1.item(
            content = KeyedLambda(
                true,
                -2087230523,
                ItemsLambda(
                    index,
                    month,
                    primary,
                    block,
                    categorySpend,
                    context,
                    isEnabled,
                    err,
                    4
                )
            )
        )
    }
}
