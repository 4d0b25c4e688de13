/*
 * Steps through UInt values from UInt.MAX_VALUE by step, with hasNext turning false once last is
 * returned.
 */
package app.ui2

// Iteration always starts from UInt.MAX_VALUE and moves by step towards last.
class UIntProgressionIterator(last: UInt, step: Int) : Iterator<UInt> {
	private val last: UInt
	private var hasNext: Boolean
	private val step: Int
	private var next: UInt

	init {
		this.last = last
		hasNext = if (step > 0) UInt.MAX_VALUE <= last else UInt.MAX_VALUE >= last
		this.step = step
		next = if (hasNext) UInt.MAX_VALUE else last
	}

	override fun hasNext(): Boolean {
		return hasNext
	}

	override fun next(): UInt {
		val value = next
		if (value == last) {
			if (!hasNext) {
				throw NoSuchElementException()
			}
			hasNext = false
		} else {
			// A negative step becomes a large UInt, so adding it wraps round to a subtraction: -1
			// takes MAX_VALUE to MAX_VALUE - 1.
			next += step.toUInt()
		}
		return value
	}
}
