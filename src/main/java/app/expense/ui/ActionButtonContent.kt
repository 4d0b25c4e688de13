package app.expense.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.SectionHeader

/** Label / header bodies shared by several buttons and list items. */
@Composable
private fun ActionButtonContent(step: Int) {
    // Step values outside 1–18 match no branch and draw nothing. Steps 8, 13 and 18 show the same
    // Cancel label, so a wording change has to be made in all three.
    when (step) {
        // The only branch that draws a header instead of Text, and the only one with 4 dp top
        // padding.
        1 -> {
            // List section header.
            SectionHeader(
                "Budget Tracking",
                Modifier.padding(top = 4.dp),
            )
        }

        2 -> {
            // "Pick" — label shared by two select buttons.
            Text("Pick")
        }

        3 -> {
            // "Continue"
            Text("Continue")
        }

        4 -> {
            // "Not now"
            Text("Not now")
        }

        5 -> {
            // "Save"
            Text("Save")
        }

        // Takes the error colour from the theme, so it follows the active colour scheme.
        6 -> {
            // "Delete" — error-coloured label shared by two buttons.
            Text("Delete", color = MaterialTheme.colorScheme.error)
        }

        // Steps 7, 11 and 12 share labelSmall; the rest use Text's default style.
        7 -> {
            // "Export" — small label style.
            Text("Export", style = MaterialTheme.typography.labelSmall)
        }

        8 -> {
            // "Cancel" — plain label button.
            Text("Cancel")
        }

        9 -> {
            // "Edit" — plain label button.
            Text("Edit")
        }

        10 -> {
            // "Close" — plain label button.
            Text("Close")
        }

        11 -> {
            // "Rescan all" — small label style.
            Text("Rescan all", style = MaterialTheme.typography.labelSmall)
        }

        12 -> {
            // Small label style.
            Text("Convert to a savings contribution", style = MaterialTheme.typography.labelSmall)
        }

        13 -> {
            // "Cancel" — plain label button.
            Text("Cancel")
        }

        14 -> {
            // "Sync SMS" — filled button label.
            Text("Sync SMS")
        }

        15 -> {
            // "Export CSV" — plain label button.
            Text("Export CSV")
        }

        16 -> {
            // "Export PDF" — plain label button.
            Text("Export PDF")
        }

        17 -> {
            // "Export transaction SMS" — plain label button.
            Text("Export transaction SMS")
        }

        18 -> {
            // "Cancel" — plain label button.
            Text("Cancel")
        }
    }
}

/**
 * The label bodies as the Java holders (ExpenseComposables, SecondaryComposables) take them: one
 * instance per label, drawing ActionButtonContent with its step, as content with or without a
 * scope (a button's RowScope).
 */
@Suppress("UNCHECKED_CAST")
class ActionButtonContent private constructor(private val label: @Composable () -> Unit) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        (label as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    /**
     * The label as a button's content alone: a ComposableLambda casts its block to the arity it is
     * called with, and this class, a Function2 first, fails the three-argument one.
     */
    @JvmField
    val inRow: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = this@ActionButtonContent.invoke(composer, changed)
    }

    companion object {
        @JvmField val budgetTrackingContent = ActionButtonContent { ActionButtonContent(1) }
        @JvmField val pickContent = ActionButtonContent { ActionButtonContent(2) }
        @JvmField val pickConfirmContent = ActionButtonContent { ActionButtonContent(2) }
        @JvmField val continueContent = ActionButtonContent { ActionButtonContent(3) }
        @JvmField val notNowContent = ActionButtonContent { ActionButtonContent(4) }
        @JvmField val saveContent = ActionButtonContent { ActionButtonContent(5) }
        @JvmField val deleteBudgetContent = ActionButtonContent { ActionButtonContent(6) }
        @JvmField val deleteTransactionContent = ActionButtonContent { ActionButtonContent(6) }
        @JvmField val exportContent = ActionButtonContent { ActionButtonContent(7) }
        @JvmField val cancelContent = ActionButtonContent { ActionButtonContent(8) }
        @JvmField val editContent = ActionButtonContent { ActionButtonContent(9) }
        @JvmField val closeContent = ActionButtonContent { ActionButtonContent(10) }
        @JvmField val rescanContent = ActionButtonContent { ActionButtonContent(11) }
        @JvmField val convertContent = ActionButtonContent { ActionButtonContent(12) }
        @JvmField val cancelSecondContent = ActionButtonContent { ActionButtonContent(13) }
        @JvmField val syncSmsContent = ActionButtonContent { ActionButtonContent(14) }
        @JvmField val exportCsvContent = ActionButtonContent { ActionButtonContent(15) }
        @JvmField val exportPdfContent = ActionButtonContent { ActionButtonContent(16) }
        @JvmField val exportSmsContent = ActionButtonContent { ActionButtonContent(17) }
        @JvmField val cancelThirdContent = ActionButtonContent { ActionButtonContent(18) }
    }
}
