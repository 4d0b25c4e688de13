/*
 * Steps through ULong values from ULong.MAX_VALUE by step, with hasNext turning false once last is
 * returned.
 */
package app.ui2

// Iteration always starts from ULong.MAX_VALUE and moves by step towards last.
class ULongProgressionIterator(last: ULong, step: Long) : Iterator<ULong> {
	private val last: ULong
	private var hasNext: Boolean
	private val step: Long
	private var next: ULong

	init {
		this.last = last
		// With step > 0 this is true only when last equals ULong.MAX_VALUE, which gives a single
		// value; otherwise it is always true.
		hasNext = if (step > 0) ULong.MAX_VALUE <= last else ULong.MAX_VALUE >= last
		this.step = step
		next = if (hasNext) ULong.MAX_VALUE else last
	}

	override fun hasNext(): Boolean {
		return hasNext
	}

	override fun next(): ULong {
		val value = next
		if (value == last) {
			if (!hasNext) {
				throw NoSuchElementException()
			}
			hasNext = false
		} else {
			next += step.toULong()
		}
		return value
	}
}
