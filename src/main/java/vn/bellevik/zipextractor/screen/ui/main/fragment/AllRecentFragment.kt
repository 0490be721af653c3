/*
 * Shows the files opened in the last 30 days as a list screen and refreshes that list when an
 * UpdateHomeEvent with needUpdateRecent set arrives on RxBus. Setup runs only the first time the
 * view is created: the recycler gets its adapter, the first load starts and the back button is
 * wired. Loading runs on the io scheduler, turns AMCFile records into FileViewType rows through
 * RecentFileConverter, and hands them to the adapter on the main thread. Row callbacks either open
 * a file or toggle its selection, and subscriptions are kept in compositeDisposable from the base
 * class.
 */
package vn.bellevik.zipextractor.screen.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentAllRecentBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.RecentFileConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback

class AllRecentFragment : BaseCachedViewFragment() {
    private var _binding: FragmentAllRecentBinding? = null
    /**
     * Throws if read before onInitializeView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so one adapter is kept for the fragment's lifetime and is reused when the cached view
     * is attached again.
     */
    private val amcFileAdapter: AMCFileAdapter by lazy {
        AMCFileAdapter()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes on every start, so eventBus must cope with being called more than once.
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Drops the subscription from the previous onStart before adding a new one, so repeated
        // starts leave a single listener instead of reloading once per start.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                reloadData(it.needUpdateRecent)
            }.also { busDisposable = it }
        )
    }

    private fun reloadData(needUpdateRecent: Boolean) {
        // Events with needUpdateRecent false are ignored, so the list is not requeried needlessly.
        if (needUpdateRecent) {
            loadRecent()
        }
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllRecentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // A true isViewCreated means the cached view is being reused, and running initView again
        // would add a second back-button subscription and an extra load.
        if (!isViewCreated) {
            context?.sendScreenViewEvent("AllRecentFragment")
            initView()
        }
    }

    private fun initView() {
        setupRecycler()
        // The recycler is set up first, so loaded rows land in the adapter it already shows.
        loadRecent()
        setupListener()
    }

    private fun setupListener() {
        // Falls back to an empty title when the fragment has no context.
        binding.toolBar.title.text = context?.getString(R.string.txt_all_recent_files) ?: ""

        compositeDisposable.addAll(
            binding.toolBar.btnBack.click {
                pop()
            }
        )
    }

    private fun setupRecycler() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = amcFileAdapter
        binding.recyclerView.itemAnimator = null
    }


    private fun selectAllRecentFile() {
        val isAllSelected = amcFileAdapter.isSelectedAllRecentFile()
        val list = amcFileAdapter.getAllRecentFile()
        compositeDisposable.add(
            fileRepository.deleteFiles(list)
                .flatMap {
                    if (isAllSelected) {
                        return@flatMap Observable.just(Unit)
                    } else {
                        return@flatMap fileRepository.insertFiles(list)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    amcFileAdapter.updateAllRecentFile(isAllSelected)
                    updateActionHome(false)
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun loadRecent() {
        // Called before disposable is reassigned, so the previous load's subscription is not
        // simply overwritten by the new one.
        disposeLoadRecent()

        disposable = (
            fileRepository.getAllRecentFile(RecentTimeType.LAST_30_DAY)
                .map { convert(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The adapter's clear is told whether an ads row exists, and the new rows go
                    // in through addItemWithoutAds. The header's select-all state is then
                    // recomputed from the fresh items, so it stays in step after a reload.
                    amcFileAdapter.clearItemsWithoutAds(amcFileAdapter.existAdsItem())
                    amcFileAdapter.addItemWithoutAds(it)
                    val isSelectedAll = amcFileAdapter.isSelectedAllRecentFile()
                    amcFileAdapter.updateSelectedAllHeader(isSelectedAll)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Of the converter's callbacks, only two act here: one opens the tapped file, and the other
     * marks the tapped item by position and subPosition, then toggles the file. The remaining
     * callbacks are empty.
     */
    private fun convert(list: List<AMCFile>): List<FileViewType> {
        return RecentFileConverter(
            true,
            false,
            true,
            RecentTimeType.LAST_30_DAY,
            VoidCallback { },
            VoidCallback { },
            Fun1Callback { },
            Fun2Callback { _, _ ->
            },
            Fun2Callback { file, _ ->
                openFileWith(file)
            },
            Fun3Callback { position, amcFile, subPosition ->
                amcFileAdapter.activeItem(position, subPosition)
                // Once insertOrDelete finishes, updateActionHome(false) runs.
                insertOrDelete(amcFile) {
                    updateActionHome(false)
                }
            },
            VoidCallback { },
            VoidCallback { }
        ).convert(list)
    }


    companion object {
        /**
         * Evaluates to "AllRecentFragment", taken from the class's simple name.
         */
        val TAG: String = AllRecentFragment::class.java.simpleName

        /**
         * Sets an empty Bundle so arguments is never null for this fragment.
         */
        fun newInstance() = AllRecentFragment().apply {
            arguments = Bundle()
        }
    }
}
