package c0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

// material3's ContentColorKt under the shrunk build's name: s0_2.a is LocalContentColor, whose a(value) is provides(value).

/** LocalContentColor as its Java callers reach it (a = provides). */
class ContentColorLocalJH internal constructor() {
    fun a(value: Any?): ProvidedValue<Color> = LocalContentColor provides (value as Color)
}

object s0_2 {
    @JvmField
    val a: ContentColorLocalJH = ContentColorLocalJH()
}
