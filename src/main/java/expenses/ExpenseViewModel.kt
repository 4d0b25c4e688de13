package expenses

/** The debt-freedom ViewModel (DI idx 12) that MonthNavigator, the debt-freedom route, takes. */
typealias ExpenseViewModel = alsafen.AlsaFenViewModel
