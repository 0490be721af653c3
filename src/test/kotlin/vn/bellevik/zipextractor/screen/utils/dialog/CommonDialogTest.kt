/*
 * Shows CommonDialog from a Robolectric AppCompatActivity and taps its buttons. Each show call
 * builds a fresh activity, registers an OK listener that bumps the shared oks counter, shows the
 * dialog and idles the main looper. The tests then check that counter and whether the fragment is
 * still added.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import vn.bellevik.zipextractor.screen.ScreenFlow
import vn.bellevik.zipextractor.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogTest {
    private var oks = 0

    private fun show(cancelable: Boolean): CommonDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return CommonDialog.newInstance("Error", "Try later", "OK", cancelable).apply {
            setOnOkListener { oks++ }
            show(activity.supportFragmentManager, "CommonDialog")
            // The fragment transaction that show starts runs on the main looper, so without
            // idling, requireDialog in tap would find no dialog yet.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun CommonDialog.tap(id: Int) {
        ScreenFlow.tap(requireDialog().findViewById<View>(id)!!)
    }

    @Test
    fun okCallsBackAndCloses_cancelOnlyCloses() {
        val ok = show(true)
        ok.tap(R.id.btnOK)
        assertEquals(1, oks)
        assertFalse(ok.isAdded)

        val cancel = show(true)
        cancel.tap(R.id.btnCancel)
        // The count is still 1 because oks is shared by both dialogs, so the Cancel tap must not
        // call the OK listener.
        assertEquals(1, oks)
        assertFalse(cancel.isAdded)
    }

    @Test
    fun aDialogThatCannotBeCancelledOffersOnlyOk() {
        val dialog = show(false)
        assertFalse(dialog.isCancelable)
        assertEquals(View.GONE, dialog.requireDialog().findViewById<View>(R.id.btnCancel)!!.visibility)
    }
}
