/*
 * Shows the history list for one action kind (compress, extract or download), picked from the tab
 * position passed to newInstance. On first view creation it sets up the list and pull-to-refresh,
 * then loads history from fileRepository. Each result is converted to view items and replaces the
 * adapter contents on the main thread. Reloads also come from UpdateHomeEvent bus messages,
 * subscribed on every onStart. Tapping a folder pushes an internal storage screen, tapping a file
 * opens it, and toggling an item marks it in the adapter and passes the file to insertOrDelete.
 */
package vn.bellevik.zipextractor.screen.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.databinding.FragmentTabHistoryBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.setupDefault
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.HistoryFileConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class TabHistoryFragment : BaseCachedViewFragment() {

    private var _binding: FragmentTabHistoryBinding? = null
    /**
     * Throws IllegalStateException if read before onInitializeView or after onDestroy has cleared
     * _binding.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Missing arguments fall back to 0, which selects COMPRESS.
     */
    private val position: Int by lazy { arguments?.getInt(EXTRA_POS, 0) ?: 0 }
    private val actionEvent: ActionEvent
        get() = when (position) {
            0 -> ActionEvent.COMPRESS
            1 -> ActionEvent.EXTRACT
            else -> ActionEvent.DOWNLOAD
        }
    internal val amcFileAdapter by lazy { AMCFileAdapter() }

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // CompositeDisposable.remove also disposes the earlier subscription, so repeated onStart
        // calls keep only one bus receiver alive.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Events with updateCurrentScreen false are ignored.
                if (it.updateCurrentScreen) load()
            }.also { busDisposable = it }
        )
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTabHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // A reused cached view arrives with isViewCreated true, so setup and the initial load run
        // only once per created view.
        if (!isViewCreated) {
            initView()
            load()
        }
    }

    private fun initView() {
        setupRecyclerView()

        // setup refresh view
        binding.SwipeRefresh.setupDefault {
            load()
        }
    }

    /**
     * Each call adds a new subscription to compositeDisposable, so a swipe and a bus event
     * arriving together run two loads, and the later result wins.
     */
    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllHistory(actionEvent)
                .map { convert(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate {
                    // Runs after both success and error, so the refresh spinner always stops.
                    binding.SwipeRefresh.isRefreshing = false
                }
                .subscribe(
                    { amcFileAdapter.clearItems(); amcFileAdapter.addItems(it) },
                    { Timber.e(it) }
                )
        )
    }

    internal fun openInternalStorage() {
        push(InternalStorageFragment.newInstance("Internal storage", Constants.INTERNAL_STORAGE_PATH))
    }

    /**
     * Builds a new converter on each load, with callbacks that capture this fragment for
     * navigation and selection.
     */
    private fun convert(list: List<AMCFile>): List<FileViewType> {
        return HistoryFileConverter(
            Fun2Callback { zipFile, _ ->
                if (zipFile.isFolder) {
                    push(InternalStorageFragment.newInstance(zipFile.name, zipFile.path))
                } else {
                    openFileWith(zipFile)
                }
            },
            Fun3Callback { itemPosition, zipFile, itemState ->
                amcFileAdapter.activeItem(itemPosition, itemState)
                // The adapter's item state is updated first; after insertOrDelete, its callback
                // calls updateActionHome with every flag false and both trailing arguments null.
                insertOrDelete(zipFile) {
                    updateActionHome(false, false, false, false, null, null)
                }
            }
        ).convert(list)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = amcFileAdapter
            // With no item animator, replacing or activating items redraws them without change
            // animations.
            itemAnimator = null
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_POS = "EXTRA_POS"
        val TAG  : String = TabHistoryFragment::class.java.simpleName

        /**
         * The position goes into the arguments Bundle, so it survives when the system recreates
         * the fragment.
         */
        fun newInstance(position: Int) : TabHistoryFragment{
            val fragment = TabHistoryFragment()
            val args = Bundle()
            args.putInt(EXTRA_POS, position)
            fragment.arguments = args
            return fragment
        }
    }
}
