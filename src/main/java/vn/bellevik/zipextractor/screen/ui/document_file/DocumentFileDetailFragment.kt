/*
 * Shows one document type's files as a grouped, selectable list and keeps it in step with other
 * tabs through the RxBus. The type comes from the arguments Bundle written by newInstance.
 * onViewCreated sets up the RecyclerView and calls load(), which queries fileRepository, runs the
 * result through MixFileDetailConverter and replaces the adapter's items. Selection callbacks
 * built in convert() change the adapter's state and then post a home update. Each onStart
 * re-subscribes to UpdateHomeEvent, which may call load() again.
 */
package vn.bellevik.zipextractor.screen.ui.document_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentDocumentFileDetailBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.DocumentType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.ui.base.BaseFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MixFileDetailConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class DocumentFileDetailFragment : BaseFragment() {
    private var _binding: FragmentDocumentFileDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Created once per fragment and reused, so every reload from load() goes into the same
     * adapter.
     */
    private val amcFileAdapter: AMCFileAdapter by lazy { AMCFileAdapter() }

    private val documentType: DocumentType by lazy {
        // Falls back to DocumentType.ALL when there are no arguments or the stored value is not a
        // DocumentType.
        arguments?.getSerializable(ARGS_DOCUMENT_FILE) as? DocumentType ?: DocumentType.ALL
    }

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Drops the previous bus subscription before adding a new one, so repeated onStart calls
        // keep a single handler rather than stacking them.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive<UpdateHomeEvent> {
                // Reloads when the event targets the current screen or came from another type. An
                // event this fragment posts itself, with updateCurrentScreen = false and its own
                // documentType, does not reload it, but tabs of any other type do reload.
                if (it.updateCurrentScreen || it.documentType != documentType) {
                    load()
                }
            }.also { busDisposable = it }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentFileDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setupRecycler()
        load()
    }

    private fun setupRecycler() {
        // Returns early if no binding is set, so binding!! is never reached with a null binding.
        _binding ?: return
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = amcFileAdapter
        // With the animator removed, the clearItems/addItems swap in load() redraws at once, with
        // no change animations.
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Every call adds a new subscription to compositeDisposable. Errors are only logged, and the
     * list shown before the error stays as it was.
     */
    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllDocumentFile(documentType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val converter = convert(it)
                        // Clearing before adding swaps in the whole converted list, so a reload
                        // never appends duplicates.
                        amcFileAdapter.clearItems()
                        amcFileAdapter.addItems(converter)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    private fun convert(list: List<AMCFile>): List<FileViewType> {
        val fileConverter = MixFileDetailConverter(
            TypeFile.DOCUMENT,
            onFileClick = Fun2Callback { amcFile, _ ->
                openFileWith(amcFile)
            },
            onSelectClick = Fun3Callback { headerPosition, headerItem, position ->
                amcFileAdapter.activeItem(headerPosition, position)
                // Marks the tapped child and refreshes its header's title state before
                // insertOrDelete records the change, then tells other tabs to refresh.
                amcFileAdapter.updateTitleState(headerItem, position)
                insertOrDelete(headerItem) {
                    updateActionHome(updateCurrentScreen = false, documentType = documentType)
                }
            },
            onSelectAllClick = Fun3Callback { headerPosition, priceChildren, isActive ->
                amcFileAdapter.updateTitleState(headerPosition, isActive)
                amcFileAdapter.activeAllItemInGroupDate(
                    headerPosition,
                    priceChildren,
                    isActive,
                    TypeFile.DOCUMENT,
                ) {
                    // When isActive is true, the files passed back by activeAllItemInGroupDate go
                    // to deleteFiles, otherwise to insertFiles. Either path then posts the same
                    // home update.
                    if (isActive) {
                        deleteFiles(it) {
                            updateActionHome(updateCurrentScreen = false, documentType = documentType)
                        }
                    } else {
                        insertFiles(it) {
                            updateActionHome(updateCurrentScreen = false, documentType = documentType)
                        }
                    }
                }
            }
        )
        return fileConverter.convert(list)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        val TAG = DocumentFileDetailFragment::class.java.simpleName

        private const val ARGS_DOCUMENT_FILE = "ARGS_DOCUMENT_FILE"

        /**
         * Stores the type under ARGS_DOCUMENT_FILE so the lazy documentType can read it back,
         * including after the fragment is recreated from its saved arguments.
         */
        fun newInstance(documentType: DocumentType): DocumentFileDetailFragment {
            return DocumentFileDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_DOCUMENT_FILE, documentType)
                }
            }
        }
    }
}
