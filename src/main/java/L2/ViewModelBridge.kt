package L2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import app.compiled.ComposeCalls

// Names the shrunk build gave lifecycle-viewmodel-compose (shared/obfuscated-map.md).

/** LocalViewModelStoreOwner: a = current. */
object a_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = ComposeCalls.currentViewModelStoreOwner(composer)
}
