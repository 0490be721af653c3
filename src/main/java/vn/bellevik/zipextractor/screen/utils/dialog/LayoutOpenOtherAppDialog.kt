/*
 * Bottom sheet that shows one file's thumbnail, name, size, date and path, plus four action rows:
 * share, two app entries and more. The file arrives through newInstance as a parcelable argument
 * and is read lazily once. Each row's click reports its OpenOtherAppAction with that file to
 * onActionClick, then dismisses the sheet. Click subscriptions go into the base class's
 * compositeDisposable, and the binding exists only between onCreateView and onDestroyView.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.databinding.LayoutOpenOtherAppBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.loadUrlRadius
import vn.bellevik.zipextractor.extension.visible

class LayoutOpenOtherAppDialog : BaseBottomSheetDialogFragment() {
    /**
     * Tells the host which row was tapped; the sheet itself opens nothing.
     */
    enum class OpenOtherAppAction {
        SHARE,
        PDF_READER,
        PDF_FILL_SIGN,
        MORE
    }
    private var _binding: LayoutOpenOtherAppBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding: LayoutOpenOtherAppBinding
        get() = _binding!!

    var onActionClick: ((OpenOtherAppAction, AMCFile) -> Unit)? = null

    /**
     * From API 33 the typed getParcelable is used; older versions use the deprecated form with a
     * safe cast. Missing arguments, a missing key or a value of another type all yield
     * AMCFile.EMPTY.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutOpenOtherAppBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    /**
     * Row images, labels and listeners are set before the file details are filled in.
     */
    private fun initView() {
        setupView()
        bindView()
    }

    private fun setupView() {
        binding.thumbnail.loadUrlRadius(pdfFile)
        binding.llShare.btnActionImage.setImageResource(R.drawable.ic_share_dialog)
        binding.llShare.tvActionName.text = "Share"

        binding.llPdfReaderApp.btnActionImage.setImageResource(R.drawable.icon_zip_app)
        binding.llPdfReaderApp.tvActionName.text = "PDF Reader"
        binding.llPdfReaderApp.tvDes.text = "Pdf Reader & Viewer"
        binding.llPdfReaderApp.iconAds.visible()

        binding.llPdfSingerApp.btnActionImage.setImageResource(R.drawable.ic_launcher_pdf_signer)
        binding.llPdfSingerApp.tvActionName.text = "Pdf Fill & Sign"
        binding.llPdfSingerApp.tvDes.text = "Editor, Fill & Sign"
        binding.llPdfSingerApp.iconAds.visible()

        binding.llMoreOtherApp.btnActionImage.setImageResource(R.drawable.ic_more_horizontal_2)
        binding.llMoreOtherApp.tvActionName.text = "More"

        compositeDisposable.addAll(
            binding.llShare.root.click {
                onActionClick?.invoke(OpenOtherAppAction.SHARE, pdfFile)
                dismiss()
            },
            binding.llPdfReaderApp.root.click {
                onActionClick?.invoke(OpenOtherAppAction.PDF_READER, pdfFile)
                dismiss()
            },
            binding.llPdfSingerApp.root.click {
                onActionClick?.invoke(OpenOtherAppAction.PDF_FILL_SIGN, pdfFile)
                dismiss()
            },
            binding.llMoreOtherApp.root.click {
                onActionClick?.invoke(OpenOtherAppAction.MORE, pdfFile)
                dismiss()
            }
        )
    }

    private fun bindView() {
        // Skips filling in details when the fragment is not attached to a context.
        context ?: return
        binding.tvTitleName.text = pdfFile.name
        // Joins size and date text with " | ", so "2 MB" and "12:00" become "2 MB | 12:00".
        binding.tvInfoFile.text = String.format("%s | %s", pdfFile.sizeInfo, pdfFile.dateInfo)
        binding.tvPdfPath.text = pdfFile.path
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment no longer holds the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "LayoutOpenOtherAppDialog"
        private const val ARGS_PDF_FILE = "ARGS_PDF_FILE"

        fun newInstance(pdfFile: AMCFile): LayoutOpenOtherAppDialog = LayoutOpenOtherAppDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_PDF_FILE, pdfFile)
            }
        }
    }

}
