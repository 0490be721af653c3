/*
 * Runs the home screen: three bottom-bar tabs (home, history, settings) on top of the fragment
 * stack provided by BaseFragNavActivity, plus a bottom action bar and two bottom sheets that act
 * on the files stored in fileRepository. reloadData and insertToFileEntity feed the stored files
 * into updateActionLayout, which refreshes the action bar, both sheets and the selected-file list;
 * its callers are navigation changes and RxBus UpdateHomeEvent messages. Compress and extract
 * actions open CompressActivity or ExtractActivity through result launchers. The data they return
 * starts compressWorker or extractWorker, whose completion opens NewCompletedActivity, and that
 * result pushes a fragment showing the output. Paths handed in through the launch intent, a
 * download extra or a stored preference are checked in onCreate and on each onResume.
 */
package vn.bellevik.zipextractor.screen.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.safedk.android.utils.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.ActivityMainBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.domain.CompressData
import vn.bellevik.zipextractor.domain.ExtractData
import vn.bellevik.zipextractor.domain.TypeFile
import vn.bellevik.zipextractor.extension.postDelay
import vn.bellevik.zipextractor.extension.startActivityForResult
import vn.bellevik.zipextractor.extension.getMimeType
import vn.bellevik.zipextractor.extension.isAcceptStoragePermission
import vn.bellevik.zipextractor.extension.isMimeTypeArchive
import vn.bellevik.zipextractor.extension.openCHPlayForceUpdate
import vn.bellevik.zipextractor.extension.shareMultipleZipFile
import vn.bellevik.zipextractor.extension.hintListCompressFile
import vn.bellevik.zipextractor.extension.hintListExtractFile
import vn.bellevik.zipextractor.extension.isHasSameFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.setDrawableTop
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.extension.storageExt.toZipFile
import vn.bellevik.zipextractor.screen.push.firebase.sendEventName
import vn.bellevik.zipextractor.screen.ui.action.SmartDeleteDialog
import vn.bellevik.zipextractor.screen.ui.action.SmartDetailFileDialog
import vn.bellevik.zipextractor.screen.ui.action.SmartRenameDialog
import vn.bellevik.zipextractor.screen.ui.action.SmartSameFileCompressDialog
import vn.bellevik.zipextractor.screen.ui.action.compress.CompressActivity
import vn.bellevik.zipextractor.screen.ui.action.extract.ExtractActivity
import vn.bellevik.zipextractor.screen.ui.base.BaseFragNavActivity
import vn.bellevik.zipextractor.screen.ui.completed.NewCompletedActivity
import vn.bellevik.zipextractor.screen.ui.extracts.ExtractMultipleZipActivity
import vn.bellevik.zipextractor.screen.ui.history.HistoryFragment
import vn.bellevik.zipextractor.screen.ui.internal_storage.InternalStorageFragment
import vn.bellevik.zipextractor.screen.ui.main.bottom_view.BottomTabNavigationView
import vn.bellevik.zipextractor.screen.ui.main.fragment.MainFragment
import vn.bellevik.zipextractor.screen.ui.mix_file.MixFileFragment
import vn.bellevik.zipextractor.screen.ui.rename.DetailFileActivity
import vn.bellevik.zipextractor.screen.ui.rename.RenameFileActivity
import vn.bellevik.zipextractor.screen.ui.search.SearchFragment
import vn.bellevik.zipextractor.screen.ui.setting.SettingFragment
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.dialog.ForceUpdateDialog

class MainActivity : BaseFragNavActivity() {
    private lateinit var binding: ActivityMainBinding


    /**
     * Created on first use. It backs the recycler in the file-picker sheet and is the source that
     * zipFiles reads from, so it holds the current selection as shown.
     */
    private val amcFileAdapter by lazy {
        AMCFileAdapter()
    }

    /**
     * Set to true for 2000 ms after the first back press on a root tab, so a second press inside
     * that window exits.
     */
    private var onBackPressed = false

