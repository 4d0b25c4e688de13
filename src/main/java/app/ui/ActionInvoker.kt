/*
 * Composer callback that, for either mode value, asks the composer whether to execute and
 * otherwise skips to the end of the current group.
 */
package app.ui

import androidx.compose.runtime.Composer

class ActionInvoker(val mode: Int) : Function2<Composer, Int, Unit>
{
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                // The low bit of flags is passed unchanged, and the Boolean is false only when the
                // low two bits equal 2 (flags 2 gives false, flags 3 gives true).
                if (!(composer.shouldExecute(flags and 0x01, ((flags and 0x03) xor 0x02) != 0x00)))
                {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (!(composer.shouldExecute(flags and 0x01, ((flags and 0x03) xor 0x02) != 0x00)))
                {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        val ZERO    : ActionInvoker = ActionInvoker(0)
        val ONE     : ActionInvoker = ActionInvoker(1)

    }
}
