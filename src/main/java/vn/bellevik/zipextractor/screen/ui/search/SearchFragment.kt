/*
 * Provides a file search screen. Typing in the toolbar's search view runs debounced queries
 * through fileRepository, converts each list of matching AMCFile into adapter rows, and replaces
 * the list's items on the main thread. Submitting the search view runs the same query once for the
 * trimmed text. Subscriptions are added to compositeDisposable, and onStart re-registers an RxBus
 * listener that reloads when an UpdateHomeEvent asks the current screen to update.
 */
package vn.bellevik.zipextractor.screen.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentSearchBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.RxSearchObservable
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.hideKeyBoard
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.SearchFileConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class SearchFragment :
    BaseCachedViewFragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if read before onInitializeView sets _binding or after onDestroy clears it.
     */
    private val binding: FragmentSearchBinding
        get() = _binding!!

    private val amcFileAdapter by lazy {
        AMCFileAdapter()
    }

    override fun onStart() {
        super.onStart()
        //Register event
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Removing the previous bus subscription from the composite also disposes it, so repeated
        // onStart calls keep a single listener.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Events with updateCurrentScreen false are ignored; the callback built in convert
                // posts exactly such events, so this screen does not reload itself.
                if (it.updateCurrentScreen) {
                    fetchData()
                }
            }.also { busDisposable = it }
        )
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // When isViewCreated is true the cached view is reused and already wired, so setup and the
        // query stream are not added again.
        if (!isViewCreated) {
            context?.sendScreenViewEvent("SearchScreen")
            // setup toolbar
            setupToolbar()
            // init view
            initView()
            // fetch data
            fetchData()
        }
    }

    private fun setupToolbar() {
        binding.toolBar.btnSearchBack.click {
            // on back pressed
            pop()
        }
    }

    private fun fetchData() {
        load()
    }

    private fun initView() {
        setupRecyclerView()
        setupListener()
    }

    private fun setupListener() {
        binding.toolBar.edtSearch.setOnSearchClickListener {
            searchWithText()
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context)
        binding.recyclerView.let {
            it.layoutManager = manager
            it.adapter = amcFileAdapter
            // Without an animator, clearing and re-adding rows shows no change animations.
            it.itemAnimator = null
        }
    }

    /**
     * For example, quickly typing "a", "ab", "abc" and then pausing for 300 ms queries only "abc".
     * distinctUntilChanged skips a query equal to the previous emitted one.
     */
    private fun load(){
        //Search while the query of the search view changes
        compositeDisposable.add(
            RxSearchObservable.fromView(binding.toolBar.edtSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMapSingle {
                    fileRepository.searchFile(it)
                }.map {
                    convert(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clearing before adding makes each result replace the list rather than append
                    // to it.
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun searchWithText() {
        val txtSearch: String = binding.toolBar.edtSearch.query.toString().trim()
        // Empty or whitespace-only input returns without searching and leaves the current results
        // shown.
        if (txtSearch.isBlank()) {
            // text is empty
            return
        }
        compositeDisposable.add(
            fileRepository.searchFile(txtSearch)
                .map {
                    convert(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Builds a new converter on each call. Its first callback opens a tapped file, and its second
     * marks the row and sub-row active, then inserts or deletes the zip entry.
     */
    private fun convert(it: List<AMCFile>): List<FileViewType> {
        val fileConverter = SearchFileConverter(
            Fun2Callback { file: AMCFile, imageView: ImageView ->
                openFile(file, imageView)
            },
            Fun3Callback { position: Int, zipFile: AMCFile, subPosition: Int ->
                amcFileAdapter.activeItem(position, subPosition)
                insertOrDelete(zipFile) {
                    // Passing updateCurrentScreen = false lets other screens refresh while this
                    // one's bus listener skips its reload.
                    updateActionHome(
                        updateCurrentScreen = false,
                    )
                }
            }
        )
        return fileConverter.convert(it)
    }

    private fun openFile(file: AMCFile, imageView: ImageView) {
        openFileWith(file)
    }

    override fun onStop() {
        super.onStop()
        // hide key board
        _binding?.let {
            it.toolBar.edtSearch.hideKeyBoard()
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the inflated views are no longer held by this
        // fragment.
        _binding = null
        super.onDestroy()
    }

    companion object {
        val TAG: String = SearchFragment::class.java.simpleName

        fun newInstance(): SearchFragment {
            return SearchFragment().apply {
                // Attaches an empty arguments bundle; no values are passed to the screen.
                arguments = Bundle()
            }
        }
    }

}
