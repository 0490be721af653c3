/*
 * Lists an archive's entries in a full-height bottom sheet, lets the user tick entries and hands
 * the archive with its working password to a caller-supplied callback. When the view is created,
 * initView wires the listeners, labels the file, attaches the list adapter and starts a first load
 * with no password. load reads the archive on an IO thread and returns to the main thread. A
 * password error swaps the list for the password panel, while success refills the adapter and
 * remembers the password. Ticking rows enables the extract button, and onDestroy releases the
 * screen's cached ad and the binding.
 */
package vn.bellevik.zipextractor.screen.ui.action

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.SmartFileContentDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.hideAndShowPassword
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.extension.shake
import vn.bellevik.zipextractor.extension.validateAll
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd
import vn.bellevik.zipextractor.screen.push.firebase.sendEventName
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.ZipFileContentConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment
import vn.dalberen.extract.action.SmartExtract
import vn.dalberen.extract.data.ArchiveItemsList

/**
 * Only one archive is shown per instance; it comes from the arguments bundle written by
 * newInstance.
 */
class SmartZipFileContentDialog : BaseBottomSheetDialogFragment() {
    private var _binding: SmartFileContentDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, so async callbacks
     * must not outlive the view.
     */
    private val binding get() = _binding!!
    private val amcFileAdapter: AMCFileAdapter by lazy { AMCFileAdapter() }
    /**
     * The caller sets this. It receives the last password that listed successfully and the
     * archive. If it is null, extract only dismisses.
     */
    var onExtractEvent: ((String, AMCFile) -> Unit)? = null
    private var totalBytes: Long = 0
    private var currentPercent: Int = 0
    private var errorCode = 0
    private var errorMessage = ""

