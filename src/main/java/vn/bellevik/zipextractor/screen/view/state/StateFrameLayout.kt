/*
 * Switches a frame layout between its own children and a full-size loading overlay, recording the
 * active state in currentState. The first showLoading inflates the overlay, tags it with LOADING
 * and adds it as a child; later calls make the same view visible again. showContent only hides
 * overlays and leaves the other children untouched.
 */
package vn.bellevik.zipextractor.screen.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import vn.bellevik.zipextractor.R

class StateFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), StateLayout {
    var currentState = StateLayout.State.CONTENT
    private var errorView: View? = null
    private var loadingView: View? = null

    companion object {
        const val TIME_DELAY_NO_NETWORK = 500L
    }

    override fun showLoading() {
        showBaseLoading(R.layout.layout_loading)
    }

    private fun showBaseLoading(loadingLayoutResId: Int) {
        // Returns early while already loading, so no second overlay is inflated.
        if (currentState == StateLayout.State.LOADING) {
            return
        }
        currentState = StateLayout.State.LOADING
        // Hides each overlay that does not match currentState, so currentState must be updated
        // before this call.
        hideAllViews()
        inflateLoadingView(loadingLayoutResId)
    }

    override fun showContent() {
        currentState = StateLayout.State.CONTENT
        hideAllViews()
    }

    private fun hideAllViews() {
        if (currentState != StateLayout.State.ERROR) {
            errorView?.visibility = View.GONE
        }
        if (currentState != StateLayout.State.LOADING) {
            loadingView?.visibility = View.GONE
        }
    }

    private fun inflateLoadingView(loadingLayoutResId: Int) {
        val view = loadingView
        if (view != null) {
            loadingView?.visibility = View.VISIBLE
        } else {
            // Inflates with no parent and keeps only the view found under R.id.container, which is
            // then added filling the whole layout.
            loadingView = LayoutInflater.from(context)
                .inflate(loadingLayoutResId, null, false).findViewById(R.id.container)
            loadingView?.tag = StateLayout.State.LOADING
            addStateView(loadingView as View)
        }
    }

    private fun addStateView(view: View) {
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
