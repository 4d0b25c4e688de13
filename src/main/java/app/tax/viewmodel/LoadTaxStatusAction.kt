package app.tax.viewmodel

// Refreshes the entitlement for the current user
class LoadTaxStatusAction(private val viewModel: TaxViewModel) {
  suspend fun invoke() {
    // Uses whatever user id the session holds when called.
    val userId = viewModel.userSession.getUserId()
    viewModel.proRepository.entitlementStore.checkProStatus(userId)
  }
}
