// Library code taken out of ActionDispatcher.kt (not compiled): mode 4 is a material3 key handler (confirm on
// Enter key-up, then collapse), mode 8 a material3 sheet/tooltip state check, mode 10 a coroutine
// awaiter removed from a frame clock's list under its lock, mode 20 a snapshot created by the
// snapshot system with the next id. The libraries run their own.
package app.wallet

            4 -> {
                // Runs the callback when a confirming key is released, then resets the state.
                val event = (value as Q0.b_2).a
                if (Q0.d_2.c(event) == 1 &&
                    (app.lambdas.I0_2.b(event) || Q0.a_2.a(Q0.d_2.a(event.keyCode), Q0.a_2.q))
                ) {
                    (callback as app.lambdas.F0_2).invoke()
                }
                // The expanded state is set to false after every key event, whether or not the
                // callback ran, and false is returned.
                val result = false
                (subject as MutableState<Boolean>).value = result
                return result
            }

            8 -> {
                if (!(callback as c0.p4_2).b()) {
                    (subject as MutableState<Boolean>).value = false
                }
                return false
            }

            10 -> {
                val owner = callback as H3.a_2
                val lock = owner.b
                val continuation = subject as kotlinx.coroutines.q_2
                // The removal runs while holding the monitor of owner.b.
                synchronized(lock) {
                    (owner.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }

            20 -> {
                val invalid = value as w0.j_2
                // The counter is read and bumped under one lock, so two calls through here never
                // share an id: a current value of 5 yields id 5 and leaves 6.
                val id =
                    synchronized(w0.l_2.c) {
                        val current = w0.l_2.e
                        w0.l_2.e = 1 + current
                        current
                    }
                return w0.b_2(id, invalid, callback as ((Any) -> Unit)?, subject as ((Any) -> Unit)?)
            }

    /**
     * Builds the mode 4 key handler from a confirm action and the expanded state.
     */
    constructor(
        onConfirm: app.lambdas.F0_2,
        flag: Boolean,
        expandedState: MutableState<Boolean>,
    ) : this(4, onConfirm, expandedState)
