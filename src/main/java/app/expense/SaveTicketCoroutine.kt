/*
 * Saves through the repository, then posts "Toll payment added" or "Parking payment added" for new
 * tickets, or "Updated" for edits.
 */
package app.expense

import com.pritalia.app.data.local.ParkingTicketEntity

suspend fun SaveTicketCoroutine(vm: PaymentViewModel, ticket: ParkingTicketEntity, isNew: Boolean, kind: String) {
    vm.repository.saveTicket(ticket, isNew)
    vm.message.value = if (isNew) if (kind == "TOLL") "Toll payment added" else "Parking payment added" else "Updated"
}
