/*
 * Keeps parking tickets in the local store first and mirrors changes to the remote API on a
 * best-effort basis. saveTicket and deleteTicket write locally before calling the server and
 * swallow any server exception, so the local data stays changed even when the server call fails.
 * syncTickets pulls the server list and upserts each entry locally. Dates are epoch milliseconds
 * locally and ISO-8601 instant strings remotely, converted in both directions.
 */
package app.repository

import com.pritalia.app.data.local.ParkingTicketDao
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.ParkingTicketRequest
import java.time.Instant

class ParkingTicketRepository(
    private val api: ApiService,
    val ticketDao: ParkingTicketDao,
) {
    /**
     * isNew picks the server's create call over its update call; the local upsert is the same
     * either way.
     */
    suspend fun saveTicket(ticket: ParkingTicketEntity, isNew: Boolean) {
        ticketDao.upsert(ticket)
        // Remote failures are ignored; the local copy has already been saved.
        runCatching {
            if (isNew) {
                api.createParkingTicket(ticket.toRequest())
            } else {
                api.updateParkingTicket(ticket.id, ticket.toRequest())
            }
        }
    }

    suspend fun syncTickets() {
        // A failed fetch is treated as an empty list, so nothing local changes; otherwise each
        // server entry overwrites its local row and is marked active.
        val remote = runCatching { api.getParkingTickets() }.getOrDefault(emptyList())
        remote.forEach { r ->
            ticketDao.upsert(
                ParkingTicketEntity(
                    id = r.id, kind = r.kind, challanNumber = r.challanNumber, location = r.location,
                    vehicleNumber = r.vehicleNumber, amount = r.amount,
                    issuedDate = Instant.parse(r.issuedDate).toEpochMilli(),
                    dueDate = r.dueDate?.let { Instant.parse(it).toEpochMilli() },
                    status = r.status, paidAt = r.paidAt?.let { Instant.parse(it).toEpochMilli() },
                    notes = r.notes, active = true,
                )
            )
        }
    }

    suspend fun deleteTicket(ticketId: String) {
        ticketDao.deactivate(ticketId)
        // Remote failures are ignored; the ticket stays deactivated locally.
        runCatching { api.deleteParkingTicket(ticketId) }
    }

    private fun ParkingTicketEntity.toRequest() = ParkingTicketRequest(
        id = id, kind = kind, challanNumber = challanNumber, location = location,
        vehicleNumber = vehicleNumber, amount = amount,
        issuedDate = Instant.ofEpochMilli(issuedDate).toString(),
        dueDate = dueDate?.let { Instant.ofEpochMilli(it).toString() },
        notes = notes,
    )
}
