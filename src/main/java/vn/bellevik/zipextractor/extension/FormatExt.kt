package vn.bellevik.zipextractor.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days

fun Long?.orEmpty(): Long = this ?: 0L

fun Int?.orDefault(): Int = this ?: 0

private fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(this))

/** Bytes as B, KB, MB, GB or TB, e.g. 1536 gives "1.50 KB". */
fun formatSize(size: Long): String {
    if (size < 1024) return "$size B"
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < 4) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.2f %s", value, listOf("B", "KB", "MB", "GB", "TB")[unit])
}

@JvmName("formatSizeOf")
fun Long.formatSize(): String = formatSize(this)

/** date is in seconds. */
fun formatFileDate(date: Long): String = (date * 1000).format("dd/MM/yyyy")

fun formatFileHistoryDate(date: Long): String = (date * 1000).format("dd/MM/yyyy HH:mm")

/** duration in ms as m:ss, or h:mm:ss from an hour on. */
fun formatVideoTime(duration: Long): String {
    val h = TimeUnit.MILLISECONDS.toHours(duration)
    val m = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
    val s = TimeUnit.MILLISECONDS.toSeconds(duration) % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
}

fun formatDateTime(time: Long): String = time.format("yyyyMMdd_HHmmss")

fun Long.formatDateTimeExtract(): String = format("yyyyMMdd")

fun Long.formatDateTimeHourExtract(): String = format("yyyyMMdd_HHmmss")

/** Time left of a sale, in ms, as HH:mm:ss. */
fun Long.getTimeDiscount(): String {
    val s = this / 1000
    return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
}

/** The recent-files group a date falls in. */
fun toTimeAgoRecent(dateTime: DateTime): String {
    val days = Days.daysBetween(dateTime.withTimeAtStartOfDay(), DateTime.now().withTimeAtStartOfDay()).days
    return when {
        days <= 0 -> "Today"
        days == 1 -> "Yesterday"
        days < 7 -> "Last 7 days"
        days < 14 -> "Last 14 days"
        days < 30 -> "Last 30 days"
        else -> "Older"
    }
}
