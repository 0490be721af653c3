/*
 * Builds the progress notification that a background work request shows in the foreground, wrapped
 * in a ForegroundInfo. One shared instance, obtained through the companion's SingletonHolder,
 * keeps the ids and texts given to setup. So setup must run before setupPush or showProgress, and
 * the latest call decides every later notification. Each notification comes from a fresh builder
 * that makes sure its channel exists on Android O and newer, opens ExtractMultipleZipActivity on
 * tap and offers a Cancel action.
 */
package vn.bellevik.zipextractor.screen.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import java.util.UUID
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.screen.ui.extracts.ExtractMultipleZipActivity

class ExtractFilesNotificationManager private constructor(
    private val context: Context
) {
    private var tag = "TAG"
    private var channelId = "channelId"
    private var title = "title"
    private var workerId: UUID = UUID.randomUUID()
    private var notificationId: Int = 123
    private val notificationManager: NotificationManager =
        context.applicationContext.getSystemService(NotificationManager::class.java) as NotificationManager

    companion object :
        SingletonHolder<ExtractFilesNotificationManager, Context>(::ExtractFilesNotificationManager)

    fun setup(
        tag: String,
        channelId: String,
        title: String,
        uuid: UUID,
        notificationId: Int
    ) {
        this.tag = tag
        this.channelId = channelId
        this.title = title
        this.workerId = uuid
        this.notificationId = notificationId
    }

    // A fresh builder is created on every access
    private val notificationBuilder: NotificationCompat.Builder
        get() = createNotificationBuilder()

    fun setupPush() = notificationBuilder.build().run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // From Android Q on, the foreground type is given as data sync; older versions use the
            // two-argument constructor.
            ForegroundInfo(notificationId, this, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else
            ForegroundInfo(notificationId, this)
    }

    /**
     * Progress is determinate on a 0 to 100 scale, so a value of 42 shows a bar at 42 percent with
     * the text 42%.
     */
    fun showProgress(progress: Int) = notificationBuilder
        .setProgress(100, progress, false)
        .setContentText("${progress}%")
        .build()
        .run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ForegroundInfo(notificationId, this, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            else
                ForegroundInfo(notificationId, this)
        }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        // The notification id doubles as the request code, so different notification ids keep
        // separate pending intents, while FLAG_UPDATE_CURRENT refreshes an existing one for the
        // same id.
        val contentPendingIntent = PendingIntent.getActivity(
            context.applicationContext, notificationId,
            ExtractMultipleZipActivity.createIntentFromNotification(context.applicationContext),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Tapping Cancel asks WorkManager to cancel the work whose id was passed to setup.
        val actionPendingIntent = WorkManager.getInstance(context.applicationContext)
            .createCancelPendingIntent(workerId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(tag, channelId)
        }

        return NotificationCompat.Builder(context.applicationContext, channelId)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.icon_notification_1)
            .setColor(
                ContextCompat.getColor(
                    context.applicationContext,
                    R.color.colorBgRecent
                )
            )
            .setContentIntent(contentPendingIntent)
            .setOngoing(false)
            .addAction(
                R.drawable.ic_delete_red,
                "Cancel",
                actionPendingIntent
            )
    }

    private fun createNotificationChannel(tag: String, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created only when none exists with this id; the tag becomes its visible
            // name and low importance is used.
            notificationManager.getNotificationChannel(channelId) ?: NotificationChannel(
                channelId, tag,
                NotificationManager.IMPORTANCE_LOW
            ).run {
                notificationManager.createNotificationChannel(this)
            }
        }
    }
}
