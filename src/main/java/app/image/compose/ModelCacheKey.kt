/*
 * A cache key that treats two models as the same when both keys share an equal
 * ModelEqualityDelegate, that delegate's isEqual accepts them, and their ImageLoaders are equal.
 */
package app.image.compose

import imageloader.ImageLoader
import imagestate.ModelEqualityDelegate

class ModelCacheKey(
    val model: Any?,
    val modelEqualityDelegate: ModelEqualityDelegate,
    val imageLoader: ImageLoader,
) {
    override fun equals(other: Any?) =
        this === other ||
            other is ModelCacheKey &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.isEqual(model, other.model) &&
            imageLoader == other.imageLoader

    /**
     * Uses hashOf rather than model.hashCode(), so keys that are equal under isEqual hash alike
     * only if the delegate's hashOf agrees with isEqual.
     */
    override fun hashCode(): Int {
        var result = modelEqualityDelegate.hashCode()
        result = 31 * result + modelEqualityDelegate.hashOf(model)
        result = 31 * result + imageLoader.hashCode()
        return result
    }
}
