package inputs

/** The investment form's value-change handlers (FieldUpdateLambda kinds 24 to 28). */
internal typealias ValueChangeLambda = app.product.form.FieldUpdateLambda
