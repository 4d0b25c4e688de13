package app.mall

/** Supplies a fixed value; kind 0 is a wishlist card's progress for its progress bar. */
class FloatSupplier(private val kind: Int, private val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
