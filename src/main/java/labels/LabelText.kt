package labels

/** A text field's label slot (app.mall.LabelText); a missing label draws as empty. */
fun LabelText(text: String?, index: Int): app.mall.LabelText = app.mall.LabelText(text ?: "", index)
