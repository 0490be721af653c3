/*
 * Drives the home list: recent files come from fileRepository, are turned into rows by
 * RecentFileConverter, and are shown through amcFileAdapter with callbacks for opening files,
 * categories, storage, history and filters. Every storage-dependent action goes through
 * checkPermissionBeforeOpenAction. On Android R and later the user is sent to the all-files-access
 * settings page; on older versions read and write storage permissions are requested. Both routes
 * end in openManagerAllFile or requestPermissions, which reload the list or show the permission
 * dialog again. An RxBus UpdateHomeEvent subscription, set up again on each onStart, reloads the
 * list with the last filter that loaded successfully.
 */
package vn.bellevik.zipextractor.screen.ui.main.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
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
import vn.bellevik.zipextractor.databinding.FragmentMainBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.CategoryEvent
import vn.bellevik.zipextractor.domain.RecentTimeType
import vn.bellevik.zipextractor.domain.openFragment
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.gone
import vn.bellevik.zipextractor.extension.isAcceptStoragePermission
import vn.bellevik.zipextractor.extension.isAndroidR
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.setDrawableEnd
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.extension.visible
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.history.HistoryFragment
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.MainActivity
import vn.bellevik.zipextractor.screen.ui.main.RecentFileConverter
import vn.bellevik.zipextractor.screen.ui.pro.Super20kProActivity
import vn.bellevik.zipextractor.screen.ui.search.SearchFragment
import vn.bellevik.zipextractor.screen.utils.action.Fun1Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.action.VoidCallback
import vn.bellevik.zipextractor.screen.utils.dialog.StoragePermissionDialog

class MainFragment : BaseCachedViewFragment() {

    companion object {
        val TAG: String = MainFragment::class.java.simpleName

        fun newInstance() = MainFragment().apply {
            arguments = Bundle()
        }
    }

    private var _binding: FragmentMainBinding? = null
    /**
     * Debounce flag for openScreenByCategory. It is set when a screen is opened and cleared one
     * second later, so repeated taps in that window do not push the screen twice.
     */
    private var openedFragment = false

    private val amcFileAdapter by lazy { AMCFileAdapter() }
    /**
     * Updated only after a load succeeds, and reused by reloadData so bus-triggered reloads keep
     * the filter the user picked.
     */
    private var currentRecentTimeType = RecentTimeType.LAST_7_DAY

    /**
     * The returned grant map is ignored; checkPermissionWithNextScreen re-checks the permission
     * state itself.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { checkPermissionWithNextScreen() }

    /**
     * Shared by both settings pages, and the success and failure branches do the same work. Each
     * reloads with the default LAST_7_DAY, clears blockShowOpenAds one second later (it was set to
     * true just before launch) and shows the collapse banner.
     */
    private val openManagerAllFile =
        startActivityForResult(onSuccess = {
            loadRecent()
            postDelay(1000) {
                appPreference.blockShowOpenAds = false
            }
            showCollapseBanner()
        }, onFailure = {
            loadRecent()
            postDelay(1000) {
                appPreference.blockShowOpenAds = false
            }
            showCollapseBanner()
        })

