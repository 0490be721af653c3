/*
 * Shows stored files of one TypeFile, archives by default, as a vertical list under a toolbar
 * titled from the type, whose back button pops the screen. Setup, a screen-view event and the
 * first load run only while onViewInitialized reports isViewCreated as false. load converts files
 * with MixFileDetailConverter, carrying the optional output path, and replaces the adapter's
 * items. An UpdateHomeEvent subscription, renewed on each onStart, reloads only when the event
 * asks for the current screen, and the selection callbacks post with that flag false.
 */
package vn.bellevik.zipextractor.screen.ui.mix_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentMixFileBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.domain.toTitle
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MixFileDetailConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class MixFileFragment : BaseCachedViewFragment() {
    private var _binding: FragmentMixFileBinding? = null
    private val binding get() = _binding!!

    private val typeFile: TypeFile by lazy {
        // A missing or non-TypeFile argument falls back to ARCHIVED.
        arguments?.getSerializable(ARGS_TYPE_FILE) as? TypeFile ?: TypeFile.ARCHIVED
    }

    private val outputPath: String by lazy {
        // An absent argument yields an empty string via orEmpty, and newInstance defaults it to
        // empty as well.
        arguments?.getString(ARGS_OUTPUT_PATH).orEmpty()
    }

    private val amcFileAdapter by lazy {
        AMCFileAdapter()
    }

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Removes the subscription kept from the last onStart before adding a new one, so
        // busDisposable always refers to the latest listener.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Only the flag matters here, unlike the media list. The updates this fragment
                // posts after selection carry false and so never reload it.
                if (it.updateCurrentScreen) {
                    load()
                }
            }.also { busDisposable = it }
        )
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMixFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // With isViewCreated true, the recycler, toolbar and loaded items are left as they are.
        // Otherwise ARCHIVED, APK and AUDIO each send their own screen name, other types send
        // none, and context?. skips sending when the fragment is not attached.
        if (!isViewCreated) {
            if (typeFile == TypeFile.ARCHIVED) {
                context?.sendScreenViewEvent("ArchiveScreen")
            }
            if (typeFile == TypeFile.APK) {
                context?.sendScreenViewEvent("ApkScreen")
            }
            if (typeFile == TypeFile.AUDIO) {
                context?.sendScreenViewEvent("MusicScreen")
            }
            initView()
        }
    }

    private fun initView() {
        setupRecycler()
        setupToolBar()
        load()
    }

    private fun setupToolBar() {
        binding.toolBar.title.setText(typeFile.toTitle())
        // The back-button click subscription lives in compositeDisposable together with the loads
        // and the bus listener.
        compositeDisposable.add(
            binding.toolBar.btnBack.click {
                pop()
            }
        )
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MixFileFragment.context)
            adapter = amcFileAdapter
            itemAnimator = null
        }
    }

    /**
     * Results are observed on the main thread because the adapter is changed there. Success
     * replaces all items; errors are only logged and leave the previous list.
     */
    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllStorageFile(typeFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val itemsViewTypes = convert(it, typeFile)
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(itemsViewTypes)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun convert(list: List<AMCFile>, typeFile: TypeFile): List<FileViewType> {
        return MixFileDetailConverter(
            typeFile = typeFile,
            onFileClick = Fun2Callback { file, view ->
                openFileWith(file)
            },
            onSelectClick = Fun3Callback { position, zipFile, mediaPosition ->
                amcFileAdapter.activeItem(position, mediaPosition)
                amcFileAdapter.updateTitleState(zipFile, mediaPosition)
                insertOrDelete(zipFile) {
                    updateActionHome(updateCurrentScreen = false)
                }
            },
            onSelectAllClick = Fun3Callback { position, date, isSelectedAll ->
                amcFileAdapter.updateTitleState(position, isSelectedAll)
                // The group's files go to deleteFiles when isSelectedAll is true and to
                // insertFiles otherwise. Both end with a home update that has updateCurrentScreen
                // false.
                amcFileAdapter.activeAllItemInGroupDate(
                    position,
                    date,
                    isSelectedAll,
                    typeFile
                ) { files ->
                    if (isSelectedAll) {
                        deleteFiles(files) {
                            updateActionHome(updateCurrentScreen = false)
                        }
                    } else {
                        insertFiles(files) {
                            updateActionHome(updateCurrentScreen = false)
                        }
                    }
                }
            },
            newOutputPath = outputPath
        ).convert(list)
    }

    override fun onDestroy() {
        // After this, reading binding throws, since its getter asserts non-null.
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val ARGS_TYPE_FILE = "ARGS_TYPE_FILE"
        private const val ARGS_OUTPUT_PATH = "ARGS_OUTPUT_PATH"
        fun newInstance(typeFile: TypeFile, outputPath: String = ""): MixFileFragment {
            return MixFileFragment().apply {
                arguments = bundleOf(
                    ARGS_TYPE_FILE to typeFile,
                    ARGS_OUTPUT_PATH to outputPath
                )
            }
        }

        val TAG = MixFileFragment::class.java.simpleName
    }
}
