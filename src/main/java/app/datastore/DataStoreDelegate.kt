/*
 * Lazily builds a single preferences DataStoreImpl for any Context and shares it across threads.
 * The first read produces migrations from the application context and wraps a
 * SingleProcessDataStore in DataStoreImpl, which is then cached. Later reads return the cached
 * instance.
 */
package app.datastore

import android.content.Context
import app.compat.CompatUtils
import app.coroutine.DispatchLambda
import app.fetch.MigrationList
import app.fetch.SingleProcessDataStore
import app.preferences.DataStoreImpl
import app.preferences.PreferencesSerializer
import app.ui.LazyInit
import app.ui.screens2.AdviceTips
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

class DataStoreDelegate(
    private val produceMigrations: (Context) -> List<Any>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStoreImpl> {
    @Volatile
    private var cachedDataStore: DataStoreImpl? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStoreImpl {
        // The value is checked again under the lock, so racing first calls build only one store.
        return cachedDataStore ?: synchronized(lock) {
            cachedDataStore ?: run {
                // The application context is used, so the store never holds an Activity.
                val appContext = thisRef.applicationContext
                val migrations = this.produceMigrations(appContext)
                this.cachedDataStore = DataStoreImpl(
                    SingleProcessDataStore(
                        LazyInit(DispatchLambda(14, appContext, this)),
                        PreferencesSerializer,
                        AdviceTips.singletonList2(MigrationList(migrations, null)),
                        CompatUtils(1),
                        this.scope
                    )
                )
                this.cachedDataStore!!
            }
        }
    }
}
