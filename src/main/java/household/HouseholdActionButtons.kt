/*
 * Compose content lambdas that each emit a single button label: index 0 emits the text "Create"
 * and any other index emits "Join". Each call casts the composer and the changed flags, then
 * either skips the group or emits the text. createButton and joinButton are built once in the
 * companion, so the same lambda objects are reused on every composition.
 */
package household

import app.compiled.ComposeCalls
import androidx.compose.runtime.Composer as L_2

class HouseholdActionButtons(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (index) {
            0 -> {
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeCalls.Text("Create", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                }
            }
            else -> {
                val composer = rawComposer as L_2
                val changed = (rawChanged as Number).toInt()
                // skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeCalls.Text("Join", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Any index other than 0 behaves the way joinButton does.
         */
        val createButton = HouseholdActionButtons(0)

        val joinButton = HouseholdActionButtons(1)
    }
}
