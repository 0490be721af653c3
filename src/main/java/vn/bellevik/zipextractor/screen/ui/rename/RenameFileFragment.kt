/*
 * Shows every file from fileRepository.getAllFiles as a list that reloads when an UpdateHomeEvent
 * asks to refresh the current screen. After the view is inflated, initView attaches a lazily
 * created adapter to the recycler and calls load. load fetches the files off the main thread and
 * replaces the adapter's items on it. convert attaches two row callbacks: extract, which returns
 * the password and file to the hosting activity and finishes it, and rename, which opens a
 * SmartRenameDialog that reloads the list on success.
 */
package vn.bellevik.zipextractor.screen.ui.rename

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import vn.bellevik.zipextractor.config.rx.RxBus
import vn.bellevik.zipextractor.config.rx.receive
import vn.bellevik.zipextractor.config.rx.UpdateHomeEvent
import vn.bellevik.zipextractor.databinding.FragmentRenameFileDetailBinding
import vn.bellevik.zipextractor.domain.AMCFile
import vn.bellevik.zipextractor.domain.ActionEvent
import vn.bellevik.zipextractor.extension.showOnce
import vn.bellevik.zipextractor.screen.ui.action.SmartRenameDialog
import vn.bellevik.zipextractor.screen.ui.base.BaseFragment
import vn.bellevik.zipextractor.screen.ui.main.AMCFileAdapter
import vn.bellevik.zipextractor.screen.ui.main.FileViewType
import vn.bellevik.zipextractor.screen.ui.main.RenameFileDetailConverter
import vn.bellevik.zipextractor.screen.utils.action.Fun2Callback
import vn.bellevik.zipextractor.screen.utils.action.Fun3Callback

class RenameFileFragment : BaseFragment() {
    private var _binding: FragmentRenameFileDetailBinding? = null
    /**
     * Non-null accessor for _binding; it throws if used before onCreateView or after onDestroy
     * clears the field.
     */
    private val binding get() = _binding!!

    private val amcFileAdapter by lazy { AMCFileAdapter() }

    override fun onStart() {
        super.onStart()

        // Subscribing on every start is safe from stacking because eventBus first drops the
        // subscription it made last time.
        eventBus()
    }

    /**
     * Remembers the current bus subscription so the next eventBus call can find and remove it.
     */
    private var busDisposable: Disposable? = null

    private fun eventBus() {
        // CompositeDisposable.remove also disposes the removed subscription, so the old listener
        // stops receiving events.
        busDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.addAll(
            RxBus.receive(UpdateHomeEvent::class.java) {
                // Events whose updateCurrentScreen is false leave this list untouched.
                if (it.updateCurrentScreen) {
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
        _binding = FragmentRenameFileDetailBinding.inflate(inflater, container, false)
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
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RenameFileFragment.context)
            adapter = amcFileAdapter
            // With no item animator, the clear-and-refill in load redraws rows without change
            // animations.
            itemAnimator = null
        }
    }

    private fun load() {
        // The repository call runs on the IO scheduler and results arrive on the main thread. On
        // an error, the error is only logged and the list keeps its previous items.
        compositeDisposable.add(fileRepository.getAllFiles()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ files ->
                amcFileAdapter.clearItems()
                // Clearing before adding makes each load a full replacement, so reloads never
                // duplicate rows.
                amcFileAdapter.addItems(convert(files))
            }, {
                Timber.e(it)
            }))
    }

    private fun convert(files: List<AMCFile>): List<FileViewType> {
        // openFileWith supplies the password and zip file, which onExtractEvent then passes back
        // to the activity.
        val onExtractCallback = Fun2Callback { file: AMCFile, view: ImageView ->
            openFileWith(file) { password, zipFile ->
                onExtractEvent(password, zipFile)
            }
        }

        val onRenameCallback = Fun3Callback { _: Int, zipFile: AMCFile, _: Int ->
            childFragmentManager.showOnce("SmartRenameDialog") {
                // A successful rename reloads this list and lets the dialog run its
                // updateActionHome.
                SmartRenameDialog.newInstance(zipFile).also { renameDialog ->
                    renameDialog.onRenameSuccess = {
                        load()
                        renameDialog.updateActionHome()
                    }
                }
            }
        }

        // The converter turns the files into row view types that carry both callbacks.
        return RenameFileDetailConverter(
            onExtractCallback,
            onRenameCallback,
        ).convert(files)
    }

    private fun onExtractEvent(password: String, file: AMCFile) {
        val data = Intent().apply {
            putExtra("EXTRA_TYPE", ActionEvent.EXTRACT)
            putExtra("EXTRA_PASS", password)
            // The Parcelable cast selects the Parcelable overload of putExtra for the file.
            putExtra("EXTRA_ZIP_FILE", file as Parcelable)
        }

        // When the fragment has no activity, the safe calls skip both setResult and finish.
        with(activity) {
            this?.setResult(Activity.RESULT_OK, data)
            this?.finish()
        }
    }

    override fun onDestroy() {
        // Clearing the binding releases the inflated views held by this fragment.
        _binding = null
        super.onDestroy()
    }

    companion object {
        val TAG = RenameFileFragment::class.java.simpleName

        /**
         * Arguments start as an empty Bundle.
         */
        fun newInstance() = RenameFileFragment().apply {
            arguments = Bundle()
        }
    }
}
