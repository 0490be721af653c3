/*
 * Shows stored files of one TypeFile as a four-column grid that reloads from fileRepository when
 * the view is created and on UpdateHomeEvent. load converts the files with
 * MediaFileDetailConverter and replaces the adapter's items on the main thread. Selection
 * callbacks update the adapter, pass files to the inherited insert/delete helpers and post a
 * LIST-tagged home update. The bus filter skips that update, so selecting does not reload this
 * list.
 */
package vn.bellevik.zipextractor.screen.ui.media_file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentMediaListBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.MediaFileType
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.screen.ui.base.BaseFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MediaFileDetailConverter
import vn.bellevik.zipextractor.screen.ui.main.spanSizeLookupMediaFile
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun4Callback

class MediaFileListFragment : BaseFragment() {
    private var _binding: FragmentMediaListBinding? = null

    private val binding get() = _binding!!

    private val amcFileAdapter by lazy {
        AMCFileAdapter()
    }

    /**
     * A missing argument, or one that is not a TypeFile, falls back to IMAGE through the safe cast
     * and elvis.
     */
    private val typeFile: TypeFile by lazy {
        arguments?.getSerializable(ARGS_TYPE_FILE) as? TypeFile
            ?: TypeFile.IMAGE
    }


    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private var busDisposable: Disposable? = null

    /**
     * Removes the subscription kept from the last onStart before adding a new one, so
     * busDisposable always refers to the latest listener.
     */
    private fun eventBus() {
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Reloads for events that ask for the current screen or come from another type.
                // (false, LIST), as posted by this fragment's own callbacks, is skipped, while
                // (false, any other type) or (true, LIST) calls load.
                if (it.updateCurrentScreen || it.mediaFileType != MediaFileType.LIST) {
                    load()
                }
            }.also { busDisposable = it }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMediaListBinding.inflate(inflater, container, false)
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
        val divider = 4
        val gridLayoutManager = GridLayoutManager(context, divider)
        gridLayoutManager.spanSizeLookupMediaFile(amcFileAdapter)
        with(binding.recyclerView) {
            layoutManager = gridLayoutManager
            adapter = amcFileAdapter
            // With no item animator, the clear-and-refill on each load updates rows without
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Results are observed on the main thread because the adapter is changed in the callback.
     * Success clears and refills all items; errors are only logged and leave the previous items.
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
        return MediaFileDetailConverter(
            typeFile = typeFile,
            showing = true,
            isFromListTab = true,
            onFileClick = Fun2Callback { file, _ ->
                openFileWith(file)
            },
            onSelectClick = Fun3Callback { position, zipFile, mediaPosition ->
                amcFileAdapter.activeItem(position, mediaPosition)
                amcFileAdapter.updateTitleState(zipFile, mediaPosition)
                insertOrDelete(zipFile) {
                    updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.LIST)
                }
            },
            onSelectAllClick = Fun4Callback { position, date, isSelectedAll, isLongClick ->
                amcFileAdapter.updateTitleState(position, isSelectedAll)
                // The adapter applies the select-all state to the date group at position and hands
                // back its files. Those go to deleteFiles when isSelectedAll is true and to
                // insertFiles otherwise, each followed by the LIST-tagged home update.
                amcFileAdapter.activeAllItemInGroupDate(
                    position,
                    date,
                    isSelectedAll,
                    typeFile
                ) { files ->
                    if (isSelectedAll) {
                        deleteFiles(files) {
                            updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.LIST)
                        }
                    } else {
                        insertFiles(files) {
                            updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.LIST)
                        }
                    }
                }
            },
            onActionExpand = Fun3Callback { position, _, isSelectedAll ->

            })
            .convert(list)
    }

    override fun onDestroy() {
        // After this, reading binding throws, since its getter asserts non-null.
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val ARGS_TYPE_FILE = "ARGS_TYPE_FILE"

        /**
         * Puts typeFile in the arguments bundle, which the framework restores on recreation, so
         * the lazy typeFile reads it back.
         */
        fun newInstance(typeFile: TypeFile): MediaFileListFragment {
            return MediaFileListFragment().apply {
                arguments = bundleOf(
                    ARGS_TYPE_FILE to typeFile
                )
            }
        }

        val TAG = MediaFileListFragment::class.java.simpleName
    }
}
