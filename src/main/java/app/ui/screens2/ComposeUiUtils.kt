/*
 * Maps transaction category names to icons and colors, and holds the composable functions for the
 * wishlist, bill-payment, changelog, progress-bar, bug-report and info screens. The composables
 * share one calling shape. Each takes a Composer and a changed int and ORs per-parameter check
 * results into a dirty int. Each remembers its local state in slots: a value read from the slot is
 * replaced only when it is identical to i0.m_2.a or a key check fired. Each ends by storing, into
 * the d field of the object returned by composer.u(), a lambda that captures its own arguments.
 * WishlistScreen opens WishlistAmountDialog and BugReportButton opens BugReportDialog, while the
 * view-model composables look up their view model from the ViewModelStoreOwner themselves.
 */
package app.ui.screens2


import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritalia.app.data.remote.ChangelogEntryDto
import A.k_2
import A.m1_2
import A.s1_2
import A.A
import A.C
import A.D
import A.E
import A.L
import A.M
import A.R
import A.S
import A.b
import A.t
import A.v
import A.w
import A.z
import A1.Q_2
import A5.M_2
import E.D0_2
import E.r_2
import F0.B_2
import F0.U_2
import F0.u_2
import F0.*
import androidx.compose.ui.graphics.vector.PathNode
import L0.j_2
import L0.*
import Z0.o0_2
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ui.screens2.AndroidLocalsFBridge as AndroidCompositionLocals_androidKt
import androidx.fragment.app.f0_2
import app.billpayment.BillPaymentUiState
import app.billpayment.BillPaymentViewModel
import app.billpayment.isLoading
import app.common.BugReportViewModel
import app.common.Cards
import app.info.InfoViewModel
import app.theme.CategoryColors
import app.theme.Palette
import app.theme.ThemeLocals
import app.wishlist.WishlistViewModel
import app.lambdas.H3_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.*
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.BillPaymentOrderDto
import composeruntime.E_2
import composeruntime.i0_2
import java.io.File
import java.io.Serializable
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics
import app.ui.screens2.MathFBridge as MathKt
import kotlin.reflect.KClass
import n1.x_2
import n1.*
import app.charts.PanelContent
import app.charts.DualLambda
import w.J_2
import androidx.compose.animation.core.RepeatMode
import w.c
import w1.f0
import i0.C
import i0.F
import i0.Q
import i0.S
import i0.T
import i0.W
import i0.Y
import i0.b0
import i0.c
import i0.c0
import i0.d
import i0.d0
import i0.f
import i0.f0
import i0.g
import i0.i
import i0.k
import i0.l
import i0.m
import i0.m0
import i0.p0
import i0.q
import i0.r
import i0.u
import y0.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.navigation.NavController
import androidx.compose.ui.unit.Density

abstract class ComposeUiUtils {

