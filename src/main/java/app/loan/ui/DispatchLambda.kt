/*
 * DispatchLambda is one callable that sends a single argument to one of many behaviours, chosen by
 * the `kind` fixed at construction. Most kinds read the argument as a number and use it as an
 * index into the `payload` list. They pass that element to `target`; a MallSaver target also
 * receives the index. The remaining kinds read the argument as a string, or ignore it, and act on
 * a Context or a view model. `kind`, `target` and `payload` must agree in type, or the casts
 * throw. Any kind without its own branch, such as 12, 13 or 20, runs the subscription-tag branch
 * at the end.
 */
package app.loan.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.evrovan.EvroVanViewModel
import app.evrovan.RewardsTab
import app.gesture.MultiCaseLambda
import app.layoutcore.ElementMapper
import app.mall.MallSaver
import app.recurring.ui.RecurringViewModel
import app.recurring.ui.ResultMapper
import app.subscriptions.ui.SubscriptionsViewModel
import app.tax.viewmodel.TaxViewModel
import app.ui.todo.EntityMapperLambda
import com.pritalia.app.data.remote.RecurringCandidate
import com.pritalia.app.data.remote.SubscriptionDto
import com.pritalia.app.data.remote.TaxMatchedTransaction
import java.io.File
import kotlinx.coroutines.launch

// Shared Function1 / OkHttp callback; `kind` selects which behaviour runs.
class DispatchLambda(private val kind: Int, private val target: Any, private val payload: Any) : Function1<Any?, Any?> {
    /**
     * Every branch returns either the target's own result or Unit. The Unit branches finish their
     * work synchronously or only start a coroutine.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Any Number is accepted and truncated, so 3L or 3.0 both select element 3. An
                // index outside the list throws IndexOutOfBoundsException from the list access.
                val idx = (value as Number).toInt()
                return (target as MultiCaseLambda).invoke((payload as List<*>)[idx])
            }
            1 -> {
                val idx = (value as Number).toInt()
                // Unlike the List branches, this one needs `payload` to be an ArrayList itself, or
                // the cast throws ClassCastException.
                return (target as MultiCaseLambda).invoke((payload as ArrayList<*>)[idx])
            }
            2 -> {
                val idx = (value as Number).toInt()
                return (target as MultiCaseLambda).invoke((payload as ArrayList<*>)[idx])
            }
            3 -> {
                val idx = (value as Number).toInt()
                return (target as MultiCaseLambda).invoke((payload as List<*>)[idx])
            }
            4 -> {
                val idx = (value as Number).toInt()
                return (target as MultiCaseLambda).invoke((payload as List<*>)[idx])
            }
            5 -> {
                val idx = (value as Number).toInt()
                return (target as ElementMapper).invoke((payload as List<*>)[idx])
            }
            6 -> {
                val idx = (value as Number).toInt()
                return (target as ElementMapper).invoke((payload as ArrayList<*>)[idx])
            }
            7 -> {
                val path = value as String
                // The extension is compared without regard to case, so "report.PDF" counts as a
                // PDF. A path with no dot yields the empty default and is not treated as a PDF.
                val isPdf = path.substringAfterLast('.', "").equals("pdf", ignoreCase = true)
                if (isPdf) {
                    val ctx = target as Context
                    runCatching {
                      // The authority is the app's package name plus ".fileprovider", which must
                      // match a FileProvider the app declares. getUriForFile throws if the file
                      // lies outside that provider's configured paths, and runCatching turns that
                      // into the toast.
                      val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", File(path))
                      val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        // Without this flag the receiving app could not read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                      }
                      // If no app handles application/pdf, startActivity throws and the failure
                      // branch shows the toast instead.
                      ctx.startActivity(viewIntent)
                    }.onFailure {
                      Toast.makeText(ctx, "No app available to open this file", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    (payload as MutableState<String>).value = path
                }
                // For a non-PDF path, the only effect is writing the path into the caller's
                // MutableState.
                return Unit
            }
            8 -> {
                val idx = (value as Number).toInt()
                // MallSaver receives both the index and the element at that index.
                return (target as MallSaver).invoke(idx, (payload as List<*>)[idx])
            }
            9 -> {
                val notes = value as String
                val rc = payload as RecurringCandidate
                val vm = target as RecurringViewModel
                // The launch returns at once, so invoke completes before the subscription is
                // added. The work runs in viewModelScope and stops if that scope is cancelled.
                vm.viewModelScope.launch { vm.addCandidateAsSubscription(rc, notes) }
                return Unit
            }
            10 -> {
                val idx = (value as Number).toInt()
                return (target as ElementMapper).invoke((payload as List<*>)[idx])
            }
            11 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as ArrayList<*>)[idx])
            }
            14 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            15 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            16 -> {
                val idx = (value as Number).toInt()
                return (target as MallSaver).invoke(idx, (payload as List<*>)[idx])
            }
            17 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            18 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            19 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            21 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as ArrayList<*>)[idx])
            }
            22 -> {
                // This branch ignores `value` and toggles the tab's route in the quick-action
                // list.
                val route = (payload as RewardsTab).route
                val vm = target as EvroVanViewModel
                val current = vm.state.value.quickActionRoutes
                // This is a toggle capped at four routes. With routes [a,b,c,d], tapping b removes
                // it, while tapping e sets only the limit message and leaves the routes unchanged.
                if (current.contains(route)) {
                    vm.state.value = vm.state.value.copy(quickActionRoutes = current - route)
                } else if (current.size >= 4) {
                    vm.state.value = vm.state.value.copy(quickActionLimitMessage = "You can only pick 4 quick actions — remove one first.")
                } else {
                    vm.state.value = vm.state.value.copy(quickActionRoutes = current + route)
                }
                return Unit
            }
            23 -> {
                val idx = (value as Number).toInt()
                return (target as MallSaver).invoke(idx, (payload as List<*>)[idx])
            }
            24 -> {
                val section = value as String
                val txId = (payload as TaxMatchedTransaction).id
                val vm = target as TaxViewModel
                // The transaction id is read now, and the section update runs later in the view
                // model's scope.
                vm.viewModelScope.launch { vm.updateSection(txId, section) }
                return Unit
            }
            25 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as List<*>)[idx])
            }
            26 -> {
                val idx = (value as Number).toInt()
                return (target as EntityMapperLambda).invoke((payload as List<*>)[idx])
            }
            27 -> {
                val idx = (value as Number).toInt()
                return (target as ResultMapper).invoke((payload as ArrayList<*>)[idx])
            }
            28 -> {
                val idx = (value as Number).toInt()
                return (target as EntityMapperLambda).invoke((payload as ArrayList<*>)[idx])
            }
            else -> {
                // This branch catches every kind not matched above and expects a tag string and a
                // SubscriptionDto payload.
                val tag = value as String
                val subId = (payload as SubscriptionDto).id
                val vm = target as SubscriptionsViewModel
                vm.viewModelScope.launch { vm.onTagUsage(subId, tag) }
                return Unit
            }
        }
    }
}
