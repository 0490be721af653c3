/*
 * Builds the foreground notification for a WorkManager job and wraps it in ForegroundInfo. Callers
 * first store the job details with setup. After that, setupPush and showProgress build a fresh
 * notification from that stored state on every call. On Android O and later, each build also
 * creates the low-importance channel if it is missing. Tapping the notification opens
 * ProcessingActivity for the stored action. On Android Q and later, the foreground work is
 * declared as data sync.
 */
package vn.bellevik.zipextractor.screen.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import java.util.UUID
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.screen.ui.process.ProcessingActivity

/**
 * The fields below are mutable defaults that setup overwrites. Instances are obtained only through
 * the companion, because the constructor is private.
 */
class AMCNotificationManager private constructor(private val context: Context) {
    private var tag = "TAG"
    private var channelId = "channelId"
    private var title = "title"
    private var uuid: UUID = UUID.randomUUID()
    /**
     * Serves both as the ForegroundInfo id and as the PendingIntent request code, so notifications
     * sharing an id also share one pending intent.
     */
    private var notificationId = 123
    private var actionEvent: ActionEvent = ActionEvent.EXTRACT
    private val notificationManager: NotificationManager =
        context.applicationContext.getSystemService(NotificationManager::class.java) as NotificationManager


    /**
     * Call this before setupPush or showProgress. Otherwise the placeholder channel, title and id
     * 123 go into the notification.
     */
    fun setup(actionEvent: ActionEvent, tag: String, channelId: String, title: String, uuid: UUID, notificationId: Int) {
        this.actionEvent = actionEvent
        this.tag = tag
        this.channelId = channelId
        this.title = title
        this.uuid = uuid
        this.notificationId = notificationId
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        return createNotificationBuilder()
    }

    /**
     * Posts the notification without a progress bar. The service-type argument is passed only from
     * Q upward, since the data-sync type constant exists from that API level.
     */
    @Suppress("DEPRECATION")
    fun setupPush(): ForegroundInfo {
        val notification = getNotificationBuilder().build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                notificationId,
                notification
            )
        }
    }

    /**
     * Example: progress 42 gives a determinate bar at 42 of 100 with the text "42%". The value is
     * passed through unchecked.
     */
    fun showProgress(progress: Int): ForegroundInfo {
        val text = "$progress%"

        val notification = getNotificationBuilder()
            .setProgress(100, progress, false)
            .setContentText(text).build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                notificationId,
                notification
            )
        }
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        val context = context.applicationContext
        // With FLAG_UPDATE_CURRENT, an existing pending intent under the same request code takes
        // the latest action extras instead of keeping stale ones.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId,
            ProcessingActivity.createIntentFromNotification(context,actionEvent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val actionIntent = WorkManager.getInstance(context).createCancelPendingIntent(uuid)

        // The channel must exist before posting on O and later, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(tag, channelId)
        }

        return NotificationCompat.Builder(
            context,
            channelId
        )
            .setContentTitle(title)
            .setSmallIcon(R.drawable.icon_notification_1)
            .setColor(ContextCompat.getColor(context, R.color.colorBgRecent))
            .setContentIntent(pendingIntent)
            .setOngoing(false)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(tag: String, channelId: String) {
        // Checking for an existing channel leaves it unchanged, so a later call with a different
        // tag does not rename it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(
                channelId
            ) == null
        ) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId, tag, NotificationManager.IMPORTANCE_LOW))
        }
    }

    /**
     * The companion hands the private constructor reference to SingletonHolder, which is how
     * outside code gets an instance.
     */
    companion object : SingletonHolder<AMCNotificationManager, Context>(::AMCNotificationManager)
}
