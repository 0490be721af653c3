/*
 * Deletes every file the repository lists and reports progress under BaseWorker's keys. While the
 * deletion runs, a 300 ms timer publishes simulated progress held below 89. Once all deletions
 * finish, the timer is cleared and a short ramp reports 92 to 100 before success. Any error gives
 * a failure Result.
 */
package vn.bellevik.zipextractor.screen.service

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import timber.log.Timber
import vn.bellevik.zipextractor.repository.FileRepository

class DeleteWorker(context: Context, params: WorkerParameters) : RxWorker(context, params), KoinComponent {
    /**
     * Number of paths being deleted, sent with every progress update; it stays 0 until the file
     * list arrives.
     */
    private var size = 0
    private val compositeDisposable = CompositeDisposable()

    override fun createWork(): Single<Result> {
        val fileRepository: FileRepository by inject()
        return fileRepository.rx2GetAllFiles()
            .flatMapObservable { files ->
                val list = files.map { it.path }
                size = list.size
                // The timer starts before deleteAllFile is subscribed, so progress appears while
                // the deletion runs.
                showProgress()
                fileRepository.deleteAllFile(list)
            }
            .toList()
            .flatMap {
                // Step the progress up to 100 before reporting success
                compositeDisposable.clear()
                // The clear above stops the 300 ms timer so its values cannot interleave with this
                // ramp.
                Observable.interval(100, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .take(5)
                    .map {
                        // Ticks 0 to 4 give 92, 94, 96, 98 and 100.
                        currentProgress = 100 - (10 - (it.toInt() + 1) * 2)
                        updateProgress(currentProgress)
                    }
                    .toList()
            }
            .map {
                updateProgress(100)
                Result.success()
            }
            .onErrorReturn {
                Result.failure()
            }
            .doFinally { compositeDisposable.clear() }
    }

    private fun showProgress() {
        compositeDisposable.add(
            Observable.interval(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Tick 0 gives 1 * 300 / 15 * 100 = 2000, which meets the cap below, so
                    // Random.nextInt(67, 89) picks a value from 67 to 88.
                    currentProgress = (it.toInt() + 1) * 300 / 15 * 100
                    if (currentProgress >= 89) {
                        currentProgress = Random.nextInt(67, 89)
                    }
                    updateProgress(currentProgress)
                }, { Timber.e(it) })
        )
    }

    /**
     * Written by both the timer and the final ramp; only the latest value is published.
     */
    internal var currentProgress = 0

    internal fun updateProgress(progress: Int) {
        val data = Data.Builder()
            .putInt(BaseWorker.DATA_PROGRESS, progress)
            .putInt(BaseWorker.DATA_SIZE_COMPRESS, size)
            .build()
        setProgressAsync(data)
    }

    override fun onStopped() {
        super.onStopped()
        // Stopping the work disposes the progress timer so it stops publishing.
        compositeDisposable.clear()
    }

    companion object
}
