/*
 * Static forwarders that let callers holding plain types reach library code for bitmap painters,
 * icons, Hilt view models, dialogs and Room queries. The object holds no state of its own apart
 * from the icon slot. A factory made by l from an owner can be handed straight to D along with
 * extras to obtain the view model. b ignores its filterQuality argument.
 */
package V3

import android.database.Cursor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.compiled.ComposeCalls
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave an R8-merged holder: hilt-navigation-compose, lifecycle-viewmodel-compose, ui's Dialog,
// Room's DBUtil and material-icons getters (shared/obfuscated-map.md).

object a_2 {
    /** BitmapPainter(image) (filter quality 1 = Low, its default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(image: androidx.compose.ui.graphics.ImageBitmap, filterQuality: Int): androidx.compose.ui.graphics.painter.BitmapPainter =
        androidx.compose.ui.graphics.painter.BitmapPainter(image)

    /**
     * Starts null; r() below returns the library icon directly rather than reading or filling this
     * slot.
     */
    @JvmField
    var i_2: ImageVector? = null

    /**
     * The library getter builds the vector on first use and keeps it, so repeated calls share one
     * ImageVector.
     */
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.ContentCopy

    /** createHiltViewModelFactory(owner). */
    @JvmStatic
    fun l(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = ComposeCalls.createHiltViewModelFactory(owner, composer)

    /** viewModel(modelClass, owner, factory, extras). */
    @JvmStatic
    fun <VM : ViewModel> D(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
                           composer: Composer): VM = ComposeCalls.viewModel(modelClass, owner, factory, extras, composer)

    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic
    fun d(onDismissRequest: Any?, properties: DialogProperties?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        // Dialog is reached by class and function name rather than by a direct call. The arguments
        // must therefore follow its JVM parameter order: the three Dialog parameters, then
        // composer, changed and defaults, passed through unchanged.
        LibraryCallsBridge.call(
            "androidx.compose.ui.window.AndroidDialog_androidKt", "Dialog", onDismissRequest, properties, content, composer, changed, defaults,
        )
    }

    /** DBUtil.query(db, query, maybeCopy). */
    @JvmStatic
    fun z(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = androidx.room.util.query(db, query, maybeCopy, null)
}
