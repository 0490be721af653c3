package vn.bellevik.zipextractor.screen.ui.action

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.bellevik.zipextractor.databinding.SmartDetailDialogBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.setHideKeyboardOnTouchOutside
import vn.bellevik.zipextractor.screen.utils.dialog.BaseBottomSheetDialogFragment

class SmartDetailFileDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "SmartDetailFileDialog"
        private const val ARGS_ZIP_FILE = "ARGS_ZIP_FILE"

        fun newInstance(amcFile: AMCFile): SmartDetailFileDialog {
            val fragment = SmartDetailFileDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_ZIP_FILE, amcFile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: SmartDetailDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroy, where _binding is set and cleared. Reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily from the bundle set in newInstance. A missing bundle or a value of another type
     * falls back to AMCFile.EMPTY, so the view never gets null.
     */
    private val amcFile: AMCFile by lazy {
        arguments?.let {
            // API 33 added the typed getParcelable. Older levels use the untyped call plus a safe
            // cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_ZIP_FILE, AMCFile::class.java)
            } else {
                it.getParcelable<Parcelable>(ARGS_ZIP_FILE) as? AMCFile
            }
        } ?: AMCFile.EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SmartDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.btnCancel.click {
            dismiss()
        }
        binding.root.setHideKeyboardOnTouchOutside()
        // Folders show the contains row and item count. Files hide both.
        binding.titleFolder.text = if (amcFile.isDirectory) "Folder" else "File"
        binding.folderName.text = amcFile.name
        binding.sizeFile.text = amcFile.sizeInfo
        binding.contains.visibility = if (amcFile.isDirectory) View.VISIBLE else View.GONE
        binding.numberFile.visibility = if (amcFile.isDirectory) View.VISIBLE else View.GONE
        // Plain files keep numberFile GONE, so the "0 file" text is never shown.
        binding.numberFile.text = if (amcFile.isDirectory) amcFile.getNumberFileInDir() else "0 file"
        binding.modifiedFile.text = amcFile.dateInfo
        binding.pathFile.text = amcFile.path
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
