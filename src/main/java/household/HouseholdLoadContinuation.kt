/*
 * Asks the view model's pro repository entitlement store to check pro status for its userId.
 */
package household

suspend fun HouseholdViewModel.loadHousehold () {
    proRepository.entitlementStore.checkProStatus(userId)

}
