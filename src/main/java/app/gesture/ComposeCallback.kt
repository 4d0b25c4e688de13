/*
 * Bundles several unrelated callbacks into one function object, where kind picks the branch and
 * first and second hold the values that branch casts to its own types. Kinds 16, 20 and 25 attach
 * a LifecycleObserverAdapter to a LifecycleOwner and return a DisposeAction carrying both. Kind 21
 * turns a settings flag on or off. Kind 22 tracks where regex matches begin and end. Kind 23
 * builds the tax screen's lazy list. Any other kind returns Unit. If first or second doesn't match
 * the types a kind expects, the cast throws.
 */
package app.gesture

import androidx.lifecycle.LifecycleOwner
import app.creditscore.LifecycleObserverAdapter
import app.creditscore.ProfileViewModel
import app.loan.ui.DispatchLambda
import app.loan.ui.ListIndexProbe
import app.loan.ui.ScreenComposable
import app.recurring.ui.ResultMapper
import app.settings.SettingsViewModel
import app.tax.viewmodel.TaxMedicalSectionLambda
import app.tax.viewmodel.TaxStatusSectionLambda
import app.tax.viewmodel.TaxUiState
import app.tax.viewmodel.TaxViewModel
import app.tax.viewmodel.ThemeTokens
import app.transactions.ui.TransactionRowContent
import app.wallet.WalletCardsViewModel
import composables.ComposableBlock
import androidx.compose.runtime.MutableState as MutableValue
import layoutnodes.DisposeAction
import lazylist.LazyItems
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import lazylist.addItems
import app.settings.permissionChecker
import app.settings.isGranted
import app.settings.setEnabled

// Callback shared by several call sites; [kind] selects the behaviour.
class ComposeCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /** Lets LazyItems.addItem(...) below reach the lazy-list item call (lazylist/LazyListDBridge.kt). */
    private val LazyItems get() = lazylist.LazyItemCallsD

    /**
     * Only kinds 21, 22 and 23 read value; the lifecycle kinds ignore it.
     */
    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            // The observer is registered before the DisposeAction is built, so the returned action
            // always refers to an observer that is already attached.
            16 -> {
                val observer = LifecycleObserverAdapter(this.second as ProfileViewModel, 0)
                val source = this.first as LifecycleOwner
                source.lifecycle.addObserver(observer)
                return DisposeAction(2, source, observer)
            }

            20 -> {
                val holder = this.second as SettingsViewModel
                val observer = LifecycleObserverAdapter(holder, 2)
                val source = this.first as LifecycleOwner
                source.lifecycle.addObserver(observer)
                return DisposeAction(6, source, observer)
            }

            21 -> {
                // Value must be a non-null Boolean here, or the cast throws.
                val accepted = (value as Boolean)
                val holder = this.first as SettingsViewModel
                if (accepted) {
                    // When the permission is already granted, the setting is enabled at once;
                    // otherwise only the boolean state in second is set to true and the setting
                    // stays unchanged.
                    if (holder.permissionChecker.isGranted()) {
                        holder.setEnabled(true)
                    } else {
                        (this.second as MutableValue<Boolean>).value = true
                    }
                } else {
                    // Declining turns the setting off without checking the permission.
                    holder.setEnabled(false)
                }
                return Unit
            }

            // First holds the start of the earliest match, with -1 meaning none seen yet; second
            // holds the exclusive end of the latest match. For example, matches at 3..5 and then
            // 10..12 leave first at 3 and second at 13.
            22 -> {
                val match = value as MatchResult
                val cursor = this.first as Ref.IntRef
                if (cursor.element == -1) {
                    cursor.element = match.range.first
                }
                (this.second as Ref.IntRef).element = match.range.last + 1
                // Each match maps to an empty string.
                return ""
            }

            // The order of the addItem calls sets the on-screen order: header, loading row, status
            // summary, details, medical section, then the transactions title and rows.
            23 -> {
                val feed = value as LazyItems
                val owner = this.first as TaxViewModel
                val status = this.second as MutableValue<TaxUiState>
                val header = ScreenComposable(14, owner, status)
                LazyItems.addItem(feed, null, ComposableBlock(true, 1461393485, header), 3)
                // The loading row is added along with any status sections, not in their place.
                if (status.value.loading) {
                    LazyItems.addItem(feed, null, ThemeTokens.loadingItem, 3)
                }
                val current = status.value.status
                // With no status, the list holds only the header and perhaps the loading row.
                if (current != null) {
                    val summary = TaxStatusSectionLambda(current, 0)
                    LazyItems.addItem(feed, null, ComposableBlock(true, -1976646522, summary), 3)
                    val details = TaxStatusSectionLambda(current, 1)
                    LazyItems.addItem(feed, null, ComposableBlock(true, -2127704643, details), 3)
                    val medical = current.section80DMedical
                    if (medical != null) {
                        val medicalSection = TaxMedicalSectionLambda(medical, 1)
                        LazyItems.addItem(feed, null, ComposableBlock(true, -1786230638, medicalSection), 3)
                    }
                    // An empty transaction list adds neither the title nor any rows.
                    if (!current.matchedTransactions.isEmpty()) {
                        LazyItems.addItem(feed, null, ThemeTokens.transactionsTitle, 3)
                        val txs = current.matchedTransactions
                        val mapper = ResultMapper(24)
                        val count = txs.size
                        val key = DispatchLambda(25, mapper, txs)
                        val contentType = ListIndexProbe(txs, 14)
                        val row = TransactionRowContent(txs, owner, 3, false)
                        // One row is added per transaction, and the key and content-type lambdas
                        // are both built over the same list.
                        feed.addItems(count, key, contentType, ComposableBlock(true, 802480018, row))
                    }
                }
                return Unit
            }

            25 -> {
                val holder = this.second as WalletCardsViewModel
                val observer = LifecycleObserverAdapter(holder, 4)
                val source = this.first as LifecycleOwner
                source.lifecycle.addObserver(observer)
                return DisposeAction(7, source, observer)
            }

            else -> return Unit
        }
    }
}
