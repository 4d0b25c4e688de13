/*
 * Starts a ticket sync; PaymentViewModel launches it once, at creation.
 */
package app.expense

suspend fun LoadItemsCoroutine(vm: PaymentViewModel) {
    vm.repository.syncTickets()
}
