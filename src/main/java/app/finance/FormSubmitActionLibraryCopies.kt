// Library copy taken out of FormSubmitAction.kt: its last case is compose runtime-saveable's
// SaveableHolder.update (rememberSaveable re-registering its entry), which the library runs itself;
// this file is not compiled.
package app.finance

import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

            else -> {
                @Suppress("UNCHECKED_CAST")
                val holder = callback as SaveableHolder<Any?>
                val registry = first as SaveableStateRegistry?
                val key = second as String
                // Updates the holder and re-registers its entry when the registry or key changed.
                var entryIsOutdated = false
                // The registry is compared by identity, while the key is compared by equality.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                @Suppress("UNCHECKED_CAST")
                holder.saver = extra as Saver<Any?, Any>
                holder.value = third
                @Suppress("UNCHECKED_CAST")
                holder.inputs = fourth as Array<out Any?>
                val entry = holder.entry
                // Re-registers only when an entry already exists and the registry or key changed.
                // Otherwise the existing entry is kept.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
