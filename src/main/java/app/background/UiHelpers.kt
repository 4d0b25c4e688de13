/*
 * Compose helpers for a tax-nudges screen, a statement-analyzer placeholder and a
 * transaction-keyword check, gathered in the companion of an abstract class. TaxNudgesScreen is
 * the main path: it collects four flows from the view model, runs a share effect and an
 * error-toast effect keyed on the exported file and the error message, and then either shows a PRO
 * gate or fills a LazyColumn through taxNudgeItems. The card helpers each wrap view-model-package
 * content in a full-width AppCard. The two private composables at the end supply the placeholder's
 * icon and description text.
 */
package app.background

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pritalia.app.data.remote.TaxMatchedTransaction
import com.pritalia.app.data.remote.TaxMedicalSectionStatus
import com.pritalia.app.data.remote.TaxSectionStatus
import app.ui.screens.AppCard
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToLong
import app.tax.viewmodel.TaxViewModel as TaxNudgesViewModel
import widgets.LabelChip
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import app.tax.viewmodel.MatchedTransactionContent
import app.tax.viewmodel.ShareCsvAction
import app.tax.viewmodel.ShowErrorToast
import app.tax.viewmodel.TaxMedicalSectionLambda
import app.tax.viewmodel.TaxSectionContent
import app.tax.viewmodel.taxNudgeItems
import app.paywall.ProFeatureGate

/**
 * A subclass must supply the two Boolean setters, while every composable and helper lives in the
 * companion, so it can be called without an instance.
 */
abstract class UiHelpers {
    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

    companion object {

        @Composable
        fun TaxMedicalSectionCard(status: TaxMedicalSectionStatus) {
            AppCard(Modifier.fillMaxWidth()) {
                // TaxMedicalSectionLambda returns a lambda, which is invoked here with the card's
                // content scope as its receiver so that its content lays out inside the card.
                TaxMedicalSectionLambda(status, 0)(this)
            }
        }

        @Composable
        fun TaxSectionCard(title: String, status: TaxSectionStatus) {
            AppCard(Modifier.fillMaxWidth()) {
                // The status is unpacked into its spent, limit and headroom values rather than
                // passed whole.
                TaxSectionContent(title, status.spent, status.limit, status.headroom)
            }
        }

        @Composable
        fun StatementAnalyzerPlaceholder() {
            // The column fills the screen with 24dp padding and centres its children on both axes,
            // so the placeholder sits in the middle of the available space.
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An 88dp rounded tile tinted with the primary colour at 12% alpha forms the
                // background behind the icon.
                Surface(
                    modifier = Modifier.size(88.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
                ) {
                    StatementAnalyzerIcon()
                }
                Text(
                    "Statement Analyzer",
                    modifier = Modifier.padding(top = 20.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                LabelChip("Coming soon")
                AppCard(Modifier.padding(top = 20.dp)) {
                    StatementAnalyzerDescription()
                }
            }
        }

        /** The tax screen as compiled callers call it (app.tax.viewmodel.ModeDispatch). */
        @JvmStatic
        fun TaxNudgesScreen(navController: NavController, viewModel: TaxNudgesViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.compose.ComposeBridge.emit(composer) { TaxNudgesScreen(navController, viewModel) }

        @JvmStatic
        @Composable
        fun TaxNudgesScreen(navController: NavController, viewModel: TaxNudgesViewModel = hiltViewModel()) {
            // Each collectAsState subscribes for as long as the screen is composed, and every
            // emission recomposes the screen with the new value.
            val sections by viewModel.uiState.collectAsState()
            val isPro by viewModel.proStatusFlow.collectAsState()
            val exportFile by viewModel.exportedFileFlow.collectAsState()
            val message by viewModel.exportErrorFlow.collectAsState()
            val context = LocalContext.current
            // The effect restarts whenever exportFile changes, and also runs once on first
            // composition with the initial value; each run wraps the current value in a fresh
            // state object, so ShareCsvAction receives a snapshot of that run's file.
            LaunchedEffect(exportFile) {
                ShareCsvAction(viewModel, context, mutableStateOf(exportFile))()
            }
            // This works the same way as the share effect, keyed on the error message so that each
            // new message triggers ShowErrorToast.
            LaunchedEffect(message) {
                ShowErrorToast(viewModel, context, mutableStateOf(message))()
            }
            // Both effects above are declared before this check, so they run for non-PRO users
            // too; the early return only skips composing the list.
            if (!isPro) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(
                        "Tax-Saving Nudges",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    ProFeatureGate(
                        "Tax-Saving Nudges is a PRO feature",
                        "Track 80C/80D-eligible spends and see how much headroom is left before the financial year ends.",
                        navController,
                        Modifier.padding(top = 12.dp)
                    )
                }
                return
            }
            // The list is padded 16dp with 12dp between items, and its items come entirely from
            // taxNudgeItems.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                taxNudgeItems(sections, viewModel)
            }
        }

        @Composable
        fun MatchedTransactionCard(
            transaction: TaxMatchedTransaction,
            onClick: (TaxMatchedTransaction) -> Unit,
            modifier: Modifier
        ) {
            // The caller's modifier is applied first, and fillMaxWidth is appended after it, so
            // the card always spans the width left after the caller's own modifiers.
            AppCard(modifier.fillMaxWidth()) {
                MatchedTransactionContent(transaction, onClick)
            }
        }

        /** The trailing arrow of "See All" buttons. */
        fun getKeyboardArrowRightIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
        const val NONE = 0

        // The input is lowercased, then tested for any of five substrings; for example, "INR 500
        // DEBITED from a/c" becomes "inr 500 debited from a/c", matches "debited" and returns
        // true. An empty string returns false. Because matching is by substring, "txns" matches
        // through "txn".
        fun containsTransactionKeyword(text: String): Boolean {
            // Kotlin's lowercase() uses the root locale, so the result does not depend on the
            // device language.
            val lower = text.lowercase()
            return listOf("debited", "credited", "spent", "txn", "transaction").any { lower.contains(it) }
        }
    }
}

/**
 * The icon is centred in whatever box it fills, here the 88dp tile, and drawn at 40dp in the
 * primary colour. Its null contentDescription marks it as decorative for accessibility services.
 */
@Composable
private fun StatementAnalyzerIcon() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Description, contentDescription = null, modifier = Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
    }
}

@Composable
private fun StatementAnalyzerDescription() {
    // The description is padded 16dp inside the AppCard it is placed in and uses the bodyMedium
    // style.
    Text(
        "Upload a card statement to see your spend by category and merchant, month by month, with large transactions and hidden fees picked out.",
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyMedium
    )
}
