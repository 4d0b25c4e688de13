package K2

import androidx.lifecycle.viewmodel.CreationExtras

// Names the shrunk build gave lifecycle-viewmodel's CreationExtras (shared/obfuscated-map.md).

/** CreationExtras.Empty (b). */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
