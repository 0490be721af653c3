/*
 * Shows the contents of one folder as a file list, with a horizontal path list above it. Every
 * change of folder (a path tap, a directory tap or a bus event asking for the current screen) sets
 * currentPath and calls fetchData, which adds the path and then reloads the file list. Each result
 * replaces the adapter rows and syncs the select-all icon. Selection changes go to the repository,
 * then to updateActionHome with updateCurrentScreen false. Views are set up only on the first
 * onViewInitialized, but the bus subscription is renewed on every onStart.
 */
package vn.bellevik.zipextractor.screen.ui.internal_storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.databinding.FragmentInternalStorageBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.extension.click
import vn.bellevik.zipextractor.extension.rescanPath
import vn.bellevik.zipextractor.screen.Constants
import vn.bellevik.zipextractor.screen.push.firebase.sendScreenViewEvent
import vn.bellevik.zipextractor.screen.ui.base.BaseCachedViewFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.StorageFileConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class InternalStorageFragment : BaseCachedViewFragment() {

    private var _binding: FragmentInternalStorageBinding? = null
    /**
     * Throws while _binding is null, so it is valid only from onInitializeView until onDestroy.
     */
    private val binding get() = _binding!!
    private val storagePathAdapter by lazy { StoragePathAdapter() }
    private val amcFileAdapter by lazy { AMCFileAdapter() }
    /**
     * Replaced from ARGS_PATH in setupToolbar, then by each navigation step; load and the
     * converter both read it.
     */
    private var currentPath: String = Constants.INTERNAL_STORAGE_PATH
    /**
     * Empty string when the argument is missing; it is handed to StorageFileConverter.
     */
    private val newOutputPath by lazy { arguments?.getString(ARGS_NEW_OUTPUT_PATH) ?: "" }
    /**
     * Holds the latest bus subscription so that eventBus can drop it before it subscribes again.
     */
    private var busDisposable: Disposable? = null

    override fun onStart() {
        super.onStart()
        eventBus()
    }

    private fun eventBus() {
        // CompositeDisposable.remove also disposes the subscription, so repeated onStart calls
        // leave one live handler instead of several that would each call fetchData.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive<UpdateHomeEvent> {
                // Selection callbacks in this fragment send updateCurrentScreen = false, so they
                // do not trigger a reload of the list they just changed.
                if (it.updateCurrentScreen) {
                    fetchData()
                }
            }.also { busDisposable = it })
    }

    override fun onInitializeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInternalStorageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // When a cached view is reused, setup and the first load are skipped, so the folder the
        // user navigated to is kept.
        if (!isViewCreated) {
            context?.sendScreenViewEvent("InternalStorageScreen")
            setupToolbar()
            initView()
            fetchData()
        }
    }

    private fun setupToolbar() {
        // This has to run before fetchData in onViewInitialized, so the first load uses the path
        // from the arguments.
        currentPath = arguments?.getString(ARGS_PATH) ?: Constants.INTERNAL_STORAGE_PATH
        updateTitle(arguments?.getString(ARGS_TITLE) ?: getString(R.string.internal_storage))

        compositeDisposable.addAll(
            binding.iconCheckList.click {
                handleCheckListAll()
            },

            binding.toolBar.btnBack.click {
                pop()
            }
        )
    }

    private fun updateTitle(title: String) {
        binding.toolBar.title.text = title
    }

    private fun fetchData() {
        loadPath()
        load()
    }

    private fun initView() {
        setupRecyclerPath()
        setupRecyclerView()
        setupListener()
    }

    private fun setupRecyclerPath() {
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerPath.layoutManager = layoutManager
        binding.recyclerPath.adapter = storagePathAdapter
        binding.recyclerPath.itemAnimator = null

        // Tapping the folder already shown only scrolls the list; any other entry opens that
        // folder.
        storagePathAdapter.onItemClick = { pathStorage, _ ->
            if (currentPath == pathStorage.path) {
                // Scroll to top
                binding.recyclerView.scrollToPosition(0)
            } else {
                currentPath = pathStorage.path
                updateTitle(pathStorage.name)
                fetchData()
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = amcFileAdapter
        binding.recyclerView.itemAnimator = null
    }

    private fun setupListener() {

    }

    private fun handleCheckListAll() {
        // This is the state before the tap. True means every row is selected, so the tap deselects
        // them all. Example: 3 of 3 selected gives true, the icon becomes unselected with the
        // selectAll text, and nothing is inserted again.
        val selectedAll = amcFileAdapter.isSelectedAllStorageFile()
        binding.iconCheckList.isSelected = !selectedAll
        // When the fragment is detached, the icon state has already flipped, but the text and the
        // repository are not updated.
        val context = context ?: return
        if (!selectedAll) {
            binding.iconCheckList.text = context.getString(R.string.deselect)
        } else {
            binding.iconCheckList.text = context.getString(R.string.selectAll)
        }

        selectAllStorageFile(selectedAll)
    }

    private fun loadPath() {
        storagePathAdapter.addPath(currentPath)
    }

    private fun load() {
        compositeDisposable.add(
            fileRepository.getAllStorageFile(currentPath)
                .map {
                    // The converter reads currentPath at the moment the map runs.
                    convert(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Clear first, so a reload replaces the rows instead of adding to them.
                    amcFileAdapter.clearItems()
                    amcFileAdapter.addItems(it)

                    val selectedAll = amcFileAdapter.isSelectedAllStorageFile()
                    // A result can arrive after onDestroy has cleared _binding; without this
                    // check, the binding getter would throw.
                    if (_binding != null) binding.iconCheckList.isSelected = selectedAll
                }, {
                    Timber.e(it)
                })
        )
    }

    private fun convert(list: List<AMCFile>): List<FileViewType> {
        return StorageFileConverter(currentPath, Fun2Callback { amcFile, imageView ->
            openFile(amcFile, imageView)
        }, Fun3Callback { oldSelected, amcFile, newSelected ->
            amcFileAdapter.activeItem(oldSelected, newSelected)
            amcFileAdapter.updateTitleState(amcFile, newSelected)

            // Reports back with updateCurrentScreen = false, so this screen's own bus handler
            // skips the reload.
            insertOrDelete(amcFile) {
                updateActionHome(updateCurrentScreen = false)
            }
        }, newOutputPath).convert(list)
    }

    private fun openFile(amcFile: AMCFile, imageView: ImageView) {
        if (amcFile.isDirectory) {
            currentPath = amcFile.path
            updateTitle(amcFile.name)
            fetchData()
        } else {
            compositeDisposable.add(
                Single.create<Boolean> { emitter ->
                    val context = context
                    if (context != null) {
                        context.rescanPath(amcFile.path) {
                            emitter.onSuccess(true)
                        }
                    } else {
                        emitter.onSuccess(false)
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.v("Success")
                    }, {
                        Timber.e("Fail")
                    })
            )

            // Runs straight away, without waiting for the rescan above to finish.
            openFileWith(amcFile)
        }
    }

    private fun selectAllStorageFile(selectedAll: Boolean) {
        val list = amcFileAdapter.getAllStorageFile()
        compositeDisposable.add(
            fileRepository.deleteFiles(list).flatMap {
                if (selectedAll) {
                    Observable.just(Unit)
                } else {
                    fileRepository.insertFiles(list)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs only after the repository work succeeds; each row state is refreshed
                    // and every row is redrawn.
                    amcFileAdapter.updateAllItemStorage()
                    updateActionHome(false)
                }, {
                    Timber.e(it)
                })
        )
    }

    fun onBackPressedPath(): Boolean {
        // The callback's path becomes currentPath, and only load runs here, not loadPath or
        // updateTitle.
        return storagePathAdapter.onBackPressed {
            currentPath = it
            load()
        }
    }

    override fun onDestroy() {
        // After this, late load results are skipped by the _binding check.
        _binding = null
        super.onDestroy()
    }

    companion object {
        val TAG: String = InternalStorageFragment::class.java.simpleName
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_PATH = "ARGS_PATH"
        private const val ARGS_NEW_OUTPUT_PATH = "ARGS_NEW_OUTPUT_PATH"
        /**
         * newOutputPath defaults to an empty string, which matches the field's fallback.
         */
        fun newInstance(
            title: String,
            path: String,
            newOutputPath: String = ""
        ) = InternalStorageFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_TITLE, title)
                putString(ARGS_PATH, path)
                putString(ARGS_NEW_OUTPUT_PATH, newOutputPath)
            }
        }
    }
}
