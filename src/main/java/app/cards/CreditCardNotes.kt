package app.cards

import app.dratania.DrataNiaStateHolder
import app.dratania.SubmitCorrectionAction

/** The card detail screen's state holder under the name the note action uses. */
typealias CreditCardViewModel = DrataNiaStateHolder

/** Sends a note on the card as a correction (SubmitCorrectionAction); [completion] is not used. */
@Suppress("UNUSED_PARAMETER")
fun AddCardNote(viewModel: CreditCardViewModel, cardId: String, note: String, completion: Any?) =
    SubmitCorrectionAction(viewModel, cardId, note)
