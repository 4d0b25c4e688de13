// The Live Offers list of ComposeLambda (kind 3) under its readable names.
package home

import app.ui.pro.LiveOffersItem

/** The list's fixed items: its header texts, the loading row and the empty state. */
object HomeItems {
    @JvmField
    val header: LiveOffersItem = LiveOffersItem(0)

    @JvmField
    val loading: LiveOffersItem = LiveOffersItem(1)

    @JvmField
    val empty: LiveOffersItem = LiveOffersItem(2)
}

/** The Pro upgrade prompt of a screen (kind 0: Live Offers). */
typealias ConnectPrompt = app.ui.pro.ProFeatureItem