    companion object {
        @JvmField
        var flag: Boolean = false

        @JvmStatic
        fun getCategoryIcon(category: String?): L0.f_2 {
            // Locale.ROOT keeps the lowercasing independent of the device language. Under a
            // Turkish default locale, "INCOME" would otherwise lowercase to a dotless-i form and
            // miss the "income" branch.
            val lowerCase: String? = category?.lowercase(Locale.ROOT)
            if (lowerCase != null) {
                when (lowerCase) {
                    "groceries" -> {
                        return Icons.Filled.LocalGroceryStore
                    }
                    "dining" -> {
                        return Icons.Filled.Restaurant
                    }
                    "income" -> return a.a_2.G()
                    "travel" -> {
                        return Icons.Filled.TravelExplore
                    }
                    "fitness" -> {
                        return Icons.Filled.FitnessCenter
                    }
                    "shopping" -> return a0.e_2.s()
                    "education" -> return getSchoolIcon()
                    "emi" -> return getReceiptIcon()
                    "fuel" -> return N3.g_2.z()
                    "rent" -> {
                        return Icons.Filled.House
                    }
                    "insurance" -> {
                        return Icons.Filled.Shield
                    }
                    "tolls" -> return a0.e_2.v()
                    "entertainment" -> {
                        return Icons.Filled.ConfirmationNumber
                    }
                    "medical" -> {
                        return Icons.Filled.LocalHospital
                    }
                    "transport" -> {
                        return Icons.Filled.DirectionsBus
                    }
                    "utilities" -> return n5.l_2.D()
                    "transfer" -> return N3.g_2.s()
                    "savings" -> return a0.d_2.v()
                    else -> {
                    }
                }
            }
            // Reached for a null category and for any name the when does not list, including an
            // empty string after lowercasing.
            return a0.g_2.J()
        }

        /** The school and receipt icons under the names getCategoryIcon calls. */
        @JvmStatic
        fun getSchoolIcon(): L0.f_2 = Icons.Filled.School

        @JvmStatic
        fun getReceiptIcon(): L0.f_2 = Icons.Filled.Receipt

        @JvmStatic
        fun scaleColor(factor: Float, color: Long): Long {
            // NaN needs its own test because every comparison with NaN is false, so !(NaN >= 1)
            // alone would let NaN reach the multiplication. Factors of 1.0 or 2.0 also return the
            // color as given, while negative factors are not filtered and go into the product.
            if (!factor.isNaN() && !(factor >= 1.0f)) {
                // Worked case: with factor 0.5, the value from u_2.d(color) is halved before u_2.b
                // receives it.
                return u_2.b(u_2.d(color) * factor, color)
            }
            return color
        }

        /**
         * Shows a dialog through I2_2.a that collects an amount for one wishlist item. The typed
         * amount lives in a remembered text state that starts empty and is shared by the confirm
         * button and the body content. onDismiss goes both to the dialog itself and to the
         * dismiss-button content.
         */
        @JvmStatic
        fun WishlistAmountDialog(entity: WishlistItemEntity, onConfirm: Function1<*, *>, onDismiss: Function0<*>,
                composer: Composer, changed: Int) {
            composer.d0(977582561)
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 0x92, so the first branch needs bits 1, 4
            // and 7 set and bit 0 clear, plus composer.F(). Trace with changed = 384 (as
            // WishlistScreen passes) and both checks false: 384 | 2 | 16 = 0x192, and 0x192 and
            // 0x93 = 0x92 = 146.
            if (((changed or (if (composer.g(entity)) 4 else 2) or (if (composer.i(onConfirm)) 32 else 16)) and 0x93) == 146 &&
                composer.F()) {
                composer.W()
            } else {
                composer.b0(1499491419)
                // The sentinel comparison is by identity (===), so the "" state is created and
                // stored with m0 only on the first pass. Later passes get the same object back,
                // and the typed text survives.
                var amountSlot: Any? = composer.Q()
                if (amountSlot === i0.m_2.a) {
                    amountSlot = i0.h_2.r("")
                    composer.m0(amountSlot)
                }
                val amount = amountSlot as i0_2
                composer.q(false)
                // The same amount state goes to PositiveAmountButton and to StateContent, so the
                // button reads exactly what the field edits. The trailing 1772598 and 16276 are
                // passed on as-is with the other defaults.
                I2_2.a(onDismiss, s0.f_2.e(823314985, app.wishlist.PositiveAmountButton(onConfirm, amount, 0), composer), null,
                    s0.f_2.e(1249869483, app.loan.ui.ThemedContentLambda(onDismiss, 8), composer), s0.f_2.e(1676423981, app.wishlist.WishlistItemDialogText(entity, 0), composer),
                    s0.f_2.e(-257782418, shared.StateContent(9, amount), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            // Runs after either branch. The stored m1_2 lambda captures all four arguments, with
            // 19 as its last value; WishlistItemForm uses the same class with 18.
            val scope = composer.u()
            if (scope != null) {
                scope.d = m1_2(entity, onConfirm, onDismiss, changed, 19)
            }
        }

        /**
         * Lays out the bill-payment section as a padded column: a title, a description, then
         * either a loading card or the payment form card. The amount text is prefilled from the
         * amount argument, and a keyed effect reacts to the view model's pending order.
         */
        @JvmStatic
        fun BillPaymentSection(amount: Double, viewModel: BillPaymentViewModel?, composer: Composer, changed: Int) {
            composer.d0(33451181)
            var currentViewModel: BillPaymentViewModel? = viewModel
            // 0xb0 is ORed in unconditionally, setting bits 4, 5 and 7, so the skip test depends
            // only on bit 0 of changed and the amount check. With changed = 0 and the check false:
            // 2 | 0xb0 = 0xb2, masked to 0x92 = 146. With the check true: 0xb4 masks to 0x90, and
            // the else branch runs.
            if (((changed or (if (composer.c(amount)) 4 else 2) or 0xb0) and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                // When bit 0 of changed is clear or composer.C() is true, the view model is looked
                // up and the viewModel argument is replaced. Only the other path keeps what the
                // caller passed.
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    // A missing ViewModelStoreOwner fails right here with the quoted message
                    // rather than later inside the factory call.
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    // Owners that are androidx.lifecycle.i supply their own
                    // defaultViewModelCreationExtras. Every other owner falls back to K2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(BillPaymentViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as BillPaymentViewModel
                }
                composer.r()
                // Whatever branch ran, the view model must be non-null by now. A caller that took
                // the keep-argument path with a null viewModel gets a NullPointerException here.
                val paymentViewModel = currentViewModel!!
                val uiState = i0.h_2.e(paymentViewModel.uiState, composer)
                val pendingOrder = i0.h_2.e(paymentViewModel.pendingOrder, composer)
                // The activity is null whenever the context is not itself an Activity, for example
                // a wrapper context. It is still passed into the checkout effect and its key
                // check.
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val activity: Activity?
                if (context is Activity) {
                    activity = context
                } else {
                    activity = null
                }
                composer.b0(798179459)
                var amountSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (amountSlot === empty) {
                    // Prefill happens once, when the slot is first filled. An amount of 1250.0
                    // gives "1250.0", while 0.0 or a negative amount gives "". The slot is not
                    // keyed on amount, so a later amount argument does not overwrite the
                    // remembered text.
                    amountSlot = i0.h_2.r(if (amount > 0.0) amount.toString() else "")
                    composer.m0(amountSlot)
                }
                val amountText = amountSlot as i0_2
                composer.q(false)
                val order = pendingOrder.value as BillPaymentOrderDto?
                composer.b0(798195172)
                // The checkout effect object is rebuilt when any of the three checks fires, or on
                // the first pass. It captures the activity, the view model and the pending-order
                // state, so a stale activity is not kept after the context changes.
                val keysChanged = composer.g(pendingOrder) or composer.i(activity) or composer.i(paymentViewModel)
                var checkoutSlot: Any? = composer.Q()
                if (keysChanged || checkoutSlot === empty) {
                    checkoutSlot = h5.a_2(activity, paymentViewModel, pendingOrder, null)
                    composer.m0(checkoutSlot)
                }
                val checkoutEffect = checkoutSlot as Function2<*, *, *>
                composer.q(false)
                // E_2.c receives the current order value alongside the effect. The order value is
                // read from pendingOrder just above so that a new order produces a new value here.
                E_2.c(composer, order, checkoutEffect)
                val modifier = y0.n_2.b
                // The column fills the width (fraction 1.0) and gets 16 of padding; its children
                // are spaced by 12 through the arrangement below.
                val padded = E.d_2.u(androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), 16f)
                val columnPolicy = E.y_2.a(E.j_2.g(12f), y0.b_2.m, composer, 6)
                // The same sequence opens every layout block in this file. The composite hash, the
                // local map and the materialized modifier are read before f0, and the five y/v
                // calls after the S branch store them against the matching Y0.h_2 fields in that
                // order. The block is closed later by q(true).
                val compositeKey = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = y0.a_2.c(composer, padded)
                val constructor = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, columnPolicy, Y0.h_2.f)
                i0.h_2.y(composer, localMap, Y0.h_2.e)
                i0.h_2.y(composer, compositeKey, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, materialized, Y0.h_2.d)
                val typographyLocal = r4.a
                val titleStyle = (composer.k(typographyLocal) as q4_2).f
                // The title uses the typography entry's f style and the x_2.s weight argument. The
                // description on the next call uses the l style, both read from the same r4.a
                // local.
                Y3_2.b("Pay Bill", null, 0L, 0L, null, x_2.s, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                    131006)
                Y3_2.b("Pay your credit card bill in-app via Razorpay \u2014 earns you 20 coins on success.", null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as q4_2).l, composer, 6, 0, 131070)
                // The loading state shows a card with fixed content h5.i.a. Otherwise the card
                // gets G5.h_2, built from the view model, context, amount text and ui state, so
                // the form reads the same amount state that was prefilled above.
                if ((uiState.value as BillPaymentUiState).isLoading) {
                    composer.b0(-1637452945)
                    Cards.AppCard(androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), null, null, h5.i.a, composer,
                        3078, 6)
                    composer.q(false)
                } else {
                    composer.b0(-1637189910)
                    val fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    val formContent = G5.h_2(paymentViewModel, context, amountText, uiState, 5)
                    Cards.AppCard(fullWidth, null, null, s0.f_2.e(-256231723, formContent, composer), composer, 3078, 6)
                    composer.q(false)
                }
                // Closes the column block opened by the f0 call above. It must pair with it on
                // every path, which is why it sits after both card branches.
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // Captures currentViewModel, which after the lookup branch is the resolved view
                // model and not the original argument.
                scope.d = app.loan.ui.LoanComposableLambda(amount, currentViewModel, changed)
            }
        }

