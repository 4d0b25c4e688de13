package app.mall

class DefaultValueSetter(
    @JvmField val initialValue: String?,
    @JvmField val imageMap: i0.i0_2,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // Only fills the state while it is still empty
        if (this.imageMap.value as String? == null) {
            // A null initialValue leaves the state empty, so a later run can still fill it.
            initialValue?.let { newValue ->
                this.imageMap.value = newValue
            }
        }
    }
}