    /**
     * On API 33+ the typed getParcelable is used, and older versions cast instead. Missing
     * arguments or a value of another type fall back to AMCFile.EMPTY.
     */
    private val amcFile by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_ZIP_FILE, AMCFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGS_ZIP_FILE) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }

    /**
     * Changed only in load's success branch, so a wrong password typed later never replaces one
     * that worked.
     */
    private var passwordFileIfNeed = ""
    /**
     * Defaults to true both when arguments are absent and when the key is missing.
     */
    private val canExtract: Boolean by lazy {
        arguments?.getBoolean(CAN_EXTRACT, true) ?: true
    }

    companion object {
        const val TAG = "SmartZipFileContentDialog"
        private const val ARGS_ZIP_FILE = "ARGS_ZIP_FILE"
        private const val CAN_EXTRACT = "CAN_EXTRACT"
        private const val ERROR_PASS = "ERROR_PASS"
        /**
         * Values go into the arguments bundle rather than fields, so the lazy properties above can
         * read them back when the fragment is created again.
         */
        fun newInstance(amcFile: AMCFile, canExtract: Boolean = true): SmartZipFileContentDialog {
            return SmartZipFileContentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ZIP_FILE, amcFile)
                    putBoolean(CAN_EXTRACT, canExtract)
                }
            }
        }
    }


    private fun reset() {
        totalBytes = 0
        currentPercent = 0
        errorCode = 0
        errorMessage = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SmartFileContentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.sendEventName("EVENT_OPEN_ZIP_FILE_CONTENT")
        initView()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // The sheet is resized and expanded inside the show listener, where the
        // design_bottom_sheet view is looked up on the shown dialog.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // The height is set to MATCH_PARENT before expanding, so the expanded state fills
                // the screen instead of wrapping the content.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Tắt kéo dismiss
                behavior.isDraggable = false
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {

        val layoutParams = bottomSheet.layoutParams

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        bottomSheet.layoutParams = layoutParams
    }

    private fun initView() {
        binding.root.setHideKeyboardOnTouchOutside()
        binding.btnExtract.visibility =
            if (canExtract) View.VISIBLE else View.GONE

        // setupRecycler attaches the adapter before it calls load, so load's result always has an
        // adapter to fill.
        setupListener()
        bindViewFileInfo()
        setupRecycler()
        loadAds()


    }

    private fun loadAds() {
        binding.myAdView.showAdWithCache(
            "ca-app-pub-0000000000000000/0000000000",
            CacheAd.SCREEN.ZIP_PREVIEW
        )
    }

    private fun bindViewFileInfo() {
        val text = context?.getString(R.string.txt_file_name_text) ?: ""
        binding.lblFileName.text = "${text} ${amcFile.name}"
    }

    /**
     * With show true, the list and the extract button are hidden and the password panel appears.
     * When canExtract is false, the button stays hidden in both cases.
     */
    private fun showHideErrorPass(show: Boolean) {
        binding.llContent.visibility = if (show.not()) View.VISIBLE else View.GONE
        if (canExtract) {
            binding.btnExtract.visibility = if (show.not()) View.VISIBLE else View.GONE
        } else {
            binding.btnExtract.visibility = View.GONE
        }
        binding.llErrorPass.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The errorPass flag becomes an exception carrying ERROR_PASS, so a wrong or missing password
     * goes down the error path. Any other failure also lands there, but with show false the list
     * panel stays visible.
     */
    fun load(password: String = "") {
        compositeDisposable.add(
            Single.fromCallable { SmartExtract.getListFileInArchive(amcFile.path, password) }
                .map { if (it.errorPass) throw RuntimeException(ERROR_PASS) else it.list }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showHideErrorPass(false)
                    passwordFileIfNeed = password
                    val listData = convert(it)
                    // The adapter is cleared before the new items are added, so each successful
                    // load replaces the list rather than appending to it.
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(listData)
                    handleStateButtonExtract()
                }, {
                    showHideErrorPass(it.message == ERROR_PASS)
                    binding.errorMessage.apply {
                        // The error text is shown only when a password was typed. For example, the
                        // first call with no password on an encrypted archive shows the password
                        // panel without an error.
                        visibility = if (password.isNotEmpty()) View.VISIBLE else View.GONE
                        shake()
                    }
                })
        )
    }

    /**
     * Three callbacks are passed to the converter. The file-click handler has an empty body, the
     * selection handler toggles a row and refreshes the extract button, and the third callback
     * does nothing.
     */
    private fun convert(list: List<ArchiveItemsList.ArchiveItem>): List<FileViewType> {
        return ZipFileContentConverter(
            Fun2Callback { data, imageView -> handleClickToFile(data, imageView) },
            Fun3Callback { position, _, _ ->
                onItemSelect(amcFileAdapter, position)
                handleStateButtonExtract()
            },
            Fun1Callback {
            }).convert(list
        )
    }


    private fun handleStateButtonExtract() {
        // The button is enabled only while at least one content row is ticked. Ticking 2 of 5 rows
        // enables it, and unticking both disables it again.
        binding.btnExtract.isEnabled = getAllFileSelected(amcFileAdapter).isNotEmpty()

    }

    private fun handleClickToFile(data: ArchiveItemsList.ArchiveItem, imageView: ImageView) {

    }

    private fun sizeListContent(amcFileAdapter: AMCFileAdapter): Int {
        return amcFileAdapter.items.filterIsInstance<FileViewType.ZipFileContentType>().size
    }


    /**
     * Positions out of range and rows that are not content rows are ignored. Only the toggled row
     * is redrawn.
     */
    private fun onItemSelect(amcFileAdapter: AMCFileAdapter, position: Int) {
        val item =
            amcFileAdapter.items.getOrNull(position) as? FileViewType.ZipFileContentType
                ?: return
        item.isSelected = !item.isSelected
        amcFileAdapter.notifyItemChanged(position)


    }


    private fun setupListener() {
        compositeDisposable.addAll(
            binding.iconEye.click {
                binding.iconEye.isSelected = !binding.iconEye.isSelected
                binding.edtPassword.hideAndShowPassword()
            },
            binding.btnViewContent.click {
                // The typed password is trimmed before loading, so surrounding spaces are never
                // sent to the archive reader.
                load(binding.edtPassword.text.toString().trim())
            },
            binding.btnClose.click {
                dialog?.dismiss()
            },
            binding.btnExtract.click {
                extract()
            },

            arrayOf(
                binding.edtPassword.textChanges().map { str -> str.isNotBlank() }
            ).validateAll
            {
                binding.btnViewContent.isEnabled = it
            }
        )
    }


    private fun getAllFileSelected(amcFileAdapter: AMCFileAdapter): List<ArchiveItemsList.ArchiveItem> {
        return amcFileAdapter.items
            .filterIsInstance<FileViewType.ZipFileContentType>()
            .filter { it.isSelected }
            .map { it.archiveItem }
    }

    private fun getAllFilePreviewInZip(amcFileAdapter: AMCFileAdapter): List<ArchiveItemsList.ArchiveItem> {
        return amcFileAdapter.items
            .filterIsInstance<FileViewType.ZipFileContentType>()
            .map { it.archiveItem }
    }

    private fun extract() {
        // Only the password and the archive are passed on. The ticked rows are used to enable the
        // button but are not sent to the callback.
        onExtractEvent?.invoke(passwordFileIfNeed, amcFile)
        dialog?.dismiss()
    }


    private fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = amcFileAdapter
            // With no item animator, notifyItemChanged redraws a toggled row without running a
            // change animation.
            itemAnimator = null
        }

        // The first attempt uses no password. An encrypted archive therefore opens straight onto
        // the password panel.
        load()
    }

    override fun onDestroy() {
        // The cached ad for ZIP_PREVIEW is destroyed, and the binding is cleared here in onDestroy
        // rather than in onDestroyView.
        CacheAd.getInstance().destroyAd(screen = CacheAd.SCREEN.ZIP_PREVIEW)
        _binding = null
        super.onDestroy()
    }
}
