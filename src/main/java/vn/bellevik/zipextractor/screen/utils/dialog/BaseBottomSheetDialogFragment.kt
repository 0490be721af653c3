/*
 * Base bottom sheet that opens fully expanded and gives subclasses shared helpers: it broadcasts a
 * home-refresh event over RxBus, deletes every record through the injected FileRepository, and
 * opens a file in an external app through a chooser. The repository deletion is kept in
 * compositeDisposable, and onDetach clears it, so a delete still running when the fragment leaves
 * its host is disposed and its callback never fires.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import org.koin.android.ext.android.inject

import timber.log.Timber

import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.data.helper.AppPreference
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.MediaFileType
import vn.bellevik.zipextractor.extension.getMimeType
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.repository.FileRepository
import vn.bellevik.zipextractor.screen.utils.ToastUtil

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    val compositeDisposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    val fileRepository: FileRepository by inject()

    protected val appPreference: AppPreference by inject()

    /**
     * With the defaults the event asks for a full refresh: the recent list and the current screen,
     * all document types, in list mode.
     */
    fun updateActionHome(
        needUpdateRecent: Boolean = true,
        updateOnlyRecentFile: Boolean = false,
        updateCurrentScreen: Boolean = true,
        documentType: DocumentType = DocumentType.ALL,
        mediaFileType: MediaFileType = MediaFileType.LIST
    ) {
        Timber.e("AAAAA update HOME event")
        RxBus.send(
            UpdateHomeEvent(
                needUpdateRecent = needUpdateRecent,
                updateOnlyRecentFile = updateOnlyRecentFile,
                updateCurrentScreen = updateCurrentScreen,
                documentType = documentType,
                mediaFileType = mediaFileType
            )
        )
    }

    /**
     * Deletion runs on the io scheduler and action runs on the main thread only on success. On
     * error the failure is just logged and action is not called.
     */
    fun deleteAllLocal(action: () -> Unit) {
        compositeDisposable.add(
            fileRepository.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action() }, {
                    Timber.e(it)
                })
        )
    }

    fun openFileWith(zipFile: AMCFile, imageView: ImageView? = null) {
        val path = zipFile.path
        // Returns silently when the fragment is not attached.
        val context = context ?: return
        context.rescanPath(path)
        val mimeType = path.getMimeType()
        Timber.e("AAAAA mimeType = $mimeType")

        val intent = Intent(Intent.ACTION_VIEW)

        // The authority must match a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException if the path lies outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(
            context, "com.rarextractor.zipopener.unzip.unrar.provider",
            File(path)
        )
        intent.setDataAndType(uri, mimeType)

        // This grant lets the chosen app read the content URI without storage permission.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val chooser = Intent.createChooser(intent, "Open File")
        // Only ActivityNotFoundException is caught. Any other failure from startActivity still
        // propagates.
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(context, "No app can open file")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // clear disposes pending work but leaves the container usable if the fragment attaches
        // again.
        compositeDisposable.clear()
    }
}
