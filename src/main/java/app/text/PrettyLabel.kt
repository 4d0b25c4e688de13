package app.text

import app.format.assetLabel

/** Display name of a net-worth asset key. */
fun prettyLabel(key: String): String = assetLabel(key)
