/*
 * A Glance home-screen widget and the receiver the system delivers its updates to. Each widget
 * instance reads the amount from its own Preferences state and hands it, possibly null, to
 * SummaryComposables. Tapping the widget opens the app's launch activity when one exists.
 */
package com.pritalia.app.ui.widget

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.compose.runtime.currentComposer
import app.loan.ui.SummaryComposables

/**
 * Home-screen widget showing how much can be spent today. SafeToSpendUpdateWorker computes the
 * figure and stores it in each widget's state; the widget only shows it.
 */
class SafeToSpendWidget : GlanceAppWidget() {

    /**
     * The worker writes through updateAppWidgetState, so both sides must use this
     * Preferences-backed state for the key to be found.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Looked up once per provideGlance call; if the package has no launch intent, the widget
        // is not clickable.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        provideContent {
            // Read inside provideContent, so the content recomposes when the state changes. It is
            // null until a value is stored or after the worker removes it.
            val amount = currentState<Preferences>()[SafeToSpendUpdateWorker.SAFE_TO_SPEND]
            var modifier = GlanceModifier.fillMaxSize().background(Color(0xFF6C8C2F)).padding(12.dp)
            if (launch != null) modifier = modifier.clickable(actionStartActivity(launch))
            Column(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                SummaryComposables(amount, 17).invoke(this, currentComposer, 0)
            }
        }
    }
}

class SafeToSpendWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * The receiver routes the system's widget broadcasts to this single SafeToSpendWidget
     * instance.
     */
    override val glanceAppWidget: GlanceAppWidget = SafeToSpendWidget()
}
