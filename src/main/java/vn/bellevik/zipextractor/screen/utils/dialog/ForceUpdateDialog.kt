/*
 * Dialog for a required update with one OK button that runs the listener given through
 * setOnOkListener. The listener lives only in this instance, so it has to be set each time the
 * dialog is created.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import vn.bellevik.zipextractor.R
import vn.bellevik.zipextractor.extension.click

class ForceUpdateDialog : DialogFragment() {

    private var onOkListener: (() -> Unit)? = null

    fun setOnOkListener(listener: () -> Unit) {
        onOkListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because AlertDialog gives the view its own container through
        // setView.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.force_update_dialog, null, false)
        // The dialog stays open after OK: the update is required, so the user comes back to it.
        view.findViewById<View>(R.id.btnOK)!!.click { onOkListener?.invoke() }
        return AlertDialog.Builder(requireContext(), R.style.Transparent).setView(view).create()
    }

    companion object {
        fun newInstance() = ForceUpdateDialog()
    }
}
