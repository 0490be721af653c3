/*
 * Lets the user browse internal storage one folder at a time, with a horizontal breadcrumb list of
 * the path and a vertical list of the folder's contents. The mode passed in through createIntent
 * decides what a tap on an item does. COMPRESS and EXTRACT let the user pick a single folder, or
 * create one, and return its path as the activity result. SEARCH toggles items and stores them
 * through fileRepository instead. Every navigation sets currentPath and then runs fetchData, which
 * pushes the path onto the breadcrumbs and reloads the listing. All Rx and click subscriptions are
 * added to the inherited compositeDisposable.
 */
package vn.bellevik.zipextractor.screen.ui.internal_storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber
import vn.bellevik.zipextractor.databinding.ActivityInternalStorageBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.ui.base.BaseActivity
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.StorageFileActivityConverter
import vn.bellevik.zipextractor.screen.utils.ToastUtil
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback
import vn.bellevik.zipextractor.screen.utils.dialog.CreateFolderDialog

class InternalStorageActivity : BaseActivity() {
    private lateinit var binding: ActivityInternalStorageBinding

    private val storagePathAdapter: StoragePathAdapter by lazy { StoragePathAdapter() }

    private val amcFileAdapter: AMCFileAdapter by lazy { AMCFileAdapter() }

    /**
     * The folder whose contents are listed; it is changed by breadcrumb taps, by opening a folder
     * and by onBackPressedPath.
     */
    private var currentPath = Constants.INTERNAL_STORAGE_PATH

    /**
     * The value returned by callBackPath; it stays at the storage root until activeItem records a
     * folder.
     */
    private var folderPathSelected = Constants.INTERNAL_STORAGE_PATH

    /**
     * Read lazily from the launching intent; a missing extra or one that is not this enum falls
     * back to SEARCH.
     */
    private val internalStorageType: InternalStorageType by lazy {
        val data = intent.getSerializableExtra(EXTRA_INTERNAL_STORAGE_TYPE)
        data as? InternalStorageType ?: InternalStorageType.SEARCH
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInternalStorageBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setupToolbar()
        setupRecyclerPath()
        setupRecyclerView()
        setupListener()
        fetchData()
    }

    private fun setupToolbar() {
        // Folder creation is offered only in the two modes that pick a destination folder.
        binding.toolBar.btnCreateFolder.isVisible =
            internalStorageType == InternalStorageType.COMPRESS || internalStorageType == InternalStorageType.EXTRACT
        updateTitle("Internal storage")
        compositeDisposable.addAll(
            binding.toolBar.btnBack.click {
                finish()
            }
        )
    }

    private fun updateTitle(title: String) {
        binding.toolBar.title.text = title
    }

    /**
     * The breadcrumb is updated before the listing is loaded; an empty scrollToFolderPath matches
     * no item, so no scroll happens.
     */
    private fun fetchData(scrollToFolderPath: String = "") {
        loadPath()
        load(scrollToFolderPath)
    }

    private fun setupListener() {
        compositeDisposable.addAll(
            binding.btnSelectFolder.click {
                callBackPath()
            },
            binding.toolBar.btnCreateFolder.click {
                createFolder()
            }
        )
    }

