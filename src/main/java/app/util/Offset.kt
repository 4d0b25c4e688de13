package app.util

data class Offset(val packedValue: Long) {
    override fun toString(): String {
        // x is packed in the high 32 bits, y in the low 32 bits
        val x = Float.fromBits((packedValue shr 32).toInt())
        // The mask keeps only the low 32 bits, so the high x bits cannot leak into y.
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        return "Point(x=$x, y=$y)"
    }
}
