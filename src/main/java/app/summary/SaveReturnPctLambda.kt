/*
 * Returns an edit block that stores value under returnPctKey, replacing any earlier value.
 */
package app.summary

import androidx.datastore.preferences.core.MutablePreferences

internal fun SaveReturnPctLambda(value: Double): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[CashFlowFormat.returnPctKey] = value
}
