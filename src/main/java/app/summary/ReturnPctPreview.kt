/*
 * Reads the saved return percentage from Preferences and renders the card, passing null when
 * unset.
 */
package app.summary

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences

@Composable
internal fun ReturnPctPreview() {
    val prefs = r2.g_2.c.current as Preferences
    val saved = prefs[CashFlowFormat.returnPctKey]
    ReturnPctSection.renderCard(saved)
}
