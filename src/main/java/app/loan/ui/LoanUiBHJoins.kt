package app.loan.ui

/** The loan and product text buttons' state writes (FormStateUpdater's cases), under the name ScreenContent uses. */
typealias StateLambda = FormStateUpdater
