/*
 * Shows a bottom sheet where the user types a new base name for the file passed in its arguments,
 * checks it, then renames the file off the main thread. The rename returns a pair of strings, and
 * each is passed to rescanPath one after the other before success is reported. On success the
 * pair's first string goes to onRenameSuccess and the sheet closes. On failure the message is
 * shown inline and the button comes back.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import vn.bellevik.zipextractor.databinding.SmartRenameDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.command.FileCommand
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class RenameForCompleteDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: SmartRenameDialogBinding

    /**
     * Called on the main thread with the first string of the rename result, just before the dialog
     * dismisses.
     */
    var onRenameSuccess: ((String) -> Unit)? = null

    /**
     * Read once, on first use. Missing arguments, or a value that is not an AMCFile, fall back to
     * AMCFile.EMPTY. API 33 and above use the typed getParcelable, while older levels cast the
     * untyped result.
     */
    private val pdfFile: AMCFile by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ITEM_SELECTED, AMCFile::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ITEM_SELECTED) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SmartRenameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
    }

    private fun setupListener() {
        // Prefills the current name without extension, which the rename click also compares
        // against.
        binding.edtRename.setText(pdfFile.nameWithoutExtension())

        compositeDisposable.addAll(binding.btnRename.click {
            // Input is trimmed before every check and before renaming. So "  " counts as blank,
            // and "report " matches an old name of "report".
            if (binding.edtRename.text.toString().trim().isEmpty()) {
                ToastUtil.showToast(context, "New name cannot be blank")
                return@click
            }
            if (binding.edtRename.text.toString().trim() == pdfFile.nameWithoutExtension()) {
                ToastUtil.showToast(context, "New name cannot same old name")
                return@click
            }
            executeRenameFile(binding.edtRename.text.toString().trim())
        },
            binding.iconCancel.click { binding.edtRename.setText("") },
            binding.btnCancel.click {
                // Closes without renaming or calling onRenameSuccess.
                dialog?.dismiss()
            }
        )
    }

    private fun executeRenameFile(newName: String) {
        // Captured once so the callable and both rescans share one context. If the fragment has
        // none, nothing starts and the progress bar stays hidden.
        val context = this.context ?: return

        // Hiding the button while work runs prevents a second rename click.
        binding.progressBar.visible()
        binding.btnRename.gone()

        compositeDisposable.add(
            Single.fromCallable {
                // Runs on the io scheduler set by subscribeOn.
                FileCommand.executeRenameFile(context, pdfFile, newName)
            }.flatMap { result ->
                Single.create<Pair<String, String>> { emitter ->
                    context.rescanPath(result.first) {
                        // The second rescan starts only inside the first one's callback, and the
                        // Single succeeds only inside the second's, so success waits for both.
                        context.rescanPath(result.second) {
                            emitter.onSuccess(result)
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs on the main thread after either success or error.
                    binding.progressBar.gone()
                    binding.btnRename.visible()
                }
                .subscribe({
                    onRenameSuccess?.invoke(it.first)
                    dialog?.dismiss()
                }, {
                    // A throwable with no message gives an empty string, which hides the error
                    // view rather than showing blank text.
                    bindError(it.message.orEmpty())
                    Timber.e(it)
                })
        )
    }

    private fun bindError(errorMessage: String) {
        binding.errorMessage.visibility =
            if (errorMessage.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorMessage.text = errorMessage
    }

    override fun onDestroy() {
        // Clears the subscriptions added in setupListener and executeRenameFile before the
        // fragment goes away.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val TAG: String = RenameForCompleteDialog::class.java.name
        const val ITEM_SELECTED = "ITEM_SELECTED"
        /**
         * The file travels through arguments, the only place pdfFile reads it from.
         */
        fun getInstance(pdfFile: AMCFile): RenameForCompleteDialog {
            val dialog = RenameForCompleteDialog()
            val bundle = Bundle()
            bundle.putParcelable(ITEM_SELECTED, pdfFile)
            dialog.arguments = bundle
            return dialog
        }
    }
}