    private fun createFolder() {
        supportFragmentManager.showOnce(
            "CreateFolderDialog"
        ) {
            CreateFolderDialog.getInstance(currentPath).apply {
                onCreateFolder = { folderName, parentPath ->
                    handleCreateNewFolder(folderName, parentPath)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun handleCreateNewFolder(folderName: String, parentPath: String) {
        compositeDisposable.add(
            Single.fromCallable {
                val folder = File(parentPath, folderName)
                folder.mkdirs()
                folder.absolutePath
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        fetchData(scrollToFolderPath = it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * Hands the chosen folder back to the caller under EXTRA_FOLDER_PATH with RESULT_OK, then
     * closes.
     */
    private fun callBackPath() {
        val intent = Intent()
        intent.putExtra(
            EXTRA_FOLDER_PATH,
            folderPathSelected
        )
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setupRecyclerPath() {
        binding.recyclerPath.apply {
            layoutManager = LinearLayoutManager(
                this@InternalStorageActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = storagePathAdapter
            itemAnimator = null
        }

        // Tapping the breadcrumb of the folder already shown only scrolls the list to the top; any
        // other entry navigates there and reloads.
        storagePathAdapter.onItemClick = { path, _ ->
            if (currentPath == path.path) {
                binding.recyclerView.scrollToPosition(0)
            } else {
                currentPath = path.path
                updateTitle(path.name)
                fetchData()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InternalStorageActivity)
            adapter = amcFileAdapter
            itemAnimator = null
        }
    }

    private fun loadPath() {
        storagePathAdapter.addPath(currentPath)
    }

    /**
     * The repository result is converted before observeOn, so convert runs on whichever thread the
     * repository emits on. Only the adapter update happens on the main thread, where the new list
     * replaces the old items entirely.
     */
    private fun load(scrollToFolderPath: String = "") {
        compositeDisposable.add(
            fileRepository.getAllStorageFile(currentPath)
                .map {
                    convert(scrollToFolderPath, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        amcFileAdapter.apply {
                            clearItems()
                            addItems(it)

                            // The index is -1 when no item has that path, and always -1 for the
                            // empty default, so no scroll is posted.
                            val index = getIndexNewFolder(this, scrollToFolderPath)
                            if (index != -1) {
                                // The scroll is posted 100 ms later instead of being run at once
                                // after addItems.
                                binding.recyclerView.postDelayed(
                                    {
                                        binding.recyclerView.scrollToPosition(index)
                                    },
                                    100
                                )
                            }
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * A new converter is built on every load so that it captures the current mode, path and scroll
     * target. Its callbacks route item opens to openFile and item activations to activeItem.
     */
    private fun convert(
        scrollToFolderPath: String,
        list: List<AMCFile>
    ): List<FileViewType> {
        return StorageFileActivityConverter(
            scrollToFolderPath,
            internalStorageType,
            currentPath,
            Fun2Callback { zipFile, imageView ->
                openFile(zipFile, imageView)
            },
            Fun3Callback { zipFile, position, viewType ->
                activeItem(
                    amcFileAdapter,
                    zipFile,
                    position,
                    viewType
                )
            }
        ).convert(list)
    }

    /**
     * In the folder-picking modes this keeps exactly one folder selected. For example, with
     * folders A, B and C, tapping B finds index 1, selects B and unselects A and C. If no item has
     * the path, index is -1: every item is unselected, but folderPathSelected is still set.
     */
    private fun activeItem(
        adapter: AMCFileAdapter,
        file: AMCFile,
        position: Int,
        viewType: Int
    ) {
        if (internalStorageType == InternalStorageType.EXTRACT || internalStorageType == InternalStorageType.COMPRESS) {
            if (file.isFolder) {
                val index = adapter.items.indexOfFirst {
                    it is FileViewType.StorageFileActivityType && it.AMCFile.path == file.path
                }
                adapter.items.getOrNull(index)?.let {
                    (it as? FileViewType.StorageFileActivityType)?.AMCFile?.selected()
                }

                adapter.items.forEachIndexed { i, fileViewType ->
                    if (i != index) {
                        ((fileViewType as? FileViewType.StorageFileActivityType)?.AMCFile)?.unSelected()
                    }
                }
                folderPathSelected = file.path

                binding.btnSelectFolder.isVisible = true
                // The whole list is refreshed because selection flags may have changed on any row,
                // not just the tapped one.
                adapter.notifyAllForStorage()
            } else {
                ToastUtil.showToast(this, "Pls select a folder")
            }
        } else {
            // In SEARCH mode the adapter toggles the row itself, then the file is persisted, and
            // updateActionHome runs only after the repository call succeeds.
            amcFileAdapter.activeItem(
                position = position,
                viewType = viewType
            )

            insertOrDelete(file) {
                updateActionHome()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun insertOrDelete(
        file: AMCFile,
        action: () -> Unit
    ) {
        compositeDisposable.add(
            fileRepository.insertOrDelete(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        action()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    private fun openFile(
        file: AMCFile,
        imageView: ImageView
    ) {
        // Folders navigate in place. For files, a media rescan is started in the background and
        // the file is opened immediately, without waiting for the scan to finish.
        file.run {
            if (isDirectory) {
                currentPath = this.path
                updateTitle(this.name)
                fetchData()
            } else {
                // scan
                compositeDisposable.add(
                    Single.create<Boolean> {
                        // The Single emits only when rescanPath invokes its callback; if the
                        // callback never fires, the subscription stays pending.
                        rescanPath(path) {
                            it.onSuccess(true)
                        }
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                Timber.v("Success")
                            },
                            {
                                Timber.e("Fail")
                            }
                        )
                )

                openFileWith(this, imageView)
            }
        }
    }

    /**
     * Returns the position of the row whose path equals folderPath, or -1 if none matches.
     */
    private fun getIndexNewFolder(adapter: AMCFileAdapter, folderPath: String): Int {
        return adapter.items.indexOfFirst {
            it is FileViewType.StorageFileActivityType && it.AMCFile.path == folderPath
        }
    }

    /**
     * Returns whatever the breadcrumb adapter reports. When it supplies a previous path, only load
     * runs, not fetchData, so no breadcrumb is added and the toolbar title is not changed.
     */
    fun onBackPressedPath(): Boolean {
        return storagePathAdapter.onBackPressed { newPath ->
            currentPath = newPath
            load()
        }
    }

    /**
     * Chooses the behaviour of item taps and whether the create-folder and select-folder actions
     * appear.
     */
    enum class InternalStorageType {
        COMPRESS,
        EXTRACT,
        SEARCH
    }

    companion object {
        const val EXTRA_FOLDER_PATH = "EXTRA_FOLDER_PATH"
        private const val EXTRA_INTERNAL_STORAGE_TYPE = "EXTRA_INTERNAL_STORAGE_TYPE"

        /**
         * Builds the launch intent carrying the mode; callers read the picked folder from
         * EXTRA_FOLDER_PATH in the result.
         */
        fun createIntent(
            context: Context,
            internalStorageType: InternalStorageType
        ): Intent {
            val intent = Intent(
                context,
                InternalStorageActivity::class.java
            )
            intent.putExtra(EXTRA_INTERNAL_STORAGE_TYPE, internalStorageType)
            return intent
        }
    }
}
