/*
 * Records the value it is resumed with, sets the top bit of its state word, then hands itself to
 * the owner's receiveFrom and returns that call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.j_2

class ChannelContinuation(@JvmField val owner: ChannelOwner, completion: ContinuationImpl) : ContinuationImpl(completion) {
        @JvmField var result: Any? = null
        @JvmField var channel: j_2? = null
        @JvmField var suspendState: Int = 0

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            // Only the sign bit is added, so the lower 31 bits of the state stay as they were.
            suspendState = suspendState or Int.MIN_VALUE
            return owner.receiveFrom(this)
        }
    }