        /**
         * Renders one changelog entry as nested layout blocks. A row holds the version and release
         * date, then comes an optional summary, then a 3-spaced column of labeled highlights, and
         * finally I2_2.f with 12 of top padding.
         */
        @JvmStatic
        fun ChangelogEntryItem(entry: ChangelogEntryDto, composer: Composer, changed: Int) {
            composer.d0(-1156210220)
            // Mask 3 equals 2 only when bit 1 is set and bit 0 is clear. Trace: changed = 0 and
            // composer.i(entry) false gives 2 and 3 = 2, which allows the first branch. A true
            // check gives 4 and 3 = 0, so the entry is laid out.
            if (((changed or (if (composer.i(entry)) 4 else 2)) and 3) == 2 && composer.F()) {
                composer.W()
            } else {
                val modifier = y0.n_2.b
                val topArrangement = E.j_2.c
                val start = y0.b_2.m
                val columnPolicy = E.y_2.a(topArrangement, start, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = y0.a_2.c(composer, modifier)
                val constructor = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                val setMeasurePolicy = Y0.h_2.f
                i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = Y0.h_2.e
                i0.h_2.y(composer, localMap, setLocalMap)
                val setCompositeKey = Y0.h_2.g
                i0.h_2.y(composer, compositeKey, setCompositeKey)
                val updateModifier = Y0.h_2.h
                i0.h_2.v(composer, updateModifier)
                val setModifier = Y0.h_2.d
                i0.h_2.y(composer, materialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                // The row uses the E.j_2.f arrangement with y0.b_2.j alignment over a full-width
                // modifier. Its close is the q(true) after the date text.
                val rowPolicy = E.J0_2.a(E.j_2.f, y0.b_2.j, composer, 6)
                val rowKey = composer.T.hashCode()
                val rowLocalMap = composer.m()
                val rowMaterialized = y0.a_2.c(composer, rowModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, rowPolicy, setMeasurePolicy)
                i0.h_2.y(composer, rowLocalMap, setLocalMap)
                J_2.h(rowKey, composer, setCompositeKey, composer, updateModifier)
                i0.h_2.y(composer, rowMaterialized, setModifier)
                // The version is passed through A.i.p with a "v" prefix argument and the x_2.r
                // weight.
                Y3_2.b(A.i.p("v", entry.version), null, 0L, 0L, null, x_2.r, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262078)
                // The release date goes through B6.j_2.z0 with 10 before display, in the l style
                // tinted by the s color of the m0_2.a local.
                val releaseDate = B6.j_2.z0(10, entry.releaseDate)
                val typographyLocal = r4.a
                val dateStyle = (composer.k(typographyLocal) as q4_2).l
                Y3_2.b(releaseDate, null, (composer.k(m0_2.a) as k0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    dateStyle, composer, 0, 0, 131066)
                composer.q(true)
                val summary = entry.summary
                composer.b0(1646756644)
                // A null summary adds no text, but the b0 before and the q(false) after run on
                // both paths, so the pairs stay matched.
                if (summary != null) {
                    val summaryStyle = (composer.k(typographyLocal) as q4_2).l
                    Y3_2.b(summary, E.d_2.y(modifier, 0.0f, 2f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, summaryStyle, composer, 48, 0, 131068)
                }
                composer.q(false)
                // The highlights column sits 6 below the summary with 3 between lines, and is
                // opened with the same sequence as the outer column.
                val highlightsModifier = E.d_2.y(modifier, 0.0f, 6f, 0.0f, 0.0f, 13)
                val highlightsPolicy = E.y_2.a(E.j_2.g(3f), start, composer, 6)
                val highlightsKey = composer.T.hashCode()
                val highlightsLocalMap = composer.m()
                val highlightsMaterialized = y0.a_2.c(composer, highlightsModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, highlightsPolicy, setMeasurePolicy)
                i0.h_2.y(composer, highlightsLocalMap, setLocalMap)
                J_2.h(highlightsKey, composer, setCompositeKey, composer, updateModifier)
                i0.h_2.y(composer, highlightsMaterialized, setModifier)
                composer.b0(-1138545316)
                for (highlight in entry.highlights) {
                    val type = highlight.type
                    // Only the exact upper-case types are renamed: "FEATURE" becomes "New", "FIX"
                    // becomes "Fixed" and "IMPROVEMENT" becomes "Improved". Any other value,
                    // including "feature" in lower case, is shown as it arrives.
                    val label = when (type) {
                        "FEATURE" -> "New"
                        "FIX" -> "Fixed"
                        "IMPROVEMENT" -> "Improved"
                        else -> type
                    }
                    // The label and the highlight text reach A.i.A with ": " between them. An
                    // entry with no highlights leaves the column empty.
                    Y3_2.b(A.i.A(label, ": ", highlight.text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(r4.a) as q4_2).l, composer, 0, 0, 131070)
                }
                // Closing order matters: q(false) ends the loop group, q(true) closes the
                // highlights column, and the last q(true) after I2_2.f closes the outer column.
                composer.q(false)
                composer.q(true)
                I2_2.f(E.d_2.y(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // The s1_2 lambda receives changed, 20 and the entry.
                scope.d = s1_2(changed, 20, entry)
            }
        }

        /**
         * Draws a rounded track of the given height and a gradient bar over it, whose width
         * fraction follows the animated progress. Bit 0x8 of defaults asks for the theme-derived
         * track color and bit 0x10 for the 6 height. Both defaults are resolved only in the
         * non-skipping path.
         */
        @JvmStatic
        fun GradientProgressBar(progress: Float, color: Long, modifier: y0.q_2, trackColor: Long, height: Float,
                composer: Composer, changed: Int, defaults: Int) {
            composer.d0(510182330)
            // The progress and color checks contribute 4/2 and 32/16. The modifier adds 256/128
            // only when changed left its 0x180 bits clear, so a caller that already supplied those
            // bits keeps them.
            var dirty = (if (composer.d(progress)) 4 else 2) or changed or (if (composer.f(color)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // 0x400 is set unconditionally for the track color. The heightDefault branch replaces
            // the whole value with dirty | 0x6400, which already contains 0x400.
            var dirtyWithDefaults = dirty or 0x400
            val heightDefault = defaults and 0x10
            if (heightDefault != 0) {
                // Worked case: defaults = 0x18, changed = 0 and all checks false give dirty = 2 |
                // 16 | 128 = 146. dirtyWithDefaults is then 146 | 0x6400 = 0x6492, and masking
                // with 0x2493 gives 0x2492 = 9362, so the skip test passes if composer.F() agrees.
                dirtyWithDefaults = dirty or 0x6400
            } else if ((changed and 0x6000) == 0) {
                dirtyWithDefaults = dirtyWithDefaults or (if (composer.d(height)) 16384 else 8192)
            }
            var currentTrackColor = trackColor
            var currentHeight = height
            if ((dirtyWithDefaults and 0x2493) == 9362 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    // The default track color is u_2.b(0.08f, q), where q is the color read from
                    // the m0_2.a local. It is computed on each pass that reaches here rather than
                    // remembered.
                    if ((defaults and 0x8) != 0) {
                        currentTrackColor = u_2.b(0.08f, (composer.k(m0_2.a) as k0_2).q)
                    }
                    // Only the default bit decides the height. An explicit height argument is kept
                    // even when it is 0.
                    currentHeight = if (heightDefault != 0) 6f else currentHeight
                }
                composer.r()
                // Progress is clamped before it is handed to w.h_2.b with the
                // "gradientProgressBar" label. 1.4 becomes 1.0 and -0.2 becomes 0.0, so the bar
                // can never be wider than its track.
                val animatedProgress = w.h_2.b(progress.coerceIn(0.0f, 1.0f), null, "gradientProgressBar",
                    composer, 3072, 22)
                // The track clips the caller's modifier to the M.f_2.a() shape at the resolved
                // height, then paints currentTrackColor with B_2.b. The bar below reuses the same
                // shape so its ends match the track.
                val trackModifier = y.z_2.f(C0.g_2.b(androidx.compose.foundation.layout.b_2.e(modifier, currentHeight),
                    M.f_2.a()), currentTrackColor, B_2.b)
                val boxPolicy = r_2.d(y0.b_2.a, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = y0.a_2.c(composer, trackModifier)
                val constructor = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, boxPolicy, Y0.h_2.f)
                i0.h_2.y(composer, localMap, Y0.h_2.e)
                i0.h_2.y(composer, compositeKey, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, materialized, Y0.h_2.d)
                // The bar's width fraction is the animated value read on each pass, and .d(b_2.b)
                // is applied before clipping with the same shape as the track.
                val barModifier = C0.g_2.b(androidx.compose.foundation.layout.b_2.c(y0.n_2.b,
                    (animatedProgress.value as Number).toFloat()).d(androidx.compose.foundation.layout.b_2.b), M.f_2.a())
                // The gradient runs between two stops: the first is derived from the color with
                // u_2.b(0.6f, color), the second is the color itself. Both go through i6.c_2.b0
                // and Q_2.t before being painted.
                val colors = arrayOfNulls<u_2>(2)
                val fadedColor = u_2.b(0.6f, color)
                colors[0] = u_2(fadedColor)
                colors[1] = u_2(color)
                r_2.a(y.z_2.e(barModifier, Q_2.t(i6.c_2.b0(colors)), null, 6), composer, 0)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // Captures the resolved track color and height, together with the original
                // defaults bits, for the next call.
                scope.d = PanelContent(progress, color, modifier, currentTrackColor, currentHeight, changed, defaults)
            }
        }

        /**
         * Draws a 40-sized floating button with three looping motion values and one scale value,
         * placed from a position saved in shared preferences. The position state and the bounds go
         * to a pointer handler. When the showDialog state turns true, BugReportDialog is shown for
         * the same source.
         */
        @JvmStatic
        fun BugReportButton(source: String, modifier: y0.q_2, composer: Composer, changed: Int) {
            composer.d0(1288684603)
            // Only source and modifier feed dirty, with 4/2 and 32/16. The 0x13 mask equals 18
            // only when both checks were false and bit 0 of changed is clear.
            val dirty = changed or (if (composer.g(source)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.b0(1343839822)
                // showDialog starts false and is written by content outside this function. The
                // BugReportButton content below and the dismiss lambda both receive the same state
                // object.
                var showDialogSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (showDialogSlot === empty) {
                    showDialogSlot = i0.h_2.r(false)
                    composer.m0(showDialogSlot)
                }
                val showDialog = showDialogSlot as i0_2
                composer.q(false)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val density = composer.k(o0_2.h) as Density
                val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                composer.b0(1343848485)
                var positionSlot: Any? = composer.Q()
                if (positionSlot === empty) {
                    // Preferences are read only while the position slot is empty. "x" and "y"
                    // default to 0, so a first run places the button at offset (0, 0).
                    val sharedPreferences = context.getSharedPreferences("rupee_radar_bug_button", 0)
                    val savedX: Float = sharedPreferences.getFloat("x", 0.0f)
                    val savedY: Float = sharedPreferences.getFloat("y", 0.0f)
                    positionSlot = i0.h_2.r(Pair(savedX, savedY))
                    composer.m0(positionSlot)
                }
                val position = positionSlot as i0_2
                // A.i.l is used in place of a plain slot read between consecutive remembered
                // values. Its result gets the same sentinel test before a new value is stored with
                // m0.
                var scaleSlot: Any? = A.i.l(composer, false, 1343853671)
                if (scaleSlot === empty) {
                    // The scale value starts at 1.0. The n5.k0_2 effect built from it is rebuilt
                    // whenever the scale check fires, and is passed to E_2.c with Unit.
                    scaleSlot = w.e_2.a(1.0f)
                    composer.m0(scaleSlot)
                }
                val scale = scaleSlot as w.d_2
                composer.q(false)
                composer.b0(1343855608)
                val scaleChanged = composer.i(scale)
                var introSlot: Any? = composer.Q()
                if (scaleChanged || introSlot === empty) {
                    introSlot = n5.k0_2(scale, null)
                    composer.m0(introSlot)
                }
                val introEffect = introSlot as Function2<*, *, *>
                composer.q(false)
                E_2.c(composer, Unit, introEffect)
                // All three motions share the "bug_crawl" transition and the w.z_2.b easing, and
                // each reverses at its end. Scuttle runs between -9 and 9 over 140, sway between
                // -4 and 4 over 1300, and bob between -1.5 and 1.5 over 420.
                val transition = w.e_2.j("bug_crawl", composer, 0)
                val easing = w.z_2.b
                val scuttleSpec = w.e_2.n(140, 0, easing, 2)
                val reverse = RepeatMode.Reverse
                val scuttle = w.e_2.d(transition, -9.0f, 9.0f, w.e_2.i(scuttleSpec, reverse, 4), "bug_scuttle", composer,
                    29064, 0)
                val sway = w.e_2.d(transition, -4.0f, 4.0f, w.e_2.i(w.e_2.n(1300, 0, easing, 2), reverse, 4), "bug_sway",
                    composer, 29064, 0)
                // Only the bob value is read here and passed through density.f0. Scuttle and sway
                // are handed to the content lambda as they are.
                val bobPx = density.f0((w.e_2.d(transition, -1.5f, 1.5f, w.e_2.i(w.e_2.n(420, 0, easing, 2), reverse, 4),
                    "bug_bob", composer, 29064, 0).c.value as Number).toFloat())
                val buttonSize = 40f
                val buttonSizePx = density.f0(buttonSize)
                val marginPx = density.f0(8f)
                // maxX is f0 of the screen width minus f0 of the 40 button size. Example: if f0
                // yields 1080 for the width, 120 for 40 and 24 for the 8 margin, maxX = 960 and
                // minOffsetX = -(960 - 48) = -912.
                val maxX = density.f0(configuration.screenWidthDp.toFloat()) - buttonSizePx
                val doubleMarginPx = marginPx * 2
                val minOffsetX = -(maxX - doubleMarginPx)
                // The vertical bound uses the screen height the same way. Both bounds are negative
                // whenever the screen exceeds the button plus both margins.
                val minOffsetY = -(density.f0(configuration.screenHeightDp.toFloat()) - buttonSizePx - doubleMarginPx)
                // The button's size is fixed at 40 on top of the caller's modifier, before the
                // offset and layer blocks are chained on.
                val sized = androidx.compose.foundation.layout.b_2.j(modifier, buttonSize)
                composer.b0(1343917712)
                var offsetSlot: Any? = composer.Q()
                if (offsetSlot === empty) {
                    // The offset block is created once with the position state and reads it when
                    // applied, so it never needs rebuilding when the position changes.
                    offsetSlot = d6.i(17, position)
                    composer.m0(offsetSlot)
                }
                val offsetBlock = offsetSlot as Function1<*, *>
                composer.q(false)
                val offsetModifier = E.d_2.q(sized, offsetBlock)
                composer.b0(1343920815)
                // The layer block is rebuilt only when the scale check fires, because it captures
                // the scale object.
                val scaleChangedForLayer = composer.i(scale)
                var layerSlot: Any? = composer.Q()
                if (scaleChangedForLayer || layerSlot === empty) {
                    layerSlot = X5.e_2(scale, 2)
                    composer.m0(layerSlot)
                }
                val layerBlock = layerSlot as Function1<*, *>
                composer.q(false)
                val layered = B_2.p(offsetModifier, layerBlock)
                composer.b0(1343925352)
                // The drag handler captures the context, the position state and both bounds. A
                // change in screen size moves the bounds, fails the d() checks and produces a new
                // handler that uses the new limits.
                val dragKeysChanged = composer.i(context) or composer.d(minOffsetX) or composer.d(minOffsetY)
                var dragSlot: Any? = composer.Q()
                if (dragKeysChanged || dragSlot === empty) {
                    val handler = n5.m0_2(context, position, minOffsetX, minOffsetY, 0)
                    composer.m0(handler)
                    dragSlot = handler
                }
                val dragHandler = dragSlot as PointerInputEventHandler
                composer.q(false)
                // The surface call gets the M.f_2.a shape and a color derived from the local's p
                // color with 0.85. The 4f elevation-like argument is passed with the
                // BugReportButton content, which receives showDialog and the three motion values.
                H3_2.a(S0.L_2.a(layered, Unit, dragHandler), M.f_2.a, u_2.b(0.85f, (composer.k(m0_2.a) as k0_2).p), 0L,
                    4f, 0.0f, null, s0.f_2.e(-2015388522, app.charts.BugReportButton(showDialog, scuttle, sway, bobPx), composer), composer,
                    12607488, 104)
                if (showDialog.value as Boolean) {
                    composer.b0(1343959874)
                    var dismissSlot: Any? = composer.Q()
                    if (dismissSlot === empty) {
                        dismissSlot = S5.m_2(23, showDialog)
                        composer.m0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.q(false)
                    // Passes source's two bits from this function's dirty (dirty and 0xe) plus a
                    // fixed 0x30, and null for the view model. BugReportDialog therefore resolves
                    // the view model itself unless it takes its skip path.
                    BugReportDialog(source, onDismiss, null, composer, (dirty and 0xe) or 0x30)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                // DualLambda receives source, modifier and changed, with 0 as the last value.
                scope.d = DualLambda(source, modifier, changed, 0)
            }
        }

        /**
         * Shows the report dialog. Three remembered states drive it: the report type (starting
         * "BUG"), the description (starting "") and an isSubmitting flag (starting false). The
         * confirm content gets everything needed to send the report through the view model, and
         * the dismissal lambda is built from onDismiss and isSubmitting.
         */
        @JvmStatic
        fun BugReportDialog(source: String, onDismiss: Function0<*>, viewModel: BugReportViewModel?, composer: Composer,
                changed: Int) {
            composer.d0(-1560089747)
            var dirty: Int
            // Each parameter check runs only when changed left its bit group clear. The view-model
            // group (0x180) never runs a check and is always marked 0x80.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            var currentViewModel: BugReportViewModel? = viewModel
            // With the view-model group forced to 0x80, the skip test needs source's group at 2
            // and onDismiss's at 16. For example, changed = 0x30 from BugReportButton keeps bit 5
            // and therefore never matches 146.
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                val dirtyWithoutViewModel: Int
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                    // Both branches clear bits 0x380 from dirty, so the only later test on dirty,
                    // the onDismiss group, is unaffected by the view-model marking.
                    dirtyWithoutViewModel = dirty and 0x380.inv()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(BugReportViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as BugReportViewModel
                    dirtyWithoutViewModel = dirty and 0x380.inv()
                }
                composer.r()
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.b0(-2076813468)
                var typeSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                // The report type starts as "BUG" on first composition only. Later edits by the
                // dialog content persist until the dialog leaves composition.
                if (typeSlot === empty) {
                    typeSlot = i0.h_2.r("BUG")
                    composer.m0(typeSlot)
                }
                val reportType = typeSlot as i0_2
                var descriptionSlot: Any? = A.i.l(composer, false, -2076811743)
                if (descriptionSlot === empty) {
                    descriptionSlot = i0.h_2.r("")
                    composer.m0(descriptionSlot)
                }
                val description = descriptionSlot as i0_2
                var submittingSlot: Any? = A.i.l(composer, false, -2076810012)
                if (submittingSlot === empty) {
                    submittingSlot = i0.h_2.r(false)
                    composer.m0(submittingSlot)
                }
                val isSubmitting = submittingSlot as i0_2
                composer.q(false)
                composer.b0(-2076798302)
                // True only when the onDismiss group holds 32. Trace: a fired check adds 32 and
                // 0x70 masks to 0x20, a match; a quiet check adds 16, giving 0x10 and no rebuild.
                val dismissChanged = (dirtyWithoutViewModel and 0x70) == 32
                var dismissSlot: Any? = composer.Q()
                if (dismissChanged || dismissSlot === empty) {
                    // M_2 captures onDismiss and isSubmitting, so one object serves every pass
                    // until onDismiss changes. The dismiss button gets its own A5.N_2 lambda built
                    // from the same two values.
                    dismissSlot = M_2(onDismiss, isSubmitting, 1)
                    composer.m0(dismissSlot)
                }
                val onRequestDismiss = dismissSlot as Function0<*>
                composer.q(false)
                // The confirm content M5.p_2 gets the context, all three states, source, onDismiss
                // and the resolved view model. The body DialogContent reads source, reportType and
                // description, so both see the same edits.
                I2_2.a(onRequestDismiss,
                    s0.f_2.e(-2057582555, M5.p_2(context, isSubmitting, description, reportType, source, onDismiss,
                        currentViewModel), composer), null,
                    s0.f_2.e(1972737251, A5.N_2(onDismiss, isSubmitting, 1), composer), app.charts.Q_2.c,
                    s0.f_2.e(1575766016, shared.DialogContent(source, reportType, description, 10), composer), null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772592, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                // Captures currentViewModel, the resolved instance on the lookup path, along with
                // source, onDismiss, changed and 11.
                scope.d = app.loan.ui.ComposableInvoker(source, onDismiss, currentViewModel, changed, 11)
            }
        }

        /**
         * Shows a dialog through I2_2.a whose body content reads the InfoViewModel's ui state. The
         * confirm content ThemedContentLambda(onDismiss, 7) and the icon b6.c_2.b complete it.
         */
        @JvmStatic
        fun InfoDialog(onDismiss: Function0<*>, viewModel: InfoViewModel?, composer: Composer, changed: Int) {
            composer.d0(1016531549)
            var currentViewModel: InfoViewModel? = viewModel
            // 0x10 is forced in, so the test depends only on changed. Example: changed = 2 gives
            // 0x12 = 18, a match; changed = 3 gives 0x13, no match.
            if (((changed or 0x10) and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(InfoViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as InfoViewModel
                }
                composer.r()
                // The view model must be non-null here; the keep-argument path with a null
                // argument throws at the !!.
                val uiState = i0.h_2.e(currentViewModel!!.uiState, composer)
                I2_2.a(onDismiss, s0.f_2.e(30156053, app.loan.ui.ThemedContentLambda(onDismiss, 7), composer), null, null, b6.c_2.b,
                    s0.f_2.e(-429427280, shared.StateContent(7, uiState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526,
                    16284)
            }
            val scope = composer.u()
            if (scope != null) {
                // Y.p0_2 receives onDismiss, the view model, changed and 3. WishlistScreen uses
                // the same class with 7.
                scope.d = Y.p0_2(onDismiss, currentViewModel, changed, 3)
            }
        }

        /**
         * Derives progress, percent, remaining amount and a completed flag from the entity's saved
         * and target amounts. It sets up a content-pick launcher that forwards results to
         * onContentPicked, and renders one card, highlighted with the theme's primary color when
         * the goal is complete.
         */
        @JvmStatic
        fun WishlistItemCard(entity: WishlistItemEntity, label: String?, onEdit: Function0<*>, onDelete: Function0<*>,
                onAddSavings: Function0<*>, onContentPicked: Function1<*, *>, onPickContent: Function0<*>,
                onOpenLink: Function1<*, *>, onUpdate: Function1<*, *>, modifier: y0.q_2, composer: Composer,
                changed: Int) {
            composer.d0(125105536)
            // Nine checks fill the bit groups from 4/2 up to 536870912/268435456.
            val dirty = changed or (if (composer.g(entity)) 4 else 2) or (if (composer.g(label)) 32 else 16) or
                (if (composer.i(onEdit)) 256 else 128) or (if (composer.i(onDelete)) 2048 else 1024) or
                (if (composer.i(onAddSavings)) 16384 else 8192) or (if (composer.i(onContentPicked)) 131072 else 65536) or
                (if (composer.i(onPickContent)) 1048576 else 524288) or (if (composer.i(onUpdate)) 67108864 else 33554432) or
                (if (composer.g(modifier)) 536870912 else 268435456)
            // 0x12492493 keeps the low bit and the second bit of each group, and 306783378 is
            // 0x12492492. So the first branch needs every group at its low value, bit 0 of changed
            // clear, and composer.F().
            if ((0x12492493 and dirty) == 306783378 && composer.F()) {
                composer.W()
            } else {
                val savedAmount = entity.savedAmount
                val targetAmount = entity.targetAmount
                // Order of tests: saved <= 0 gives 0, then target <= 0 gives 1, then the ratio is
                // clamped. Trace: saved 2500, target 10000 gives 0.25; saved 12000, target 10000
                // gives 1.0; saved 0, target 0 gives 0.
                val progress = if (savedAmount <= 0.0) 0.0f
                else if (targetAmount <= 0.0) 1.0f
                else (savedAmount / targetAmount).coerceIn(0.0, 1.0).toFloat()
                val savedAmountForPercent = entity.savedAmount
                val targetAmountForPercent = entity.targetAmount
                // Repeats the progress formula and scales it by 100 before MathKt.b. 0.25 becomes
                // 25.0 and 1.0 becomes 100.0.
                val percent = MathKt.b((if (!(savedAmountForPercent <= 0.0))
                    (if (targetAmountForPercent <= 0.0) 1.0f
                    else (savedAmountForPercent / targetAmountForPercent).coerceIn(0.0, 1.0).toFloat())
                else 0.0f) * 100)
                val savedAmountForRemaining = entity.savedAmount
                // The shortfall is floored at zero: target 10000 with saved 2500 leaves 7500,
                // while saved 12000 leaves 0 rather than -2000.
                val shortfall = entity.targetAmount - savedAmountForRemaining
                val remaining = if (shortfall < 0.0) 0.0 else shortfall
                val savedAmountForGoal = entity.savedAmount
                val targetAmountForGoal = entity.targetAmount
                val isCompleted: Boolean
                // Completion needs a positive target. Target 0 with saved 500 shows progress 1.0
                // but is not completed, so no highlight color is set.
                if (targetAmountForGoal > 0.0 && savedAmountForGoal >= targetAmountForGoal) {
                    isCompleted = true
                } else {
                    isCompleted = false
                }
                val contract = f0_2(3)
                composer.b0(1297544099)
                // True when the onContentPicked group holds 131072. The onResult wrapper is then
                // rebuilt around the new callback so the launcher never forwards to an old one.
                val pickedChanged = (dirty and 0x70000) == 131072
                var resultSlot: Any? = composer.Q()
                if (pickedChanged || resultSlot === i0.m_2.a) {
                    resultSlot = E.v0_2(6, onContentPicked)
                    composer.m0(resultSlot)
                }
                val onResult = resultSlot as Function1<*, *>
                composer.q(false)
                // The launcher built from the f0_2(3) contract and onResult goes into the card
                // content. There onPickContent and the launcher are both available to trigger a
                // pick.
                val launcher = a0.g_2.R(contract, onResult, composer, 0)
                val fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(1297548298)
                // The highlight is the local's a color wrapped in u_2, and null for incomplete
                // items so the card keeps its normal look.
                val highlightColor: u_2?
                if (isCompleted) {
                    val primary = (composer.k(m0_2.a) as k0_2).a
                    highlightColor = u_2(primary)
                } else {
                    highlightColor = null
                }
                composer.q(false)
                // The d6.h_2 content gets all derived values and every callback, so the card body
                // itself computes nothing from the entity's amounts.
                Cards.AppCard(fullWidth, null, highlightColor,
                    s0.f_2.e(-1333596110,
                        d6.h_2(progress, entity, label, onOpenLink, percent, isCompleted, remaining, onAddSavings, launcher,
                            onPickContent, onUpdate, onEdit, onDelete), composer), composer, 3072, 2)
            }
            val scope = composer.u()
            if (scope != null) {
                // WishlistItemSheet captures all ten parameters plus changed for the next call.
                scope.d = app.wishlist.WishlistItemSheet(entity, label, onEdit, onDelete, onAddSavings, onContentPicked, onPickContent, onOpenLink,
                    onUpdate, modifier, changed)
            }
        }

        /**
         * Edits or creates a wishlist item in a card. It holds five text states (name, target,
         * saved, link, notes) seeded from the entity or left empty for a new item. The C4.g_2
         * content receives them with onCancel and onSave.
         */
        @JvmStatic
        fun WishlistItemForm(entity: WishlistItemEntity?, onSave: Function5<*, *, *, *, *, *>, onCancel: Function0<*>,
                composer: Composer, changed: Int) {
            composer.d0(1361047878)
            // The 0x93 mask ignores onCancel's group; only entity, onSave and changed's own bits
            // reach the skip test.
            val dirty = changed or (if (composer.g(entity)) 4 else 2) or (if (composer.i(onSave)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.b0(1396528416)
                // entityDirty is 4 when the entity check fired or changed carried 4 in that group.
                // Any text typed so far is then replaced by the new entity's values in all five
                // states.
                val entityDirty = dirty and 0xe
                var nameSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                // A null entity or a null field starts the state as "". A blank name and a missing
                // one therefore look the same to the form.
                if (entityDirty == 4 || nameSlot === empty) {
                    nameSlot = i0.h_2.r(entity?.name ?: "")
                    composer.m0(nameSlot)
                }
                val name = nameSlot as i0_2
                composer.q(false)
                composer.b0(1396530947)
                var targetSlot: Any? = composer.Q()
                if (entityDirty == 4 || targetSlot === empty) {
                    // "%.0f" rounds to a whole number: 12499.6 becomes "12500" and 2.5 becomes
                    // "3". The form never shows the fractional part of a stored amount.
                    targetSlot = i0.h_2.r(if (entity != null) String.format("%.0f", entity.targetAmount) else "")
                    composer.m0(targetSlot)
                }
                val target = targetSlot as i0_2
                composer.q(false)
                composer.b0(1396534530)
                var savedSlot: Any? = composer.Q()
                if (entityDirty == 4 || savedSlot === empty) {
                    savedSlot = i0.h_2.r(if (entity != null) String.format("%.0f", entity.savedAmount) else "")
                    composer.m0(savedSlot)
                }
                val saved = savedSlot as i0_2
                composer.q(false)
                composer.b0(1396538016)
                var linkSlot: Any? = composer.Q()
                if (entityDirty == 4 || linkSlot === empty) {
                    linkSlot = i0.h_2.r(entity?.link ?: "")
                    composer.m0(linkSlot)
                }
                val link = linkSlot as i0_2
                composer.q(false)
                composer.b0(1396540481)
                var notesSlot: Any? = composer.Q()
                if (entityDirty == 4 || notesSlot === empty) {
                    notesSlot = i0.h_2.r(entity?.notes ?: "")
                    composer.m0(notesSlot)
                }
                val notes = notesSlot as i0_2
                composer.q(false)
                // The card fills the width from y0.n_2.b rather than from a caller modifier,
                // because this function takes none.
                Cards.AppCard(androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f), null, null,
                    s0.f_2.e(2130935928, C4.g_2(entity, name, target, saved, link, notes, onCancel, onSave, 3), composer),
                    composer, 3078, 6)
            }
            val scope = composer.u()
            if (scope != null) {
                // Shares the m1_2 class with WishlistAmountDialog, here with 18 and with onSave
                // and onCancel in the callback positions.
                scope.d = m1_2(entity, onSave, onCancel, changed, 18)
            }
        }

        /**
         * Collects the wishlist items, summary and message from the view model and runs an effect
         * keyed on the message. It keeps five remembered states: editor visibility, the item being
         * edited, the item awaiting confirmation, the item awaiting an amount, and a dialog
         * message. The list content reads and writes these states, and each non-null state shows
         * its own dialog below the list.
         */
        @JvmStatic
        fun WishlistScreen(navigator: NavController, viewModel: WishlistViewModel?, composer: Composer, changed: Int) {
            composer.d0(-1670947994)
            var currentViewModel: WishlistViewModel? = viewModel
            // 0x10 is forced in, so the skip test depends on the navigator check and changed. For
            // example, changed = 0 with an unchanged navigator gives 2 | 0x10 = 0x12 = 18.
            if (((changed or (if (composer.i(navigator)) 4 else 2) or 0x10) and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(WishlistViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as WishlistViewModel
                }
                composer.r()
                val wishlistViewModel = currentViewModel!!
                // Three separate states are read, so a new message alone changes the message
                // state's value without touching items or summary.
                val items = i0.h_2.e(wishlistViewModel.items, composer)
                val summary = i0.h_2.e(wishlistViewModel.summary, composer)
                val message = i0.h_2.e(wishlistViewModel.message, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The message text is read before the effect so it can be passed to E_2.c as the
                // key. An identical message string keeps the same key value.
                val messageValue = message.value as String?
                composer.b0(716547808)
                // The effect captures the message state, the context and the view model, and is
                // rebuilt only when one of these checks fires.
                val messageKeysChanged = composer.g(message) or composer.i(context) or composer.i(wishlistViewModel)
                var messageEffectSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (messageKeysChanged || messageEffectSlot === empty) {
                    messageEffectSlot = d6.j_2(message, context, wishlistViewModel, null)
                    composer.m0(messageEffectSlot)
                }
                val messageEffect = messageEffectSlot as Function2<*, *, *>
                composer.q(false)
                E_2.c(composer, messageValue, messageEffect)
                composer.b0(716553199)
                // Each later slot is read with A.i.l and the same sentinel test. All five start
                // empty, so no editor or dialog is showing on first composition.
                var showEditorSlot: Any? = composer.Q()
                if (showEditorSlot === empty) {
                    showEditorSlot = i0.h_2.r(false)
                    composer.m0(showEditorSlot)
                }
                val showEditor = showEditorSlot as i0_2
                var editingSlot: Any? = A.i.l(composer, false, 716554947)
                if (editingSlot === empty) {
                    editingSlot = i0.h_2.r(null)
                    composer.m0(editingSlot)
                }
                val editingItem = editingSlot as i0_2
                var confirmSlot: Any? = A.i.l(composer, false, 716557347)
                if (confirmSlot === empty) {
                    confirmSlot = i0.h_2.r(null)
                    composer.m0(confirmSlot)
                }
                val confirmItem = confirmSlot as i0_2
                var amountSlot: Any? = A.i.l(composer, false, 716559971)
                if (amountSlot === empty) {
                    amountSlot = i0.h_2.r(null)
                    composer.m0(amountSlot)
                }
                val amountItem = amountSlot as i0_2
                var dialogMessageSlot: Any? = A.i.l(composer, false, 716562487)
                if (dialogMessageSlot === empty) {
                    dialogMessageSlot = i0.h_2.r(null)
                    composer.m0(dialogMessageSlot)
                }
                val dialogMessage = dialogMessageSlot as i0_2
                composer.q(false)
                val fullSize = androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f)
                val horizontalPadding = 16f
                // Padding of 16 in three positions and 8 in the second, with 10 between list
                // items.
                val contentPadding = D0_2(horizontalPadding, 8f, horizontalPadding, horizontalPadding)
                val spacing = E.j_2.g(10f)
                composer.b0(716577688)
                // The list content lambda C4.d_2 captures every state and dependency. It is
                // rebuilt when the view model, items, summary, context or navigator checks fire,
                // so the list never reads an outdated summary.
                val listKeysChanged = composer.i(wishlistViewModel) or composer.g(items) or composer.g(summary) or
                    composer.i(context) or composer.i(navigator)
                var listContentSlot: Any? = composer.Q()
                if (listKeysChanged || listContentSlot === empty) {
                    listContentSlot = C4.d_2(editingItem, showEditor, wishlistViewModel, items, context, navigator, summary,
                        confirmItem, amountItem, dialogMessage, 1)
                    composer.m0(listContentSlot)
                }
                val listContent = listContentSlot as Function1<*, *>
                composer.q(false)
                // a.a_2.h is given the spacing, padding, content and a full-size modifier, with
                // 24966 and 490 passed as-is.
                a.a_2.h(24966, 490, null, spacing, contentPadding, null, composer, listContent, null, null, fullSize, false)
                // Each dialog block below reads its state's value once and shows the dialog only
                // while that value is non-null. Clearing the state through the matching dismiss
                // lambda hides it on the next pass.
                val confirmTarget = confirmItem.value as WishlistItemEntity?
                composer.b0(716668312)
                if (confirmTarget != null) {
                    composer.b0(-147719489)
                    var dismissConfirmSlot: Any? = composer.Q()
                    if (dismissConfirmSlot === empty) {
                        dismissConfirmSlot = S5.m_2(11, confirmItem)
                        composer.m0(dismissConfirmSlot)
                    }
                    val onDismissConfirm = dismissConfirmSlot as Function0<*>
                    composer.q(false)
                    // The confirmation dialog gets content built from the view model, the target
                    // item and the confirm state, plus a dismiss content tied to the same state.
                    // The icon d6.c_2.f and the WishlistItemDialogText body complete it.
                    I2_2.a(onDismissConfirm, s0.f_2.e(108002714, shared.DialogContent(wishlistViewModel, confirmTarget, confirmItem, 7),
                        composer), null, s0.f_2.e(391988252, shared.StateContent(10, confirmItem), composer), d6.c_2.f,
                        s0.f_2.e(-1329517089, app.wishlist.WishlistItemDialogText(confirmTarget, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772598, 16276)
                }
                composer.q(false)
                val amountTarget = amountItem.value as WishlistItemEntity?
                composer.b0(716684503)
                if (amountTarget != null) {
                    composer.b0(-147702188)
                    // onConfirmAmount captures the view model, the target item and the amount
                    // state, so it is rebuilt when either the view model or the target item check
                    // fires.
                    val amountKeysChanged = composer.i(wishlistViewModel) or composer.g(amountTarget)
                    var confirmAmountSlot: Any? = composer.Q()
                    if (amountKeysChanged || confirmAmountSlot === empty) {
                        confirmAmountSlot = k_2(wishlistViewModel, amountTarget, amountItem, 16)
                        composer.m0(confirmAmountSlot)
                    }
                    val onConfirmAmount = confirmAmountSlot as Function1<*, *>
                    var dismissAmountSlot: Any? = A.i.l(composer, false, -147699098)
                    if (dismissAmountSlot === empty) {
                        dismissAmountSlot = S5.m_2(12, amountItem)
                        composer.m0(dismissAmountSlot)
                    }
                    val onDismissAmount = dismissAmountSlot as Function0<*>
                    composer.q(false)
                    // 384 is 0x180. With both of WishlistAmountDialog's checks false it ORs to
                    // 0x192, and masking with 0x93 gives 146, letting that dialog take its first
                    // branch.
                    WishlistAmountDialog(amountTarget, onConfirmAmount, onDismissAmount, composer, 384)
                }
                composer.q(false)
                // A non-null message shows a third dialog through V3.a_2.d. Its content J5.y_2
                // gets the message state and the text read here.
                val messageText = dialogMessage.value as String?
                if (messageText != null) {
                    composer.b0(-147695549)
                    var dismissMessageSlot: Any? = composer.Q()
                    if (dismissMessageSlot === empty) {
                        dismissMessageSlot = S5.m_2(13, dialogMessage)
                        composer.m0(dismissMessageSlot)
                    }
                    val onDismissMessage = dismissMessageSlot as Function0<*>
                    composer.q(false)
                    V3.a_2.d(onDismissMessage, null, s0.f_2.e(1464641961, J5.y_2(1, dialogMessage, messageText), composer),
                        composer, 390, 2)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                // Y.p0_2 gets the navigator, the resolved view model and changed, with 7 selecting
                // this use of the class.
                scope.d = Y.p0_2(navigator, currentViewModel, changed, 7)
            }
        }

        /**
         * Chooses a color pair for a category from the dark or light palette, read from
         * ThemeLocals.LocalDarkTheme. Income and savings get a pair built from the positive color.
         * Indexes 0 to 4 of the palette are used, so each palette list needs at least five
         * entries.
         */
        @JvmStatic
        fun getCategoryColors(category: String?, composer: Composer): CategoryColors {
            composer.b0(-711127718)
            // The cast expects the theme local to hold a Boolean; the palette, the defaults and
            // the positive color all follow from this one value.
            val isDark = composer.k(ThemeLocals.LocalDarkTheme) as Boolean
            val palette: List<*>
            if (isDark) {
                palette = Palette.darkCategoryColors
            } else {
                palette = Palette.lightCategoryColors
            }
            // This default stays in place for travel, insurance, tolls and transport, whose
            // branches are empty. Null and unlisted names instead land on palette[2].
            var colors: CategoryColors = if (isDark) Palette.darkDefaultColors else Palette.lightDefaultColors
            val positiveColors: CategoryColors
            // The positive pair's first color uses 0.2 with the dark positive color and 0.15 with
            // the light one, and its second color is the positive color itself.
            if (isDark) {
                val darkPositive = Palette.darkPositiveColor
                positiveColors = CategoryColors(u_2.b(0.2f, darkPositive), darkPositive)
            } else {
                val lightPositive = Palette.lightPositiveColor
                positiveColors = CategoryColors(u_2.b(0.15f, lightPositive), lightPositive)
            }
            val lowerCase: String? = category?.lowercase(Locale.ROOT)
            if (lowerCase != null) {
                // Worked cases: "Fuel" becomes "fuel" and picks palette[1]; "Income" picks the
                // positive pair; "Travel" keeps the default pair; "Pets" picks palette[2].
                when (lowerCase) {
                    "groceries" -> colors = palette[4] as CategoryColors
                    "dining" -> colors = palette[3] as CategoryColors
                    "income" -> colors = positiveColors
                    "travel" -> {
                    }
                    "fitness" -> colors = palette[0] as CategoryColors
                    "shopping" -> colors = palette[2] as CategoryColors
                    "education" -> colors = palette[1] as CategoryColors
                    "emi" -> colors = palette[3] as CategoryColors
                    "fuel" -> colors = palette[1] as CategoryColors
                    "rent" -> colors = palette[0] as CategoryColors
                    "insurance" -> {
                    }
                    "tolls" -> {
                    }
                    "entertainment" -> colors = palette[2] as CategoryColors
                    "medical" -> colors = palette[0] as CategoryColors
                    "transport" -> {
                    }
                    "utilities" -> colors = palette[3] as CategoryColors
                    "transfer" -> colors = palette[4] as CategoryColors
                    "savings" -> colors = positiveColors
                    else -> colors = palette[2] as CategoryColors
                }
            } else {
                // A null category takes the same entry as an unlisted name, so both render alike.
                colors = palette[2] as CategoryColors
            }
            // Closes the group opened by b0 at the start. Every path passes here, since no branch
            // above returns early.
            composer.q(false)
            return colors
        }

        /** An array as a list (the shrunk build's outline of Arrays.asList, as the pill font family calls it). */
        @JvmStatic
        fun <T> asList2(array: Array<T>): List<T> = array.asList()

        /** Set when the first fade-in starts (FadeInJob), so it runs once. */
        @JvmStatic
        var initialized: Boolean = false

        /** The bill-payment/{amount} route as RouteContentFactory calls it: the bill-payment section. */
        @JvmStatic
        @Composable
        fun BillPaymentScreen(amount: Double) {
            // Passes null and changed = 0. The 0xb0 bits make the skip test depend only on the
            // amount check. If the body runs, bit 0 is clear, so the lookup branch supplies a view
            // model and the !! in BillPaymentSection never meets the null passed here.
            BillPaymentSection(amount, null, currentComposer, 0)
        }

        /** The bill-payment section under the name its restart lambda uses. */
        @JvmStatic
        fun BillPaymentScreen(amount: Double, viewModel: BillPaymentViewModel?, composer: Composer, changed: Int) =
            BillPaymentSection(amount, viewModel, composer, changed)

        /** The wishlist item card under the name its restart lambda uses. */
        @JvmStatic
        fun WishlistItemDetails(entity: WishlistItemEntity, label: String?, onEdit: Function0<*>, onDelete: Function0<*>,
                onAddSavings: Function0<*>, onContentPicked: Function1<*, *>, onPickContent: Function0<*>, onOpenLink: Function1<*, *>,
                onUpdate: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
            WishlistItemCard(entity, label, onEdit, onDelete, onAddSavings, onContentPicked, onPickContent, onOpenLink,
                onUpdate, modifier, composer, changed)

        /** The bug-report dialog under the name its restart lambda uses. */
        @JvmStatic
        fun BugDialog(source: String, onDismiss: Function0<*>, viewModel: app.charts.ProfileViewModel?, composer: Composer, changed: Int) =
            BugReportDialog(source, onDismiss, viewModel, composer, changed)

        /** The bug button under the name its restart lambda uses. */
        @JvmStatic
        fun BugButton(source: String, modifier: Modifier, composer: Composer, changed: Int) =
            BugReportButton(source, modifier, composer, changed)
    }
}
