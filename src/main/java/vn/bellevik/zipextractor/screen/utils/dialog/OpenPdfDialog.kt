/*
 * Non-cancelable, non-draggable bottom sheet that previews one PDF. It shows the name, size and
 * date, a thumbnail loaded from the file's path, and an ad view. The file comes from the
 * newInstance arguments and is read lazily. The next button passes it to onActionClick and
 * dismisses, while close only dismisses. Click subscriptions go into the base class's
 * compositeDisposable.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.bellevik.zipextractor.databinding.OpenPdfDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadThumbnailPdf
import vn.bellevik.zipextractor.screen.google.ad_2025.CacheAd

class OpenPdfDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "OpenPdfDialog"
        private const val ARGS_PDF_FILE = "ARGS_PDF_FILE"

        fun newInstance(pdfFile: AMCFile): OpenPdfDialog = OpenPdfDialog().apply {
            isCancelable = false
            arguments = Bundle().apply {
                putParcelable(ARGS_PDF_FILE, pdfFile)
            }
        }
    }

    private var _binding: OpenPdfDialogBinding? = null
    private val binding: OpenPdfDialogBinding
        get() = _binding!!

    var onActionClick: ((AMCFile) -> Unit)? = null

    /**
     * Typed getParcelable on API 33 and up, the deprecated form with a safe cast below; with no
     * arguments, no key or a value of a different type the result is AMCFile.EMPTY.
     */
    private val pdfFile by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_PDF_FILE, AMCFile::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARGS_PDF_FILE) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }

    /**
     * The sheet behavior is reachable only once the dialog exists, so dragging is turned off here.
     * With isCancelable false, the sheet then closes only through its buttons.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.isDraggable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = OpenPdfDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        bindView()
        setupListener()
    }

    private fun bindView() {
        context ?: return
        binding.tvTitleName.text = pdfFile.name
        // Joins size and date text with " | ".
        binding.tvInfoFile.text = String.format("%s | %s", pdfFile.sizeInfo, pdfFile.dateInfo)
        loadThumbnail()
    }

    private fun loadThumbnail() {
        // The ad request starts alongside the thumbnail load, tagged with the PDF_PREVIEW screen.
        binding.myAdView.showAd("YOUR_AD_UNIT_ID", CacheAd.SCREEN.PDF_PREVIEW)
        binding.pageThumbnail.loadThumbnailPdf(pdfFile.path)
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnNext.click {
                onActionClick?.invoke(pdfFile)
                dialog?.dismiss()
            },
            binding.btnClose.click {
                dialog?.dismiss()
            }
        )
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
