package app.compose.locals

import W2.RecordRepository
import composeruntime.D0_2
import androidx.compose.runtime.ProvidableCompositionLocal

// Takes the owner local from compose-ui when it is present and not deprecated,
// otherwise falls back to a local of our own.
val LocalSavedStateOwner: D0_2<*> =
    try {
        val classLoader = RecordRepository::class.java.classLoader!!

        val method = classLoader.loadClass(
            "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
        ).getMethod("getLocalSavedStateRegistryOwner")

        // A deprecated getter is skipped, so the fallback local is used instead.
        if (method.isAnnotationPresent(Deprecated::class.java)) {
            null
        } else {
            method.invoke(null) as? D0_2<*>
        }

    } catch (e: Throwable) {
        // A missing class or method, or any failure when invoking it, also ends in the fallback
        // local.
        null
    } ?: ProvidableCompositionLocal<*> { null }
