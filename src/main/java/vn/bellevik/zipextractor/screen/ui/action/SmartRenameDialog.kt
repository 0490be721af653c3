/*
 * Shows a bottom sheet that renames one AMCFile, which is passed in through the arguments bundle.
 * A Rename click checks the typed base name. executeRenameFile then runs FileCommand off the main
 * thread, rescans both returned paths, finds the stored record by the old path and updates its
 * name and path. Progress UI and onRenameProcessing bracket that work. On success onRenameSuccess
 * is invoked and the sheet closes; on failure a shortened error text is shown. Subscriptions live
 * in compositeDisposable and are cleared, along with the binding, in onDestroy.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.SmartRenameDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.command.FileCommand
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class SmartRenameDialog : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroy; requireBinding throws outside that window.
     */
    private var binding: SmartRenameDialogBinding? = null
    private val requireBinding: SmartRenameDialogBinding
        get() = requireNotNull(binding)

    /**
     * Uses the typed getParcelable on API 33 and later, and the older call below it. A missing
     * bundle or a value of another type yields AMCFile.EMPTY.
     */
    internal val amcFile: AMCFile by lazy {
        arguments?.let { bundle ->
            val tmp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARGS_ZIP_FILE, AMCFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(ARGS_ZIP_FILE)
            }
            (tmp as? AMCFile)
        } ?: AMCFile.EMPTY
    }

    var onRenameSuccess: (() -> Unit)? = null

    /**
     * Called with false when a rename starts and with true after it ends, whether it succeeded or
     * failed.
     */
    var onRenameProcessing: ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmartRenameDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        requireBinding.run {
            // Touches outside the input hide the keyboard, except touches on the two listed views.
            root.setHideKeyboardOnTouchOutside(listOf(R.id.iconCancel, R.id.btnRename))

            val nameWithoutExtension = amcFile.file.nameWithoutExtension
            edtRename.apply {
                // The prefilled base name is capped at 99 characters, so a 120-character name
                // shows its first 99 with the cursor placed after them.
                setText(nameWithoutExtension.take(99))
                setSelection(nameWithoutExtension.take(99).length)
            }

            setupListener()
        }
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            *requireBinding.run {
                arrayOf(
                    iconCancel.click { edtRename.setText("") },
                    btnCancel.click { dismiss() },
                    btnRename.click {
                        val newName = edtRename.text.toString().trim()
                        // Blank input and input equal to amcFile.name each show a toast and start
                        // no rename.
                        if (newName.isEmpty()) {
                            ToastUtil.showToast(context, context?.getString(R.string.txt_new_name_error) ?: "")
                        } else if (newName == amcFile.name) {
                            ToastUtil.showToast(context, context?.getString(R.string.txt_new_name_error_2) ?: "")
                        } else {
                            executeRenameFile(
                                edtRename.text.toString().trim()
                            )
                        }
                    },
                )
            })
    }

    private fun executeRenameFile(newName: String) {
        val context = context ?: return
        val nameWithoutExtension = amcFile.file.nameWithoutExtension
        var newPath = amcFile.path.replace(nameWithoutExtension, newName)

        onRenameProcessing?.invoke(false)
        requireBinding.progressBar.visible()
        requireBinding.btnRename.gone()

        compositeDisposable.add(
            Single.fromCallable {
                // Runs on an io thread because of the subscribeOn below, and its result is a pair
                // of paths.
                FileCommand.executeRenameFile(context, amcFile, newName)
            }
                .flatMap { pair ->
                    // Rescan both the old and the new path before continuing
                    Single.create<Pair<String, String>> { emitter ->
                        context.rescanPath(pair.first) {
                            // The rescans are nested, so the pair is emitted only after both
                            // callbacks have fired.
                            context.rescanPath(pair.second) {
                                emitter.onSuccess(pair)
                            }
                        }
                    }
                }
                .flatMap {
                    newPath = it.first
                    // amcFile itself is not updated, so the record is still found by its
                    // pre-rename path.
                    fileRepository.findByPath(amcFile.path)
                }
                .flatMap {
                    Timber.e("AAAA newPath = $newPath")
                    // The stored name comes from the final path; for example, "/x/new.zip" is
                    // stored as "new.zip".
                    fileRepository.updateName(File(newPath).name, newPath, it.id)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs on the main thread after either success or error, restoring the button
                    // and re-enabling the host.
                    requireBinding.progressBar.gone()
                    requireBinding.btnRename.visible()
                    onRenameProcessing?.invoke(true)
                }
                .subscribe({
                    Timber.e("AAA rename success")
                    onRenameSuccess?.invoke()
                    dialog?.dismiss()
                }, {
                    // A null message becomes empty, which keeps the error view hidden.
                    bindError(it.message ?: "")
                    Timber.e("AAA rename error ${it.message ?: ""}")
                    Timber.e(it)
                })
        )
    }


    private fun bindError(errorMessage: String) {
        requireBinding.errorMessage.isVisible = errorMessage.isNotEmpty()
        requireBinding.errorMessage.text = getMessageCorrect(errorMessage)
    }

    /**
     * When the message contains the file's path, only the third colon-separated part is kept; for
     * example, "a:b:c" gives "c", and fewer than three parts gives an empty string. Other messages
     * pass through unchanged.
     */
    private fun getMessageCorrect(message: String): String {
        var messageRs = message
        if (message.contains(amcFile.path)) {
            messageRs = message.split(":").getOrNull(2) ?: ""
        }

        return messageRs
    }

    override fun onDestroy() {
        // The binding is released before pending subscriptions are cleared.
        binding = null
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {

        private const val ARGS_ZIP_FILE = "ARGS_ZIP_FILE"
        const val TAG = "SmartRenameDialog"

        /**
         * The file goes into the arguments, so amcFile can be read again after the fragment is
         * recreated.
         */
        fun newInstance(file: AMCFile): SmartRenameDialog {
            val fragment = SmartRenameDialog()
            val args = Bundle().apply {
                putParcelable(ARGS_ZIP_FILE, file)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
