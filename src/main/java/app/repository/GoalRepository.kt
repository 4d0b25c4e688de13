/*
 * Keeps goals in the local GoalDao and mirrors changes to the backend on a best-effort basis.
 * Writes hit the database first and API errors are swallowed, so the local copy still holds while
 * offline. syncGoals pulls remote goals and upserts them, turning ISO-8601 timestamps into epoch
 * millis; toRequest does the reverse for outgoing goals.
 */
package app.repository

import com.pritalia.app.data.local.GoalDao
import com.pritalia.app.data.local.GoalEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.GoalRequest
import java.time.Instant

class GoalRepository(
    private val api: ApiService,
    val goalDao: GoalDao,
) {
    private fun GoalEntity.toRequest() = GoalRequest(
        id = id,
        name = name,
        kind = kind,
        targetAmountInr = targetAmountInr,
        currentAmountInr = currentAmountInr,
        monthlyContributionInr = monthlyContributionInr,
        targetDate = Instant.ofEpochMilli(targetDate).toString(),
    )

    suspend fun syncGoals() {
        // A failed fetch leaves local data untouched, and local goals missing from the response
        // are never removed.
        val remote = runCatching { api.getGoals() }.getOrNull() ?: return
        // An unparseable targetDate or createdAt falls back to the current time, and every synced
        // goal is marked active.
        remote.forEach { dto ->
            goalDao.upsert(
                GoalEntity(
                    id = dto.id,
                    name = dto.name,
                    kind = dto.kind,
                    targetAmountInr = dto.targetAmountInr,
                    currentAmountInr = dto.currentAmountInr,
                    monthlyContributionInr = dto.monthlyContributionInr,
                    targetDate = runCatching { Instant.parse(dto.targetDate).toEpochMilli() }
                        .getOrDefault(System.currentTimeMillis()),
                    active = true,
                    createdAt = runCatching { Instant.parse(dto.createdAt).toEpochMilli() }
                        .getOrDefault(System.currentTimeMillis()),
                )
            )
        }
    }

    suspend fun saveGoal(goal: GoalEntity, isNew: Boolean) {
        // Persist locally first.
        goalDao.upsert(goal)
        // Best-effort backend sync. If it fails the local copy is still saved.
        runCatching {
            if (isNew) api.createGoal(goal.toRequest())
            else api.updateGoal(goal.id, goal.toRequest())
        }
    }

    suspend fun removeGoal(goalId: String) {
        // Removal only deactivates the local row; the backend delete runs afterwards and any
        // failure is ignored.
        goalDao.deactivate(goalId)
        runCatching { api.deleteGoal(goalId) }
    }
}
