package app.loan.ui

/** The loan and product text buttons' state writes (FormStateUpdater's cases), under the name ScreenContent uses. */
typealias StateLambda = FormStateUpdater

/** The loan form's static holder (its loan types), as the form's callbacks read it. */
typealias Presets = LoanScreens
