/*
 * Packs many UI callbacks into one zero-argument function. The integer kind picks a branch, and
 * owner, bar and baz are cast to whatever that branch needs, so one field can be a view model, a
 * context, a state holder or a callback. Most branches launch a task object in a view model's
 * viewModelScope, write MutableState values, or do both, launching first and then resetting a
 * state. A caller must pair each kind with values of the matching types, or the casts throw
 * ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.gesture

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dratania.DrataNiaViewModel
import app.dratania.LoadCardsTask
import app.catalog.CatalogViewModel
import app.wallet.DateSetListener
import app.drawer.HideDrawerTask
import app.filters.ListFilter
import app.finance.RemoveInvestmentTask
import app.finance.TransactionSummaryViewModel
import app.layout2.LayoutQuizViewModel
import app.product.form.DeleteProductAction
import app.product.form.ProductViewModel
import app.quiz.model.QuizOption
import app.quiz.model.QuizQuestion
import app.quiz.model.SurveyData
import app.recurring.ui.IgnoreCandidateJob
import app.recurring.ui.RecurringViewModel
import app.savings.model.ContextHolder
import app.savings.model.NavHelper
import app.search.SearchTask
import app.search.SearchViewModel
import app.settings.RefreshStatusTask
import app.settings.SettingsViewModel
import app.sheet.DrawerController
import app.signup.AuthViewModel
import app.signup.SignupStep
import app.signup.VerifyOtpTask
import app.tools.ToolItem
import app.ui.todo.TodoTemplate
import app.webview.WebUrlPolicy
import app.wishlist.RemoveWishlistItemTask
import app.wishlist.WishlistViewModel
import com.pritalia.app.data.local.InvestmentEntity
import com.pritalia.app.data.local.ProductRecordEntity
import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.notifications.TransactionNotificationListener
import com.pritalia.app.data.remote.AppLinkDto
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sheet.isVisible
import app.catalog.copy

// One shared action class; `kind` selects which captured action runs.
class ActionThunk(
    @JvmField val owner: Any?,
    @JvmField val bar: Any?,
    @JvmField val baz: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Every branch returns Unit; kind 9 returns the result of Toast.show(), which is also Unit. A
     * kind with no branch of its own falls to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                // The query text comes from baz. A blank or whitespace-only value becomes null, so
                // "  " reaches both tasks as no query.
                val mStateHolder = baz as MutableState<String>
                val s = mStateHolder.value
                val s2 = if (s.isBlank()) null else s
                val viewModelHolder = owner as DrataNiaViewModel
                // The card load gets the saved card ids as they are now, read once before the
                // launch.
                val g = viewModelHolder.savedCardIds.value as List<*>
                viewModelHolder.viewModelScope.launch(block = LoadCardsTask(viewModelHolder, s2, g))
                val s3 = mStateHolder.value
                val s4 = if (s3.isBlank()) null else s3
                // The SearchViewModel in bar runs a search with the same text in its own scope,
                // separate from the card load.
                val vm = bar as SearchViewModel
                vm.viewModelScope.launch(block = SearchTask(vm, s4))
                return Unit
            }
            5 -> {
                val productViewModel = owner as ProductViewModel
                val productRecordEntity = bar as ProductRecordEntity
                // The delete runs in the view model's scope, and baz is cleared right after the
                // launch without waiting for the delete to finish.
                productViewModel.viewModelScope.launch(block = DeleteProductAction(productViewModel, productRecordEntity))
                (baz as MutableState<Any?>).value = null
                return Unit
            }
            7 -> {
                val recurringViewModel = owner as RecurringViewModel
                val recurringPaymentEntity = bar as RecurringPaymentEntity
                // As with the delete above, baz is cleared as soon as the ignore job is launched.
                recurringViewModel.viewModelScope.launch(block = IgnoreCandidateJob(recurringViewModel, recurringPaymentEntity))
                (baz as MutableState<Any?>).value = null
                return Unit
            }
            8 -> {
                // Only the investment's id is passed on, not the whole entity.
                val i = (bar as InvestmentEntity).id
                val viewModel = owner as TransactionSummaryViewModel
                viewModel.viewModelScope.launch(block = RemoveInvestmentTask(viewModel, i))
                (baz as MutableState<Any?>).value = null
                return Unit
            }
            9 -> {
                // bar is both the clip label and the subject of the toast, and baz is the copied
                // text. For example, bar "IBAN" shows "IBAN copied".
                val systemService = (owner as Context).getSystemService("clipboard") as ClipboardManager
                val clipData = ClipData.newPlainText(bar as String, baz as String)
                systemService.setPrimaryClip(clipData)
                return Toast.makeText(owner as Context, "$bar copied", 0).show()
            }
            10 -> {
                val appLinkDto = baz as AppLinkDto
                val item = appLinkDto.url
                val item2 = appLinkDto.label
                // The link's url and label go to WebUrlPolicy together with the ContextHolder from
                // bar.
                WebUrlPolicy.openUrl(owner as Context, bar as ContextHolder, item, item2)
                return Unit
            }
            11 -> {
                (bar as MutableState<Boolean>).value = true
                (baz as MutableState<Boolean>).value = false
                // bar is set to true and baz to false before the refresh is launched, so both
                // flags change ahead of the refresh.
                val settingsViewModel = owner as SettingsViewModel
                settingsViewModel.viewModelScope.launch(block = RefreshStatusTask(settingsViewModel))
                return Unit
            }
            12 -> {
                // Tracking is switched on in settings before the system screen opens, whether or
                // not the user then grants listener access.
                val context = baz as Context
                (bar as MutableState<Boolean>).value = false
                (owner as SettingsViewModel).setNotificationTracking(true)
                try {
                    val i = Build.VERSION.SDK_INT
                    // From API level 30, the detail screen for this app's
                    // TransactionNotificationListener opens directly, named by its flattened
                    // component name. Older versions open the general listener list.
                    if (i >= 30) {
                        val cn = ComponentName(context, TransactionNotificationListener::class.java)
                        val intent = android.content.Intent(
                            "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").apply { putExtra(
                            "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            cn.flattenToString(),
                        ) }
                        context.startActivity(intent)
                    } else {
                        val intent = android.content.Intent(
                            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                        context.startActivity(intent)
                    }
                } catch (e: Throwable) {
                    // A failure to start either activity is caught and dropped, so the branch
                    // still returns Unit.
                    kotlin.Result.failure<Unit>(e)
                }
                return Unit
            }
            13 -> {
                val qid = (bar as QuizQuestion).id
                val oid = (baz as QuizOption).id
                val layoutQuizViewModel = owner as LayoutQuizViewModel
                // Finds the first survey question with the tapped question's id. If there is none,
                // the answers are left untouched.
                val s2 = SurveyData.surveys.iterator()
                var sNext: Any? = null
                while (s2.hasNext()) {
                    val it = s2.next()
                    if ((it as QuizQuestion).id != qid) continue else {
                        sNext = it
                        break
                    }
                }
                val quizQuestion = sNext as QuizQuestion?
                if (quizQuestion == null) return Unit
                // Toggle rules: an option that is already chosen is removed. With maxSelect 1, a
                // new option replaces the old one; otherwise it is added only while the list is
                // below the cap. For example, with maxSelect 2 and [a, b] chosen, tapping c keeps
                // [a, b] and tapping a gives [b].
                val a = layoutQuizViewModel.uiState
                var list = a.value.answers[qid]
                if (list == null) list = emptyList()
                val map = if (list.contains(oid)) {
                    list - oid
                } else {
                    if (quizQuestion.maxSelect == 1) {
                        listOf(oid)
                    } else {
                        if (list.size < quizQuestion.maxSelect) {
                            list + oid
                        } else {
                            list
                        }
                    }
                }
                // Writes a new map in which only this question's entry is replaced, so all other
                // answers are kept.
                a.value = a.value.copy(answers = a.value.answers + (qid to map))
                return Unit
            }
            14 -> {
                // Copies the template's title into bar and its type into baz.
                val todoTemplate = owner as TodoTemplate
                val title = todoTemplate.title
                (bar as MutableState<Any?>).value = title
                val type = todoTemplate.type
                val s2 = baz as MutableState<Any?>
                s2.value = type
                return Unit
            }
            15 -> {
                // The calendar starts at now and moves to the stored date only if the state holds
                // text the format can parse. Null or unparseable text opens the picker on today.
                val instance = Calendar.getInstance()
                val dateState = bar as MutableState<String?>
                val value = dateState.value
                val format = baz as SimpleDateFormat
                if (value != null) {
                    try {
                        val date: Date? = format.parse(value)
                        instance.time = date!!
                    } catch (e: Throwable) {
                        kotlin.Result.failure<Unit>(e)
                    }
                }
                val listener = DateSetListener(instance, format, dateState)
                // The picker opens on the calendar's year, month and day, with the month
                // zero-based as Calendar stores it.
                val year = instance.get(Calendar.YEAR)
                val month = instance.get(Calendar.MONTH)
                val day = instance.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(owner as Context, listener, year, month, day).show()
                return Unit
            }
            17 -> {
                // Verification starts only when the Activity is non-null; with null, the tap does
                // nothing.
                val activity = owner as Activity?
                if (activity != null) {
                    (bar as AuthViewModel).startVerification(activity, baz as String)
                }
                return Unit
            }
            18 -> {
                // The typed code is read from baz at tap time. The event is logged before the
                // verify task is launched with that code and the string in bar.
                val code = (baz as MutableState<*>).value as String
                val authViewModel = owner as AuthViewModel
                val s2 = bar as String
                authViewModel.logEvent("otp_submitted")
                authViewModel.viewModelScope.launch(block = VerifyOtpTask(authViewModel, code, s2))
                return Unit
            }
            // Moves the signup flow to the step in owner and clears the flag in baz.
            19 -> {
                (bar as MutableState<SignupStep>).value = owner as SignupStep
                (baz as MutableState<Boolean>).value = false
                return Unit
            }
            20 -> {
                val wishlistViewModel = owner as WishlistViewModel
                val wishlistItemEntity = bar as WishlistItemEntity
                wishlistViewModel.viewModelScope.launch(block = RemoveWishlistItemTask(wishlistViewModel, wishlistItemEntity))
                (baz as MutableState<Any?>).value = null
                return Unit
            }
            21 -> {
                // Only a visible drawer is hidden. The hide runs in the scope from bar, and the
                // flag in baz is cleared at once, not when the hide ends.
                val p = owner as DrawerController
                if (p.isVisible()) {
                    (bar as CoroutineScope).launch(block = HideDrawerTask(p))
                    (baz as MutableState<Boolean>).value = false
                }
                return Unit
            }
            23 -> {
                val mStateHolder = baz as MutableState<String?>
                // Tapping the selected category clears it, and tapping any other selects it; with
                // "Food" selected, tapping "Food" gives null. The catalog filter then takes the
                // new selection.
                val o = if (mStateHolder.value == owner as String) null else owner as String
                mStateHolder.value = o
                val filters = (bar as CatalogViewModel).filters
                filters.value = filters.value.copy(selectedCategory = mStateHolder.value)
                return Unit
            }
            // Calls the callback in owner with the text in bar, then sets the flag in baz to
            // false.
            25 -> {
                (owner as (String) -> Unit)(bar as String)
                (baz as MutableState<Boolean>).value = false
                return Unit
            }
            26 -> {
                val field = bar as ListFilter
                // Passes null when the key in bar equals the current key in baz, and bar's key
                // otherwise, so a second tap on the same filter clears it.
                val filter = if (field.key != baz as String) field.key else null
                (owner as (Any?) -> Unit)(filter)
                return Unit
            }
            27 -> {
                val value = (bar as MutableState<*>).value as String
                // "Custom" swaps in the custom text from baz, trimmed and lowercased, so "  Rent "
                // becomes "rent". Any other choice is passed unchanged.
                val s2 = if (value == "Custom") {
                    val s2 = (baz as MutableState<*>).value as String
                    s2.trim().lowercase()
                } else {
                    (bar as MutableState<*>).value as String
                }
                (owner as (String) -> Unit)(s2)
                return Unit
            }
            // Writes the string in owner into bar and clears the flag in baz.
            28 -> {
                (bar as MutableState<String>).value = owner as String
                (baz as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (baz as MutableState<Boolean>).value = false
                // Any kind not matched above lands here. The flag in baz is cleared before
                // navigating to the tool's route.
                val route = (bar as ToolItem).route
                NavHelper.navigate(owner as ContextHolder, route, null, 6)
                return Unit
            }
        }
    }
}
