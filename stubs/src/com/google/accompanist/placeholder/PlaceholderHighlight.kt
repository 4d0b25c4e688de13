package com.google.accompanist.placeholder

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/** Stand-in for accompanist-placeholder (not served here): the highlight drawn over a placeholder. */
interface PlaceholderHighlight {
    fun brush(progress: Float, size: Size): Brush

    companion object
}
