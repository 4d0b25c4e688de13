/*
 * Pairs an ImageVector with an int of configuration flags.
 */
package app.compose.keys

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry internal constructor(
  val imageVector: ImageVector,
  val configFlags: Int
)
