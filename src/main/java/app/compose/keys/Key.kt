package app.compose.keys

import android.content.res.Resources

/**
 * Key pairing a [Resources.Theme] with a resource id.
 */
internal data class Key(
  val theme: Resources.Theme,
  val id: Int
)
