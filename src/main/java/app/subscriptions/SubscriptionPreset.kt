package app.subscriptions

/** A ready-made subscription the add form can be filled from: its name and amount as typed text. */
data class SubscriptionPreset(val name: String, val amount: String)