    /**
     * The !! throws if this is read before onInitializeView, which is why scrollToTop and
     * binViewPro test _binding first.
     */
    private val binding: FragmentMainBinding
        get() = _binding!!

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    override fun onResume() {
        super.onResume()
        binViewPro()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // onStart runs on every return to the fragment. The old subscription is removed from
        // compositeDisposable first, so subscribers do not pile up and one event does not trigger
        // several reloads.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                reloadData(it.needUpdateRecent)
            }.also { busDisposable = it }
        )
    }

    private fun reloadData(needUpdateRecent: Boolean) {
        // Events with needUpdateRecent false are ignored.
        if (needUpdateRecent) loadRecent(currentRecentTimeType)
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMainBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Setup runs only when the flag is false, so the adapter, first load and click listeners
        // are not attached a second time to the same view.
        if (!isViewCreated) {
            initView()
        }
    }

    private fun initView() {
        setupRecycler()
        loadRecent()

        setupListener()
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.toolbar.btnSearch.click {
                checkPermissionBeforeOpenAction {
                    push(SearchFragment.newInstance())
                }
            },
            binding.toolbar.btnUpgradePro.click {
                context?.let {
                    startActivity(Super20kProActivity.createIntent(it))
                }
            },
            binding.toolbar.title.click {
                appPreference.isPro()
            }
        )
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = amcFileAdapter
        // With no item animator, the clear-and-refill done by loadRecent shows no change
        // animations.
        binding.recyclerView.itemAnimator = null
    }

    // Toggles selection of all recent files: clears them, then re-inserts unless all were selected
    private fun selectAllRecentFile() {
        val allSelected = amcFileAdapter.isSelectedAllRecentFile()
        val listFile = amcFileAdapter.getAllRecentFile()
        compositeDisposable.add(
            fileRepository.deleteFiles(listFile)
                .flatMap {
                    // Example with four recent files: if all four are selected, they are only
                    // deleted. Otherwise all four are deleted and then inserted again, so files
                    // already stored are not duplicated.
                    return@flatMap if (allSelected) Observable.just(Unit)
                    else fileRepository.insertFiles(listFile)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    amcFileAdapter.updateAllRecentFile(allSelected)
                    updateActionHome(false)
                }, {
                    Timber.e(it)
                })
        )
    }


    fun scrollToTop() {
        _binding?.let {
            binding.recyclerView.postDelayed({
                binding.recyclerView.scrollToPosition(0)
            }, 100)
        }
    }

    fun loadRecent(recentTimeType: RecentTimeType = RecentTimeType.LAST_7_DAY) {
        // A null context gives null == false, which is false, so the repository query still runs.
        // Without permission, rows are built synchronously from an empty file list, and
        // currentRecentTimeType is left unchanged.
        if (context?.isAcceptStoragePermission() == false) {
            val items = convert(listOf(), recentTimeType)
            amcFileAdapter.clearItems()
            amcFileAdapter.addItems(items)
            return
        }

        disposeLoadRecent()
        disposable = fileRepository.getAllRecentFile(recentTimeType)
            .map {
                return@map convert(it, recentTimeType)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.e("AAAAAA reLoad recent file")
                // A failed load leaves the previous filter in place for later bus reloads.
                currentRecentTimeType = recentTimeType
                amcFileAdapter.clearItems()
                amcFileAdapter.addItems(it)

                // The select-all header state is recomputed after every refill, because the new
                // rows may differ in selection from the old ones.
                val isAllSelected = amcFileAdapter.isSelectedAllRecentFile()
                amcFileAdapter.updateSelectedAllHeader(isAllSelected)
            }, {
                Timber.e(it)
            })
    }

    /**
     * hasPermission is read at conversion time, so rows built before a grant keep the
     * no-permission layout until the next loadRecent.
     */
    private fun convert(most: List<AMCFile>, type: RecentTimeType): List<FileViewType> {
        val hasPermission = context?.isAcceptStoragePermission() == true

        val onItemClickListener = Fun2Callback { item: AMCFile, _: ImageView ->
            openFileWith(item)
        }

        val onItemLongClickListener = Fun3Callback { position: Int, item: AMCFile, index: Int ->
            amcFileAdapter.activeItem(position, index)
            insertOrDelete(item) {
                updateActionHome(false)
            }
        }

        val openFeatures = Fun1Callback { category: CategoryEvent ->
            checkPermissionBeforeOpenAction {
                // The push is posted to the root view so it runs after the current click handling
                // ends.
                binding.root.post {
                    openScreenByCategory(category.openFragment())
                }
            }
        }

        val onFilterListener = Fun2Callback { typeData: RecentTimeType, isAllSelected: Boolean ->
            if (typeData == RecentTimeType.SELECT_ALL) {
                selectAllRecentFile()
            } else {
                loadRecent(typeData)
            }
        }

        val onItemClickStorage = VoidCallback {
            checkPermissionBeforeOpenAction {
                binding.root.post {
                    openScreenByCategory(
                        InternalStorageFragment.newInstance(
                            "Internal storage",
                            Constants.INTERNAL_STORAGE_PATH
                        )
                    )
                }
            }

        }

        val onItemClickHisStory = VoidCallback {
            checkPermissionBeforeOpenAction {
                push(HistoryFragment.newInstance())
            }
        }

        val onItemClickViewMore = VoidCallback {
            checkPermissionBeforeOpenAction {
                push(AllRecentFragment.newInstance())
            }
        }

        val onItemRequestPermission = VoidCallback {
            onRequestPermission()
        }

        return RecentFileConverter(
            hasPermission,
            selectedAll = false,
            isAllRecentScreen = false,
            type,
            onItemClickStorage,
            onItemClickHisStory,
            openFeatures,
            onFilterListener,
            onItemClickListener,
            onItemLongClickListener,
            onItemClickViewMore,
            onItemRequestPermission
        ).convert(most)
    }

    private fun openScreenByCategory(screen: Fragment) {
        // Example: a tap at 0 ms opens the screen and schedules a reset at 1000 ms. A tap at 500
        // ms is ignored but schedules a second reset at 1500 ms. A tap at 1200 ms then opens
        // again.
        if (!openedFragment) {
            openedFragment = true
            callAdsBeforeAction("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", {
                // The push is passed as the callback to callAdsBeforeAction.
                push(screen)
            })
        }
        postDelay(1000) { openedFragment = false }
    }

    private fun binViewPro() {
        _binding?.let {
            // Non-pro users see a countdown for the remaining sale time, which is timeSaleOff
            // minus now. A sale ending 90,000 ms from now gives 90000, and the value goes negative
            // once the sale is over.
            if (appPreference.isPro()) {
                binding.toolbar.btnUpgradePro.gone()
                binding.toolbar.title.setDrawableEnd(R.drawable.ic_pro)
            } else {
                binding.toolbar.btnUpgradePro.visible()
                // A resource id of 0 clears the pro icon left by an earlier pro state.
                binding.toolbar.title.setDrawableEnd(0)
                binding.toolbar.btnUpgradePro.startTimeDiscount(
                    appPreference.timeSaleOff - System.currentTimeMillis()
                )
            }

        }
    }

    private fun requestManageAllFilePermission(
        callback: () -> Unit
    ) {
        // On R and later the callback runs only if access is already granted. Otherwise the
        // settings page opens, and the reload comes later from the openManagerAllFile result.
        if (isAndroidR()) {
            if (!Environment.isExternalStorageManager()) {
                openSettingManageAllFile()
            } else {
                callback.invoke()
            }
        } else {
            // Below R the callback runs only when permission is already held. Otherwise the
            // request result goes to checkPermissionWithNextScreen.
            if (context?.isAcceptStoragePermission() == true) {
                callback.invoke()
            } else {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                requestPermissions.launch(permissions)
            }
        }
    }


    private fun checkPermissionWithNextScreen() {
        // Reached after the runtime permission result. A refusal shows the explanation dialog,
        // which can lead on to the settings pages.
        if (context?.isAcceptStoragePermission() == true) {
            loadRecent()
        } else {
            showDialogInfoPermission()
        }
    }


    private fun openSettingManageAllFile() {
        // Set before leaving the app, and cleared one second after returning in
        // openManagerAllFile.
        appPreference.blockShowOpenAds = true
        val intent =
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI points the settings page at this app's own entry.
        intent.data =
            Uri.parse(String.format("package:%s", context?.packageName))
        openManagerAllFile.launch(intent)
    }

    private fun showDialogInfoPermission() {
        // The fixed tag keeps repeated refusals from stacking several copies of the dialog.
        childFragmentManager.showOnce("StoragePermissionDialog") {
            StoragePermissionDialog.getInstance().apply {
                onOkClick = { openSystem() }
            }
        }
    }

    private fun openSystem() {
        // Same version split as requestManageAllFilePermission: the all-files page on R and later,
        // the app details page below it.
        if (isAndroidR()) {
            openSettingManageAllFile()
        } else {
            openAppSystemSettingInAndroidBelow13()
        }
    }

    private fun openAppSystemSettingInAndroidBelow13() {
        // Both settings routes share openManagerAllFile, so returning from either one reloads the
        // list in the same way.
        appPreference.blockShowOpenAds = true
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", "com.rarextractor.zipopener.unzip.unrar", null));
        openManagerAllFile.launch(intent)
    }

    private fun checkPermissionBeforeOpenAction(
        callback: () -> Unit
    ) {
        // Unlike requestManageAllFilePermission, on R and later the explanation dialog is shown
        // before any settings page opens.
        if (context?.isAcceptStoragePermission() == true) {
            callback.invoke()
        } else if (isAndroidR()) {
            showDialogInfoPermission()
        } else {
            onRequestPermission()
        }
    }

    private fun onRequestPermission() {
        // The reload runs at once only when access is already granted. Otherwise it comes from the
        // permission or settings result handlers.
        requestManageAllFilePermission {
            loadRecent()
        }
    }

    private fun showCollapseBanner() {
        (activity as? MainActivity)?.showCollapseBanner()
    }

}
