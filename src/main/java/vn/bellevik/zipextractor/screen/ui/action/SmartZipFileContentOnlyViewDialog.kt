/*
 * Shows, read-only, the entries of an archive file in a full-height bottom sheet. newInstance
 * stores the archive in the fragment arguments, and zipFile reads it back lazily. initView runs
 * from onViewCreated, and setupRecycler attaches the adapter before calling load. load lists the
 * archive on an IO thread, turns each entry into an adapter row and puts the rows in the adapter
 * on the main thread. The ExtractCallback object keeps progress, error and password values in
 * fields that reset() clears, except the password.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import vn.bellevik.zipextractor.databinding.SmartFileContentOnlyViewDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileConverter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment
import vn.dalberen.extract.ExtractCallback
import vn.dalberen.extract.action.SmartExtract
import vn.dalberen.extract.data.ArchiveItemsList.ArchiveItem

class SmartZipFileContentOnlyViewDialog : BaseBottomSheetDialogFragment() {
    /**
     * Built on first use, which is setupRecycler, and the same instance is kept for the fragment's
     * life.
     */
    private val fileAdapter by lazy {
        AMCFileAdapter()
    }

    private var _binding: SmartFileContentOnlyViewDialogBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding: SmartFileContentOnlyViewDialogBinding
        get() = _binding!!


    /**
     * On API 33 and later the type-checked getParcelable is used; older versions use the
     * deprecated call with a safe cast. Missing arguments or a value of another type give
     * AMCFile.EMPTY. Being lazy, it is read only once.
     */
    private val zipFile: AMCFile by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_ZIP_FILE, AMCFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARGS_ZIP_FILE) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }

    var onExtractEvent: ((String, AMCFile) -> Unit)? = null

    private var totalBytes = 0L
    private var currentPercent = 0

    private var errorCode = 0
    private var errorMessage = ""

    /**
     * Both password callbacks return this value, and guiIsPasswordSet reports true only when it is
     * not empty.
     */
    private var passwordFileIfNeed = ""

    private val extractCallback = object : ExtractCallback {
        override fun setCurrentFilePath(filePath: String?, numFilesCur: Long): Long {
            return 0L
        }

        override fun setTotal(total: Long): Long {
            totalBytes = total
            return 0L
        }

        override fun setCompleted(value: Long): Long {
            // Stops a division by zero when setTotal was never called or reported 0.
            if (totalBytes == 0L)
                totalBytes = 1L
            // For example, a total of 2000 with 500 completed gives 500 * 100 / 2000 = 25.
            val passPercent =
                (value * 100 / totalBytes).toInt()

            // A result of 0 or Int.MAX_VALUE leaves currentPercent unchanged, so it keeps the last
            // nonzero percent.
            if (passPercent != Int.MAX_VALUE && passPercent != 0 && currentPercent != passPercent) {
                currentPercent = passPercent
            }
            return 0L
        }

        override fun setOperationResult(operationResult: Int, numFilesCur: Long, encrypted: Boolean): Long {
            errorCode = operationResult
            return 0L
        }

        // The log line pairs the message with the errorCode that setOperationResult stored most
        // recently.
        override fun addErrorMessage(message: String?) {
            errorMessage = message ?: ""
            Timber.e("AAAAA errorCode = $errorCode, errorMessage = $errorMessage")
        }

        override fun cryptoGetTextPassword(password: String?): String {
            return passwordFileIfNeed
        }

        override fun guiGetPassword(): String {
            return passwordFileIfNeed
        }

        override fun guiIsPasswordSet(): Boolean {
            return passwordFileIfNeed.isNotEmpty()
        }

    }

    /**
     * passwordFileIfNeed is left as it is, so a password that was set survives between runs.
     */
    private fun reset() {
        totalBytes = 0L
        currentPercent = 0
        errorCode = 0
        errorMessage = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        _binding = SmartFileContentOnlyViewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet's container view can be looked up only after the dialog is shown, so the
        // sizing and state are set here.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = true
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill its parent's height, so STATE_EXPANDED opens it at
        // full height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun initView() {
        binding.root.setHideKeyboardOnTouchOutside()
        setupListener()
        bindViewFileInfo()
        setupRecycler()
        loadAds()
    }

    private fun bindViewFileInfo() {
        // If the fragment has no context, orEmpty leaves just a space before the file name.
        binding.lblFileName.text =
            "${context?.getString(vn.bellevik.zipextractor.R.string.txt_file_name_text).orEmpty()} ${zipFile.name}"
    }


    fun load() {
        // The subscription goes into compositeDisposable so that it can be disposed along with the
        // fragment's other subscriptions.
        compositeDisposable.add(Single.fromCallable {
            SmartExtract.getListFileInArchive(zipFile.path, "")
        }.map { list ->
            list.list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val items = convert(it)
                // The old rows are cleared before the new ones are added, so calling load again
                // does not duplicate entries.
                fileAdapter.clearItems()
                fileAdapter.addItems(items)
            }, { error ->
                // A failed listing is logged and the dialog is closed instead of showing an empty
                // list.
                Timber.e(error, "Unable to list archive entries")
                dialog?.dismiss()
            })
        )
    }

    private fun convert(list: List<ArchiveItem>): List<FileViewType> {
        return ZipFileContentOnlyViewConverter().convert(list)
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnClose.click {
                dialog?.dismiss()
            },
        )
    }

    /**
     * Only archive entry rows are kept, which drops the padding row that the converter appends.
     */
    private fun getAllFileInZip(adapter: AMCFileAdapter): List<ArchiveItem> = adapter
        .items
        .filterIsInstance<FileViewType.ZipFileContentOnlyViewType>()
        .map {
            it.archiveItem
        }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = fileAdapter
        // With no animator, the clear-then-add in load redraws the list without item change
        // animations.
        binding.recyclerView.itemAnimator = null
        load()
    }

    override fun onDestroy() {
        // Clearing the reference releases the view hierarchy; after this, binding throws.
        _binding = null
        super.onDestroy()
    }

    private fun loadAds() {
    }

    /**
     * Each archive entry becomes one row and a single padding row is added at the end. So n
     * entries give n + 1 rows, and an empty archive gives only the padding row.
     */
    class ZipFileContentOnlyViewConverter : FileConverter<List<ArchiveItem>> {
        override fun convert(data: List<ArchiveItem>): List<FileViewType> {
            return mapToZipFileContentOnlyView(data)
        }

        private fun mapToZipFileContentOnlyView(items: List<ArchiveItem>): List<FileViewType> {
            val result = mutableListOf<FileViewType>()
            result.addAll(items.map {
                FileViewType.ZipFileContentOnlyViewType(
                    archiveItem = it
                )
            })
            result.add(
                FileViewType.PaddingBottomType(
                    resColor = vn.bellevik.zipextractor.R.color.colorBgApp
                )
            )
            return result
        }
    }

    companion object {
        const val TAG = "SmartZipFileContentOnlyViewDialog"
        private const val ARGS_ZIP_FILE = "ARGS_ZIP_FILE"
        /**
         * The archive goes under ARGS_ZIP_FILE, the key that zipFile reads.
         */
        fun newInstance(zipFile: AMCFile): SmartZipFileContentOnlyViewDialog {
            val fragment = SmartZipFileContentOnlyViewDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_ZIP_FILE, zipFile)
            fragment.arguments = bundle
            return fragment
        }

    }
}
