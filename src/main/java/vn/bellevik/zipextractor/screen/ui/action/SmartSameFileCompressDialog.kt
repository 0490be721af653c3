/*
 * Shows a bottom sheet listing files grouped by sameness and lets the user pick one zip per group.
 * From there the user either deletes the unselected zips and continues, or goes to the rename
 * screen. Files flow from fileRepository.getAllFiles through filterElementSame and
 * SameFileCompressConverter into amcFileAdapter on the main thread. The converter's selection and
 * expand callbacks change the adapter and re-evaluate the Continue button. Callers set
 * onContinueEvent and onExtractEvent to learn how the dialog ended.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.SmartSameFileCompressDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.filterElementSame
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.screen.ui.action.adapter.activeButtonContinue
import vn.bellevik.zipextractor.screen.ui.action.adapter.activeOnlyItemSameFile
import vn.bellevik.zipextractor.screen.ui.action.adapter.getListZipFileUnSelected
import vn.bellevik.zipextractor.screen.ui.action.adapter.showHideGroupSameFile
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.SameFileCompressConverter
import vn.bellevik.zipextractor.screen.ui.rename.RenameFileActivity
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class SmartSameFileCompressDialog : BaseBottomSheetDialogFragment() {
    private val amcFileAdapter by lazy { AMCFileAdapter() }
    private var _binding: SmartSameFileCompressDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, which set and clear _binding; any access
     * outside that window throws.
     */
    private val binding get() = _binding!!

    var onContinueEvent: (() -> Unit)? = null
    var onExtractEvent: ((password: String, zipFile: AMCFile) -> Unit)? = null

    /**
     * Handles the rename screen's result; a missing or unrecognised EXTRA_TYPE is treated as
     * COMPRESS.
     */
    private val openRenameSuccess =
        startActivityForResult(
            onSuccess = { data ->
                when (data?.getSerializableExtra("EXTRA_TYPE") as? ActionEvent ?: ActionEvent.COMPRESS) {
                    ActionEvent.COMPRESS -> {
                        // In compress mode the dialog continues and closes only when the adapter
                        // holds exactly one item; otherwise it stays open for further choices.
                        if (amcFileAdapter.itemCount == 1) {
                            onContinueEvent?.invoke()
                            dialog?.dismiss()
                        }
                    }

                    else -> {
                        // Any type other than COMPRESS is an extract request; a missing password
                        // becomes an empty string, and the callback fires only if a zip file came
                        // back, though the dialog closes either way.
                        val password = data?.getStringExtra("EXTRA_PASS") ?: ""
                        data?.getParcelableExtra<AMCFile>("EXTRA_ZIP_FILE")?.let {
                            onExtractEvent?.invoke(password, it)
                        }
                        dialog?.dismiss()
                    }
                }
            },
            onFailure = {
            }
        )

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    /**
     * Reloads the list only for events with updateCurrentScreen set, passing
     * updateFromDeleteRename so load can decide whether to close the dialog.
     */
    private fun eventBus() {
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                if (it.updateCurrentScreen) {
                    load(it.updateFromDeleteRename)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SmartSameFileCompressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        binding.root.setHideKeyboardOnTouchOutside()
        compositeDisposable.addAll(
            binding.btnContinue.click {
                removeZipFileBeforeCompress()
            },
            binding.btnRename.click {
                // If the fragment has no context, the click returns without launching the rename
                // screen.
                openRenameSuccess.launch(
                    RenameFileActivity.createIntent(context ?: return@click, 1)
                )
            },
            binding.btnClose.click {
                dialog?.dismiss()
            }
        )
        setupRecycler()
    }


    /**
     * Filtering and conversion run on the io scheduler, and the adapter's contents are replaced as
     * a whole on the main thread; an error is only logged, so the previous items stay.
     */
    private fun load(updateFromDeleteRename: Boolean = false) {
        compositeDisposable.add(
            fileRepository.getAllFiles()
                .map { it.filterElementSame() }
                .map { list ->
                    convert(list)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(it)
                    // After a delete or rename, a single remaining view item closes the dialog; a
                    // normal load never closes it.
                    if (updateFromDeleteRename && it.size == 1) dialog?.dismiss()
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun removeZipFileBeforeCompress() {
        compositeDisposable.add(
            fileRepository.deleteFiles(amcFileAdapter.getListZipFileUnSelected())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On failure the error is only logged and the dialog stays open; on success it
                    // updates home with updateCurrentScreen false, then continues and dismisses.
                    updateActionHome(updateCurrentScreen = false)
                    onContinueEvent?.invoke()
                    dialog?.dismiss()
                }, {
                    Timber.e(it)
                })

        )
    }

    private fun convert(list: List<AMCFile>): List<FileViewType> {
        return SameFileCompressConverter(
            onDeleteAllGroupSameFile = Fun2Callback { _, _ ->

            },
            onSelectClick = Fun3Callback { parentPos, zipFile, _ ->
                amcFileAdapter.activeOnlyItemSameFile(parentPos, zipFile)
                // Recomputed after every selection, so Continue reflects the adapter's current
                // choices.
                binding.btnContinue.isEnabled = amcFileAdapter.activeButtonContinue()
            },
            onActionExpand = Fun3Callback { _, title, isOpen ->
                amcFileAdapter.showHideGroupSameFile(isOpen, title)
            },
            onFileClick = Fun2Callback { _, _ ->

            }
        ).convert(list)
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = amcFileAdapter
        }
        // Loads only after the adapter is attached, so the first results have somewhere to go.
        load()
    }

    override fun onDestroy() {
        // Drops the view binding so the dialog's views are not held after destruction.
        _binding = null
        super.onDestroy()
    }

    companion object {

        /**
         * Tag used to identify the dialog when it is shown.
         */
        const val TAG = "SmartSameFileCompressDialog"

        fun newInstance(): SmartSameFileCompressDialog {
            return SmartSameFileCompressDialog().apply {
                arguments = Bundle().apply { }
            }
        }
    }


}
