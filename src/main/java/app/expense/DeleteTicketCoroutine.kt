/*
 * Deletes the ticket by its id through the repository, then posts "Removed" as the message.
 */
package app.expense

import com.pritalia.app.data.local.ParkingTicketEntity

suspend fun DeleteTicketCoroutine(vm: PaymentViewModel, ticket: ParkingTicketEntity) {
    vm.repository.deleteTicket(ticket.id)
    vm.message.value = "Removed"
}