    /**
     * Both behaviors are assigned in onCreate by setupBottomSheet and setupBottomSheetActionMore.
     * updateActionLayout writes to both, so it must not run before onCreate has set them up.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var bottomSheetBehaviorActionMore: BottomSheetBehavior<FrameLayout>

    /**
     * Cached root fragments, filled lazily by the matching getter functions below and returned by
     * getRootFragment.
     */
    private var mainFragment: MainFragment? = null
    private var historyFragment: HistoryFragment? = null
    private var settingFragment: SettingFragment? = null
    /**
     * Holds the download extra only while checkOpenWithPathFromDownload runs and is reset to empty
     * right after.
     */
    private var outputPathFromDownload = ""
    /**
     * The archives last passed to showExtractScreen. The openExtractScreen result handler reads
     * them back, because the ExtractData it receives carries only the password and the output
     * path.
     */
    private var extractFiles: List<AMCFile> = emptyList()

    /**
     * Recomputed from the adapter on every read, so a handler that reads size and then first()
     * queries the adapter twice.
     */
    internal val zipFiles: List<AMCFile>
        get() = amcFileAdapter.getAllZipFileSelected()


    /**
     * Reuses the instance the FragmentManager restored under the tag after recreation, and creates
     * a new one only if none exists, so a restored screen gets no duplicate. The result is cached,
     * so later calls return the same object. historyFragment and settingFragment follow the same
     * pattern.
     */
    private fun mainFragment(): MainFragment {
        if (mainFragment == null) {
            mainFragment = supportFragmentManager.findFragmentByTag(MainFragment.TAG) as? MainFragment
                ?: MainFragment.newInstance()
        }
        return mainFragment!!
    }

    private fun historyFragment(): HistoryFragment {
        if (historyFragment == null) {
            historyFragment = supportFragmentManager.findFragmentByTag(HistoryFragment.TAG) as? HistoryFragment
                ?: HistoryFragment.newInstance()
        }
        return historyFragment!!
    }

    private fun settingFragment(): SettingFragment {
        if (settingFragment == null) {
            settingFragment = supportFragmentManager.findFragmentByTag(SettingFragment.TAG) as? SettingFragment
                ?: SettingFragment.newInstance()
        }
        return settingFragment!!
    }

    /**
     * Hides the bottom bar and its divider while the search screen is on top. It reloads on every
     * navigation change because updateActionLayout hides the action bar whenever
     * currentNavFragment is a SettingFragment.
     */
    override fun onToolbarChanged(navFragment: Fragment) {
        val isSearchFragment = navFragment is SearchFragment
        binding.dividerBottomBar.visibility = if (isSearchFragment) View.GONE else View.VISIBLE
        binding.bottomBar.visibility = if (isSearchFragment) View.GONE else View.VISIBLE
        reloadData()
    }

    /**
     * Must match the three indices handled in getRootFragment.
     */
    override fun getNumberOfRootFragments(): Int = 3

    /**
     * Updates the highlighted tab first and then swaps the shown fragment, so the bar and the
     * content stay in step.
     */
    override fun switchToTab(tabIndex: Int) {
        binding.bottomBar.selectTab(tabIndex)
        switchToTabFragment(tabIndex)
    }

