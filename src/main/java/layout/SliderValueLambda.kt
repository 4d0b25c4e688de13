package layout

/** The return slider's callback (kind 1): hands the new whole-percent value on as a Double. */
class SliderValueLambda(@JvmField val kind: Int, @JvmField val onChange: Function1<*, *>) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Float) {
        (onChange as (Double) -> Any?)(value.toDouble())
    }
}
