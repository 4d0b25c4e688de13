package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls

/** Shared section pieces the compiled screen lambdas call with their composer. */
object ScreenComposables {

    /** A section title; [color] is a packed Color, used unless its default bit (2) is set. */
    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier?, color: Long, composer: Composer, changed: Int, default: Int) =
        ComposeCalls.SectionHeader(title, modifier, color, composer, changed, default)
}
