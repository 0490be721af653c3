package vn.bellevik.zipextractor.screen.ui.base

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.MediaFileType
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.ui.main.MainActivity

/**
 * Base of the app's fragments: the selection table through fileRepository, the home update event,
 * and the host activity's file and ad actions. Rx work started here is released in onDestroy.
 */
open class BaseFragment : Fragment() {

    var disposable: Disposable? = null

    val compositeDisposable = CompositeDisposable()

    val fileRepository: FileRepository by inject()

    val appPreference: AppPreference by inject()

    fun updateActionHome(
        needUpdateRecent: Boolean = true,
        updateOnlyRecentFile: Boolean = false,
        updateCurrentScreen: Boolean = true,
        updateFromDeleteRename: Boolean = false,
        documentType: DocumentType? = null,
        mediaFileType: MediaFileType? = null
    ) {
        RxBus.send(
            UpdateHomeEvent(
                needUpdateRecent = needUpdateRecent,
                updateOnlyRecentFile = updateOnlyRecentFile,
                updateCurrentScreen = updateCurrentScreen,
                updateFromDeleteRename = updateFromDeleteRename,
                documentType = documentType ?: DocumentType.ALL,
                mediaFileType = mediaFileType ?: MediaFileType.LIST
            )
        )
    }

    /**
     * Ticks the file into the selection, or takes it out when it is there; action runs after.
     */
    fun insertOrDelete(amcFile: AMCFile, action: () -> Unit) =
        subscribeThen(fileRepository.insertOrDelete(amcFile).toObservable(), action)

    fun insertFiles(files: List<AMCFile>, action: () -> Unit) = subscribeThen(fileRepository.insertFiles(files), action)

    fun deleteFiles(files: List<AMCFile>, action: () -> Unit) = subscribeThen(fileRepository.deleteFiles(files), action)

    private fun subscribeThen(work: Observable<*>, action: () -> Unit) {
        compositeDisposable.add(
            work.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action() }, { Timber.e(it) })
        )
    }

    /**
     * Without an action of the fragment's own, an archive's Extract in its content dialog takes
     * MainActivity's path for an archive picked there, with the password that opened it.
     */
    fun openFileWith(amcFile: AMCFile, extractAction: ((password: String, zipFile: AMCFile) -> Unit)? = null) {
        val host = activity as? BaseActivity
        host?.openFileWith(amcFile, extractAction = extractAction ?: (host as? MainActivity)?.let { it::onExtract })
    }

    /**
     * Without a BaseActivity host there is no ad to show, so the action runs at once.
     */
    fun callAdsBeforeAction(idAds: String, onAction: () -> Unit) {
        (activity as? BaseActivity)?.callAdsBeforeAction(idAds, onAction) ?: onAction()
    }

    fun disposeLoadRecent() {
        disposable?.dispose()
        disposable = null
    }

    override fun onDestroy() {
        disposeLoadRecent()
        compositeDisposable.clear()
        super.onDestroy()
    }
}
