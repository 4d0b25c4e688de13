/*
 * Fetches the user's wallet health entries and keeps each one with a positive reward-points
 * balance that expires between today and WINDOW_DAYS ahead. A notification is posted for each
 * entry it keeps. A failed fetch asks WorkManager to retry. An empty result, or a notification
 * permission that is denied on API 33 and up, ends in success without posting anything.
 */
package com.pritalia.app.data.wallet

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repository.UserSessionRepository
import com.pritalia.app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Weekly check of the wallet's cards: each card whose reward points expire within
 * [WINDOW_DAYS] days gets one notification, keyed by the wallet entry id.
 */
@HiltWorker
class RewardExpiryWorker(
    context: Context,
    params: WorkerParameters,
    private val walletRepository: UserSessionRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A failed fetch is tried again later; the periodic run would otherwise wait a week.
        val entries = runCatching { walletRepository.apiService.getWalletHealth(walletRepository.userSession.getUserId()) }.getOrElse { return Result.retry() }
        // today is read once, so every entry is judged against the same date even if the run
        // crosses midnight.
        val today = LocalDate.now()
        // Entries with no balance, or with an expiry that is missing or can't be parsed, are
        // dropped.
        val expiring = entries.mapNotNull { entry ->
            val points = entry.rewardPointsBalance ?: return@mapNotNull null
            // Dates come as ISO text; only the date part is read.
            val expiry = entry.rewardPointsExpiryDate
                ?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
                ?: return@mapNotNull null
            // Both ends of the window are inclusive. With WINDOW_DAYS at 30, an expiry 30 days
            // away is kept and 31 days away is dropped; an expiry of today is kept, yesterday is
            // dropped, and zero or negative points are dropped.
            if (points <= 0 || expiry.isBefore(today) || expiry.isAfter(today.plusDays(WINDOW_DAYS))) {
                null
            } else {
                Triple(entry, points, expiry)
            }
        }
        // Returns before the permission check and channel creation, so no channel is made when
        // nothing is expiring.
        if (expiring.isEmpty()) return Result.success()

        // The runtime permission only exists on API 33 and up. A denial returns success, so the
        // work is not retried.
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return Result.success()

        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        // Creating a channel id that already exists does not reset the user's settings for it, so
        // this runs on every pass.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Reward points expiry", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "Warns you before credit-card reward points expire."
            },
        )
        // Locale.ENGLISH fixes the month abbreviation whatever the device language; "d MMM" gives
        // the day number, then the short month.
        val dateFormat = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)
        for ((entry, points, expiry) in expiring) {
            val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_nudge)
                .setContentTitle("Reward points expiring")
                .setContentText(
                    "${String.format("%,d", points)} points on ${entry.card.name} expire on ${expiry.format(dateFormat)}",
                )
                .setAutoCancel(true)
                .build()
            // The same entry id hashes to the same notification id, so a later run replaces its
            // earlier warning. Two ids with equal hashes would overwrite each other.
            notificationManager.notify(entry.id.hashCode(), notification)
        }
        return Result.success()
    }

    private companion object {
        const val CHANNEL_ID = "reward_expiry"
        /**
         * A Long, because LocalDate.plusDays takes a long.
         */
        const val WINDOW_DAYS = 30L
    }
}
