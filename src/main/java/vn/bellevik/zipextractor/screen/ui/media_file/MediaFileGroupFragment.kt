/*
 * Shows every storage file of one TypeFile in a four-column grid built by
 * MediaFileDetailConverter, with per-item selection, select-all by group and expand or collapse by
 * group. initView sets up the grid and does the first load. load fetches through fileRepository,
 * converts on the main thread and replaces the adapter contents. Selection callbacks change
 * adapter state, then persist through insertOrDelete, insertFiles or deleteFiles, whose
 * completions call updateActionHome with updateCurrentScreen false and GROUP. That is the same
 * combination the bus handler, re-subscribed in each onStart, skips.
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
import vn.bellevik.zipextractor.databinding.FragmentMediaGroupBinding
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

class MediaFileGroupFragment : BaseFragment() {

    private var _binding: FragmentMediaGroupBinding? = null
    /**
     * Throws whenever _binding is null, which is before inflation and after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Dropping the previous subscription first means repeated onStart calls do not stack
        // several handlers that would each call load.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Skip reloading for updates this group screen sent about itself
                if (it.updateCurrentScreen || it.mediaFileType != MediaFileType.GROUP) {
                    // Examples: updateCurrentScreen false with GROUP is skipped, false with any
                    // other type reloads, and true always reloads.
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
        _binding = FragmentMediaGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private val amcFileAdapter by lazy { AMCFileAdapter() }
    /**
     * The argument is read once, on first access. A missing or non-TypeFile value becomes IMAGE.
     */
    private val typeFile: TypeFile by lazy {
        (arguments?.getSerializable(ARGS_TYPE_FILE) as? TypeFile) ?: TypeFile.IMAGE
    }

    private fun initView() {
        setupRecycler()
        load()
    }

    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(context, 4)
        // The adapter is passed in so span sizes within the 4-column grid are looked up against
        // its items.
        layoutManager.spanSizeLookupMediaFile(amcFileAdapter)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = amcFileAdapter
            // With no animator, the full clear-and-refill in load and the selection updates redraw
            // without change animations.
            itemAnimator = null
        }
    }

    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllStorageFile(typeFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { files: List<AMCFile> ->
                        val fileViews = convert(files, typeFile)
                        amcFileAdapter.apply {
                            // Clearing before adding makes every load a full replacement, so
                            // repeated reloads never duplicate rows.
                            clearItems()
                            addItems(fileViews)
                        }
                    }, {
                        // Errors are only logged, and the adapter keeps whatever items it already
                        // had.
                        Timber.e(it)
                    }
                )
        )
    }

    private fun convert(
        list: List<AMCFile>,
        typeFile: TypeFile
    ): List<FileViewType> {
        // Always the grouped (by folder) mapping on this screen, groups shown.
        return MediaFileDetailConverter(
            typeFile = typeFile,
            showing = true,
            isFromListTab = false,
            onFileClick = Fun2Callback { itemFile: AMCFile, _ ->
                openFileWith(itemFile)
            }, onSelectClick = Fun3Callback { pos: Int, item: AMCFile, year: Int ->
                amcFileAdapter.activeItem(pos, year)
                // The item and its group header are updated in the adapter before persisting. No
                // reload follows, because the completion's flags are the ones the bus filter
                // skips.
                amcFileAdapter.updateTitleGroupState(item.parentName, year)
                insertOrDelete(item) {
                    updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.GROUP)
                }
            }, onSelectAllClick = Fun4Callback { pos: Int, days: String, isDeselect: Boolean, isDeselectAll: Boolean ->
                amcFileAdapter.updateTitleGroupState(days, isDeselect, typeFile) { files: List<AMCFile> ->
                    if (isDeselect) deleteFiles(files) { updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.GROUP) }
                    else insertFiles(files) { updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.GROUP) }
                }
                // The header pass above always persists the files it collects. This per-item pass
                // persists only when isDeselectAll is true, deleting when isDeselect is true and
                // inserting otherwise.
                amcFileAdapter.activeAllItemInGroupDate(pos, days, isDeselect, typeFile) { files: List<AMCFile> ->
                    if (isDeselectAll) {
                        if (isDeselect) deleteFiles(files) { updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.GROUP) }
                        else insertFiles(files) { updateActionHome(updateCurrentScreen = false, mediaFileType = MediaFileType.GROUP) }
                    }
                }
            }, onActionExpand = Fun3Callback { pos: Int, days: String, isShow: Boolean ->
                amcFileAdapter.updateTitleGroupState(isShow, days)
                // The same isShow flag drives both the header state and the visibility of every
                // item in the days group.
                amcFileAdapter.showHideAllItemInGroup(isShow, days, typeFile)
            }
        ).convert(list)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * This key is private, and only newInstance and the typeFile delegate use it.
         */
        private const val ARGS_TYPE_FILE = "ARGS_TYPE_FILE"
        val TAG: String = MediaFileGroupFragment::class.java.simpleName

        fun newInstance(typeFile: TypeFile) =
            MediaFileGroupFragment().apply {
                // The type goes into the arguments here, where the lazy typeFile reads it back.
                arguments = bundleOf(ARGS_TYPE_FILE to typeFile)
            }
    }
}
