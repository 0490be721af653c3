/*
 * Wires MainActivity to the outcome of background work. Compress and extract results open the
 * completed screen through their launchers. An extract failure reopens the extract screen with the
 * error and output name. A finished download opens the archive reader.
 */
package vn.bellevik.zipextractor.screen.ui.main

import java.io.File

import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.utils.ToastUtil

fun MainActivity.checkProcessAction() {
    getCompressProcessWorker(true) {
        // The launch runs inside runOnUiThread, so the activity starts on the main thread
        // whichever thread delivers the result.
        runOnUiThread {
            openCompressSuccess.launch(
                NewCompletedActivity.createIntent(
                    this,
                    ActionEvent.COMPRESS,
                    it
                )
            )
        }
    }
    getExtractProcessWorker({
        runOnUiThread {
            openExtractSuccess.launch(
                NewCompletedActivity.createIntent(
                    this,
                    ActionEvent.EXTRACT,
                    it
                )
            )
        }
    }, { outputName, errorMessage ->
        showExtractScreen(zipFiles, errorMessage = errorMessage, outputName = outputName)
    })
}

fun MainActivity.checkDownloadAction() {
    getProcessDownLoad(
        {
            // download progress is not shown
        },
        {
            // The success value is used as a file path and wrapped in a File for the reader
            // dialog.
            showZipReaderDialog(File(it))
        },
        {
            ToastUtil.showToast(this, "Download fail!")
        }
    )
}