    /**
     * Any index other than the three tab constants falls back to the home fragment.
     */
    override fun getRootFragment(index: Int): Fragment {
        return when (index) {
            BottomTabNavigationView.TAB_HOME -> mainFragment()
            BottomTabNavigationView.TAB_HISTORY -> historyFragment()
            BottomTabNavigationView.TAB_ME -> settingFragment()
            else -> mainFragment()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart. eventBus replaces its earlier subscription, so the subscriptions
        // do not pile up.
        eventBus()
    }

    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // Removing the previous subscription from the CompositeDisposable also disposes it.
        // Without this step, each trip through onStart would add one more listener, and one
        // UpdateHomeEvent would trigger reloadData several times.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                reloadData()
            }.also { busDisposable = it }

        )

    }

    /**
     * The order matters. The binding must exist before initView sets up navigation, and both
     * bottom sheets must be set up before anything can call updateActionLayout.
     * openResultFromCompleted pushes fragments, so it runs after setupNav.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView(savedInstanceState)

        setupBottomSheet()
        setupBottomSheetActionMore()
        setupView()
        setupListenerActionBottom()

        openResultFromCompleted(savedInstanceState)
        // After recreation the screen is forced back to the home tab, and openResultFromCompleted
        // does nothing in that case.
        if (savedInstanceState != null) {
            switchToTab(BottomTabNavigationView.TAB_HOME)
        }

        loadAds("YOUR_BANNER_AD_UNIT_ID")
        loadCoBannerHome()
    }


    private fun loadCoBannerHome() {
        binding.myAdView.loadAd(
            this,
            "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID"
        )
    }

    /**
     * Public entry point so other code can reload the collapsible banner in myAdView.
     */
    fun showCollapseBanner() {
        loadCoBannerHome()
    }

    /**
     * Reads the path that createIntentCompleted puts in the intent. It is skipped on recreation so
     * the result screen is not pushed a second time, and it does nothing for an empty or missing
     * path. A file (for example ".../out.zip") opens the archived-files list, and a directory
     * opens internal storage at that folder.
     */
    private fun openResultFromCompleted(savedInstanceState: Bundle?) {
        val path = intent?.getStringExtra("DATA_OUTPUT_PATH") ?: ""
        if (savedInstanceState != null) return
        if (path.isEmpty()) return

        val file = File(path)
        if (!file.exists()) return

        if (file.isFile) {
            openArchiveFragmentWhenCompressSuccess(file.absolutePath)
        } else {
            // The folder name becomes the title, while both the absolute path and the raw path
            // string are passed on.
            openInternalStorageFragmentWhenExtractSuccess(
                file.name,
                file.absolutePath,
                path
            )
        }
    }


    /**
     * Runs on every onResume but does nothing until storage permission is granted. Each check
     * inside consumes its own input, so repeated resumes do not repeat the work.
     */
    private fun checkShowStoragePermissionDialog() {
        if (isAcceptStoragePermission()) {
            forceUpdate()
            checkOpenWithPathFromDownload()
            checkDownloadAction()
            showFileGetFromOtherApp()
        }
    }

    /**
     * Restarts this screen as a new task on top of a cleared back stack, using
     * createIntent(newTask = true).
     */
    private fun reOpenMain() {
        safedk_MainActivity_startActivity(this, createIntent(this, true))
    }

    override fun onResume() {
        super.onResume()
        checkShowStoragePermissionDialog()
    }

    private fun checkOpenWithPathFromDownload() {
        outputPathFromDownload = intent.getStringExtra(EXTRA_DOWNLOAD_PATH) ?: ""
        // The extra is removed so a later onResume with the same intent does not open the archive
        // again. showZipReaderDialog returns early when no existing file is found.
        intent.removeExtra(EXTRA_DOWNLOAD_PATH)
        showZipReaderDialog(File(outputPathFromDownload))

        outputPathFromDownload = ""
    }


    private fun showFileGetFromOtherApp() {

        // The stored path is cleared before the file is processed, so it is handled once even if
        // processing leaves the screen.
        if(appPreference.filePathGetFromOtherApp.isBlank()) return

        val file = File(appPreference.filePathGetFromOtherApp)
        appPreference.filePathGetFromOtherApp = ""
        val mimeTypeFromObject = getMimeType(file.absolutePath)
        // Non-archive files are added to the selection and go to the compress flow, while archives
        // go straight to extraction.
        if (!mimeTypeFromObject.isMimeTypeArchive(file.absolutePath)) {
            insertToFileEntity(file)
            return
        }
        showZipReaderDialog(file)
    }


    /**
     * Converts the file with toZipFile and stores it. On the main thread, the action bar is then
     * shown with only this one file, the recent list is reloaded, and the compress screen is
     * opened.
     */
    private fun insertToFileEntity(file: File) {
        val listFile = listOf(file.toZipFile())
        compositeDisposable.add(
            fileRepository.insertFiles(listFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        updateActionLayout(listFile)
                        rescanFileAndRefreshRecentList()
                        showCompressScreen()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Accepts only existing files that getMimeType and isMimeTypeArchive treat as archives. The
     * AMCFile is copied from AMCFile.EMPTY by position: path, name, last-modified time and size.
     * onExtract then opens ExtractActivity with no password and with extractFromZipFileDialog set
     * to true.
     */
    fun showZipReaderDialog(file: File) {
        if (!file.exists()) return

        val mimeTypeFromObject = getMimeType(file.absolutePath)
        if (!mimeTypeFromObject.isMimeTypeArchive(file.absolutePath)) {
            return
        }
        rescanFileAndRefreshRecentList()

        onExtract("", AMCFile.EMPTY.copy(file.absolutePath, file.name, file.lastModified(), file.length()))
    }


    private fun rescanFileAndRefreshRecentList() {
        mainFragment().loadRecent()
    }

    private fun forceUpdate() {
        // The flag is cleared after the dialog is shown, so each new-version signal shows the
        // dialog at most once. canShowForceUpdate is read against the time that updateForceTime
        // records when OK is pressed.
        if (appPreference.newVersionAvailable && appPreference.canShowForceUpdate()) {
            showUpdateDialog()
            appPreference.newVersionAvailable = false
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        // Resolving the three fragments before setupNav means getRootFragment returns the cached
        // or restored instances.
        mainFragment()
        historyFragment()
        settingFragment()

        setupBottomBar()
        setupNav(R.id.fragmentContainer, savedInstanceState)
    }

    private fun setupBottomBar() {
        binding.bottomBar.apply {
            setOnTabSelected { menuItemId ->
                switchToTabFragment(menuItemId)
                // Returning true accepts the tab selection.
                true
            }
            setOnTabReselected { menuId ->
                if (menuId == BottomTabNavigationView.TAB_HOME) {
                    val currentFragment = currentNavFragment
                    if (currentFragment is MainFragment) mainFragment().scrollToTop()
                }
            }
        }
    }

    private fun setupView() {
        compositeDisposable.addAll(
            binding.smartFilePicker.btnDeselectAll.click {
                //update all selected
                deleteAllFileSelected {
                    updateActionLayout(emptyList())
                    updateActionHome()
                }
            },
            binding.smartFilePicker.viewFiles.click {

            }
        )


        val recyclerView = binding.smartFilePicker.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = amcFileAdapter
        // Animations are turned off because updateActionLayout clears and refills the whole list
        // on every change.
        recyclerView.itemAnimator = null
    }

    private fun setupBottomSheetActionMore() {
        bottomSheetBehaviorActionMore = BottomSheetBehavior.from(binding.smartActionMore.root)
        bottomSheetBehaviorActionMore.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Switches the counter button's arrow: it points down while the list is expanded, and up in
     * every other state, including dragging and settling.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.smartFilePicker.root)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    sendEventName("EVENT_OPEN_LIST_FILE_SELECTED")
                    binding.llActionMain.actionCount.setDrawableTop(
                        R.drawable.ic_arrow_down
                    )
                } else {
                    binding.llActionMain.actionCount.setDrawableTop(
                        R.drawable.ic_arrow_top
                    )

                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Any state other than expanded, such as collapsed or dragging, leads to expanded.
     */
    private fun toggleBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }

    private fun toggleBottomSheetActionMore() {
        if (bottomSheetBehaviorActionMore.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehaviorActionMore.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehaviorActionMore.state = BottomSheetBehavior.STATE_EXPANDED

        }
    }


    /**
     * Counts the archives among the stored files. Exactly one goes straight to ExtractActivity,
     * while zero or several open the multi-archive screen. For example, two archives and three
     * other files give a count of 2, so ExtractMultipleZipActivity opens.
     */
    private fun checkBeforeExtract() {
        compositeDisposable.add(
            fileRepository.getAllFiles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { files ->
                        val archiveFile = files.filter { it.isArchive }
                        if (archiveFile.size == 1) {
                            showExtractScreen(archiveFile, extractFromZipFileDialog = false)
                        } else {
                            openExtractMultipleScreen.launch(ExtractMultipleZipActivity.createIntent(this))
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Every click subscription is added to compositeDisposable so it is released with the
     * activity. The actionDelete button only opens the more-actions sheet. Deleting happens from
     * that sheet's own button.
     */
    private fun setupListenerActionBottom() {
        compositeDisposable.addAll(
            binding.llActionMain.actionCount.click {
                toggleBottomSheet()
            },
            binding.llActionMain.actionCompress.click {
                checkBeforeShowCompressDialog()
            },
            binding.llActionMain.actionExtract.click {
                checkBeforeExtract()
            },
            binding.llActionMain.actionShare.click {
                shareMultipleZipFile(zipFiles)
            },
            binding.llActionMain.actionDelete.click {
                toggleBottomSheetActionMore()

            },
            binding.smartActionMore.btnDelete.click {
                showDeleteDialog()
                toggleBottomSheetActionMore()
            },
            binding.smartActionMore.btnInfo.click {
                // With one file selected, a details dialog is shown. With more, DetailFileActivity
                // opens through openRenameSuccess, so its result goes through the rename result
                // handling.
                if (zipFiles.size == 1) {
                    supportFragmentManager.showOnce("SmartDetailFileDialog") {
                        SmartDetailFileDialog.newInstance(zipFiles.first()).apply {
                        }
                    }
                } else {
                    openRenameSuccess.launch(DetailFileActivity.createIntent(this))

                }
                toggleBottomSheetActionMore()
            },
            binding.smartActionMore.btnRename.click {
                if (zipFiles.size == 1) {
                    supportFragmentManager.showOnce("SmartRenameDialog") {
                        SmartRenameDialog.newInstance(zipFiles.first()).apply {
                            onRenameSuccess = {
                                updateActionHome()
                            }
                            // Passes the dialog's processing flag straight into isCancelable.
                            onRenameProcessing = {
                                isCancelable = it
                            }
                        }
                    }
                } else {
                    // With several files selected, an interstitial runs first and
                    // RenameFileActivity opens afterwards.
                    callAdsBeforeAction("YOUR_INTERSTITIAL_AD_UNIT_ID") {
                        openRenameSuccess.launch(RenameFileActivity.createIntent(this))
                    }
                }

                toggleBottomSheetActionMore()
            }
        )
    }

    /**
     * On confirm, the progress view opens, and after 100 ms deleteWorker runs. Its callback clears
     * the stored selection and closes the progress view. deleteHistoryDatabase starts at once
     * rather than after the worker.
     */
    private fun showDeleteDialog() {
        supportFragmentManager.showOnce("SmartDeleteDialog") {
            SmartDeleteDialog.newInstance(zipFiles.size).apply {
                onDeleteSuccess = {
                    this@MainActivity.openActionProcessing()
                    this@MainActivity.postDelay(100) {
                        this@MainActivity.deleteWorker {
                            clearDataAndUpdateHome()
                            this@MainActivity.dismissProcessDialog()
                        }
                    }
                    deleteHistoryDatabase()
                }
            }
        }
    }

    /**
     * Looks up every stored file and deletes the history entries that match their paths, on the io
     * scheduler. Both the result and any error are discarded.
     */
    private fun deleteHistoryDatabase() {
        compositeDisposable.add(
            fileRepository.rx2GetAllFiles()
                .flatMap { fileRepository.deleteHistories(it.map { file -> file.path }) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                    },
                    {

                    }
                )
        )

    }

    /**
     * Clears every stored file off the main thread, then updates the home screen on the main
     * thread.
     */
    private fun clearDataAndUpdateHome() {
        compositeDisposable.add(
            fileRepository.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateActionHome()
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * If isHasSameFile reports a match in the selection, a dialog that cannot be dismissed makes
     * the user choose. Continue goes to compress, and extract opens the given original archive
     * with its password. With no match, compress opens directly.
     */
    private fun checkBeforeShowCompressDialog() {

        if (zipFiles.isHasSameFile()) {
            supportFragmentManager.showOnce("SmartSameFileCompressDialog") {
                SmartSameFileCompressDialog.newInstance().apply {
                    isCancelable = false
                    onContinueEvent = {
                        showCompressScreen()
                    }
                    onExtractEvent = { password, originalZipFile ->
                        showExtractScreen(
                            listOf(originalZipFile),
                            password
                        )
                    }
                }
            }
        } else {
            showCompressScreen()
        }

    }

    /**
     * Shows an interstitial, then passes the compress hint list built from the current selection
     * to CompressActivity.
     */
    private fun showCompressScreen() {
        callAdsBeforeAction("YOUR_INTERSTITIAL_AD_UNIT_ID") {
            openCompressScreen.launch(CompressActivity.createIntent(this, zipFiles.hintListCompressFile()))
        }

    }


    /**
     * Reads CompressData with the typed getParcelableExtra overload from API 33 and with a cast
     * below that. A missing result or missing data does nothing. After 100 ms the values go to
     * compressWorker.
     */
    private val openCompressScreen: ActivityResultLauncher<Intent> = startActivityForResult(onSuccess = { data ->
        if (data == null) return@startActivityForResult

        val compressData: CompressData? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra("EXTRA_COMPRESS_DATA", CompressData::class.java)
        } else {
            data.getParcelableExtra("EXTRA_COMPRESS_DATA") as? CompressData
        }
        if (compressData == null) return@startActivityForResult

        postDelay(100) {
            compressWorker(
                putDataCompress(
                    password = compressData.password,
                    smartCompressType = compressData.compressTypeValue,
                    compressLevel = compressData.compressLevel,
                    outputPath = compressData.outputPath
                )
            ) {
                // The completion is moved onto the UI thread before NewCompletedActivity is
                // launched with the worker's output.
                runOnUiThread {
                    openCompressSuccess.launch(
                        NewCompletedActivity.createIntent(
                            this,
                            ActionEvent.COMPRESS,
                            it
                        )
                    )
                }
            }
        }
    }) { }

    /**
     * Used for a single archive chosen directly, so extractFromZipFileDialog is always true here.
     */
    fun onExtract(password: String, amcFile: AMCFile) {
        val files = arrayListOf(amcFile)
        showExtractScreen(files, password, true)
    }

    /**
     * Stores files for the result handler before launching. A non-empty errorMessage means a retry
     * after a failed extraction, and it reopens ExtractActivity at once without the interstitial.
     * The file list itself is passed only when extractFromZipFileDialog is true. Otherwise an
     * empty list goes with the hint list.
     */
    fun showExtractScreen(files: List<AMCFile>, passwordIfNeed: String = "", extractFromZipFileDialog: Boolean = false, errorMessage: String = "", outputName: String = "") {
        extractFiles = files
        if (errorMessage.isNotEmpty()) {
            openExtractScreen.launch(
                ExtractActivity.createIntent(
                    this,
                    if (extractFromZipFileDialog) files as ArrayList<AMCFile> else arrayListOf(),
                    files.hintListExtractFile(),
                    passwordIfNeed,
                    extractFromZipFileDialog,
                    errorMessage,
                    outputName
                )
            )
        } else {
            callAdsBeforeAction("YOUR_INTERSTITIAL_AD_UNIT_ID") {
                openExtractScreen.launch(
                    ExtractActivity.createIntent(
                        this,
                        if (extractFromZipFileDialog) files as ArrayList<AMCFile> else arrayListOf(),
                        files.hintListExtractFile(),
                        passwordIfNeed,
                        extractFromZipFileDialog,
                        errorMessage,
                        outputName
                    )
                )
            }
        }
    }


    private val openExtractScreen: ActivityResultLauncher<Intent> = startActivityForResult(
        onSuccess = { data ->
            if (data == null) return@startActivityForResult

            val extractData: ExtractData? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // Same version split as for CompressData. A missing result or missing data leaves
                // the screen unchanged.
                data.getParcelableExtra("EXTRA_EXTRACT_DATA", ExtractData::class.java)
            } else {
                data.getParcelableExtra("EXTRA_EXTRACT_DATA") as? ExtractData
            }
            if (extractData == null) return@startActivityForResult
            val archiveFiles = extractFiles
            postDelay(100) {
                extractWorker(
                    putDataExtract(archiveFiles.firstOrNull()?.path ?: "", extractData.password, extractData.outputPath),
                    {
                        openExtractSuccess.launch(
                            NewCompletedActivity.createIntent(
                                this,
                                ActionEvent.EXTRACT,
                                it
                            )
                        )
                    }

                ) { outputName, errorMessage ->
                    showExtractScreen(archiveFiles, "", false, errorMessage, outputName)
                }
            }
        }
    ) { }


    /**
     * A missing result or missing EXTRA_TYPE counts as COMPRESS and reruns the duplicate check.
     * Otherwise the returned EXTRA_ZIP_FILE is extracted, or the whole selection when that extra
     * is absent, using EXTRA_PASS or an empty password.
     */
    private val openRenameSuccess: ActivityResultLauncher<Intent> = startActivityForResult(
        onSuccess = { data ->
            val event = data?.getSerializableExtra("EXTRA_TYPE") as? ActionEvent ?: ActionEvent.COMPRESS
            if (event == ActionEvent.COMPRESS) {
                checkBeforeShowCompressDialog()
            } else {
                val zipFile = data?.getParcelableExtra<AMCFile>("EXTRA_ZIP_FILE")
                showExtractScreen(zipFile?.let { arrayListOf(it) } ?: zipFiles, data?.getStringExtra("EXTRA_PASS").orEmpty(), extractFromZipFileDialog = true)
            }
        }
    ) { }

    private fun openArchiveFragmentWhenCompressSuccess(outputPath: String) {
        // Shows the archived-files list opened at the output path.
        pushFragment(MixFileFragment.newInstance(TypeFile.ARCHIVED, outputPath))
    }


    private fun openInternalStorageFragmentWhenExtractSuccess(
        name: String,
        path: String,
        outputPath: String
    ) {
        pushFragment(InternalStorageFragment.newInstance(name, path, outputPath))
    }


    /**
     * A missing output path is passed on as an empty string.
     */
    internal val openCompressSuccess: ActivityResultLauncher<Intent> = startActivityForResult(
        onSuccess = {
            val outputPath = it?.getStringExtra("DATA_OUTPUT_PATH")
            openArchiveFragmentWhenCompressSuccess(outputPath ?: "")
        }) { }

    internal val openExtractSuccess: ActivityResultLauncher<Intent> = startActivityForResult(
        onSuccess = {
            val outputPath = it?.getStringExtra("DATA_OUTPUT_PATH") ?: ""
            val file = File(outputPath)
            openInternalStorageFragmentWhenExtractSuccess(file.name, file.absolutePath, outputPath)
        }) { }

    /**
     * The output-folder and file-to-extract extras are checked separately, so a result carrying
     * both opens the folder and also starts extracting the file.
     */
    private val openExtractMultipleScreen: ActivityResultLauncher<Intent> = startActivityForResult(
        onSuccess = {
            val outputFolder = it?.getStringExtra("EXTRA_OUTPUT_FOLDER") ?: ""
            if (outputFolder.isNotEmpty()) {
                val dir = File(outputFolder)
                openInternalStorageFragmentWhenExtractSuccess(dir.name, outputFolder, outputFolder)
            }
            val filePathExtract = it?.getStringExtra("EXTRA_FILE_EXTRACT") ?: ""
            if (filePathExtract.isNotEmpty()) {
                onExtract("", File(filePathExtract).toZipFile())
            }
        }
    ) { }

    /**
     * Called on each navigation change and each UpdateHomeEvent. disposeLoadRecent runs before the
     * base class's disposable field is replaced by the new load.
     */
    private fun reloadData() {
        disposeLoadRecent()
        disposable = (fileRepository.getAllFiles()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    Timber.e("AAAA all file selected success")
                    updateActionLayout(it)
                },
                {
                    Timber.e(it)
                }
            ))
    }

    /**
     * Empty input collapses both sheets and hides the action bar. Extract is enabled only if at
     * least one file is an archive. For example, three files including one archive show "3 items"
     * with extract enabled. The bar is also hidden on the settings tab, and the adapter list is
     * fully rebuilt.
     */
    private fun updateActionLayout(amcFiles: List<AMCFile>) {

        if (amcFiles.isEmpty()) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehaviorActionMore.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.llActionMain.actionExtract.isEnabled = amcFiles.any { it.isArchive }
        binding.llActionMain.root.visibility =
            if (amcFiles.isEmpty() || currentNavFragment is SettingFragment) View.GONE else View.VISIBLE
        binding.llActionMain.actionCount.text = "%d items".format(amcFiles.size)
        binding.smartFilePicker.viewFiles.text =
            getString(R.string.list_of_selected_files, amcFiles.size)

        amcFileAdapter.clearItems()
        amcFileAdapter.addAllItems(convert(amcFiles))
    }

    /**
     * Each row's remove callback deletes that file through removeFile. Only after that does it
     * drop the row and update the home screen. The callback's first and third arguments are
     * ignored.
     */
    private fun convert(list: List<AMCFile>): List<FileViewType> {
        return FileSelectedDetailConverter(Fun3Callback<Int, AMCFile, Int> { _, zipFile, _ ->
            removeFile(zipFile) {
                amcFileAdapter.removeItem(zipFile)
                updateActionHome()
            }
        }).convert(list)
    }

    private fun showUpdateDialog() {
        supportFragmentManager.showOnce("ForceUpdateDialog") {
            // Cannot be dismissed. OK calls openCHPlayForceUpdate and records the time through
            // updateForceTime.
            ForceUpdateDialog.newInstance().apply {
                isCancelable = false
                setOnOkListener {
                    openCHPlayForceUpdate()
                    appPreference.updateForceTime()
                }
            }
        }
    }


    /**
     * Back is handled in order: an InternalStorageFragment may use it to go up one folder, a
     * pushed screen is popped, and only on a root tab does the double-press exit apply. Example: a
     * press at 0 s shows the toast, a press at 1.5 s exits, and a press at 2.5 s would show the
     * toast again.
     */
    override fun exitOnBackPressed() {
        //handle back pressed from internal
        val navFragment = currentNavFragment
        if(navFragment is InternalStorageFragment){
            if( navFragment.onBackPressedPath()){
                return
            }
        }

        if (!isRootFragment) {
            popFragment()
            return
        }

        // The exit check runs before the flag is set below, so the first press never exits.
        if (onBackPressed) super.exitOnBackPressed()
        if (!onBackPressed) {
            ToastUtil.showToast(this, "Click again to exit the app")
            onBackPressed = true

            postDelay(2000) {
                onBackPressed = false
            }
        }
    }

    companion object {

        private const val EXTRA_DOWNLOAD_PATH = "EXTRA_DOWNLOAD_PATH"
        private const val EXTRA_FILE_ARCHIVE = "EXTRA_FILE_ARCHIVE"
        private const val EXTRA_PATH_FROM_COMPLETED = "EXTRA_PATH_FROM_COMPLETED"


        /**
         * With newTask, the current task is cleared so this screen becomes its only activity.
         */
        fun createIntent(context: Context, newTask: Boolean = false): Intent {
            return Intent(context, MainActivity::class.java).apply {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }
        }

        /**
         * Always clears the task. openResultFromCompleted reads the DATA_OUTPUT_PATH extra and
         * opens a view of the output.
         */
        fun createIntentCompleted(context: Context, outputPath: String): Intent {
            return Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("DATA_OUTPUT_PATH", outputPath)
            }
        }

        /**
         * Logs the call through Logger, ignores a null intent, and otherwise starts the activity
         * from the given instance.
         */
        @JvmStatic
        fun safedk_MainActivity_startActivity(activity: MainActivity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lvn/bellevik/zipextractor/screen/ui/main/MainActivity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            activity.startActivity(intent)
        }
    }
}
