/*
 * Extension predicates that sort a WorkManager WorkInfo.State into a few flags; CANCELLED counts
 * as both an error and a cancel, and ENQUEUED matches none of them.
 */
package vn.bellevik.zipextractor.domain

import androidx.work.WorkInfo

fun WorkInfo.State.isRunning() = this == WorkInfo.State.RUNNING
fun WorkInfo.State.isSuccess() = this == WorkInfo.State.SUCCEEDED
fun WorkInfo.State.isError() =
    this == WorkInfo.State.BLOCKED || this == WorkInfo.State.CANCELLED || this == WorkInfo.State.FAILED

fun WorkInfo.State.isCancel() = this == WorkInfo.State.CANCELLED
