/*
 * Draws the product form sheet in one of two modes held by the same class. Mode 1 decides
 * visibility from a Boolean state and a selected record, and wraps a mode 0 instance as the
 * content it shows. Mode 0 reads the record and gives ProductSummary a save action and a close
 * action. Mode 1 builds its mode 0 child with the two states swapped, so in mode 0 recordState
 * holds the record and selectedRecordState holds the Boolean state.
 */
package app.product.form

import app.expense.ExpenseHandler
import com.pritalia.app.data.local.ProductRecordEntity
import composeruntime.L_2
import composeruntime.i0_2
import composeruntime.m_2
import composeruntime.F
import composeruntime.Q
import composeruntime.W
import composeruntime.b0
import composeruntime.i
import composeruntime.m0
import composeruntime.q
import s0.f_2
import v.P_2
import v.y_2
import v.*

/** Content of the product form: the form itself (mode 0) or the animated container that shows it (mode 1). */
class ProductSheetContent private constructor(
    val mode: Int,
    val viewModel: ProductViewModel,
    val recordState: i0_2,
    val selectedRecordState: i0_2,
) : Function3<Any?, L_2, Int, Unit> {

    // Argument order selects the mode: passing viewModel first gives mode 0.
    constructor(viewModel: ProductViewModel, recordState: i0_2, selectedRecordState: i0_2) :
        this(0, viewModel, recordState, selectedRecordState)

    // Passing the two states first and viewModel last gives mode 1.
    constructor(recordState: i0_2, selectedRecordState: i0_2, viewModel: ProductViewModel) :
        this(1, viewModel, recordState, selectedRecordState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: L_2, changed: Int): Unit {
        when (mode) {
            0 -> {
                val record = recordState.value as ProductRecordEntity?
                composer.b0(-1382504185)
                val viewModelChanged = composer.i(viewModel)
                var saveAction: Any? = composer.Q()
                val empty = m_2.a
                if (viewModelChanged || saveAction === empty) {
                    // This action is keyed on viewModel only, so the states are captured when it
                    // is first built; on save it sets the Boolean state to false and the record to
                    // null.
                    saveAction = SaveProductAction3(viewModel, recordState, selectedRecordState)
                    composer.m0(saveAction)
                }
                val onSave = saveAction as Function10<String, String?, String?, Long, Double?, String?, Int?, Long?, String?, String?, Unit>
                composer.q(false)
                composer.b0(-1382493232)
                var closeAction: Any? = composer.Q()
                // No input is checked, so this action is built once, on the first pass.
                if (closeAction === empty) {
                    closeAction = ExpenseHandler(selectedRecordState, recordState, 3)
                    composer.m0(closeAction)
                }
                val onClose = closeAction as Function0<Unit>
                composer.q(false)
                ProductSummary(record, onSave, onClose, composer, 384)
            }
            else -> {
                // If changed is 16, the mask gives 16, so F() is consulted and may skip drawing;
                // if changed is 17 or 0, the content is always drawn.
                if ((changed and 0x11) == 16 && composer.F()) {
                    composer.W()
                } else {
                    // The sheet is visible while the Boolean state is true or a record is
                    // selected, and the as Boolean cast throws if that state holds null.
                    val visible = recordState.value as Boolean || selectedRecordState.value as ProductRecordEntity? != null
                    val expandAnim = P_2.c().a(P_2.d(null, 3))
                    val shrinkAnim = P_2.h().a(P_2.e(null, 3))
                    // The swapped order is required here, because the child reads the record from
                    // its own recordState.
                    val content = f_2.e(317253518, ProductSheetContent(viewModel, selectedRecordState, recordState), composer)
                    y_2.c(visible, null, expandAnim, shrinkAnim, null, content, composer, 200064, 18)
                }
            }
        }
        return Unit
    }
}
