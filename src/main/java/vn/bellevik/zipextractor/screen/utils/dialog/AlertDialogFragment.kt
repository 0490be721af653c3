/*
 * Shows an AlertDialog whose texts come from a Bundle that the nested Builder fills and onCreate
 * reads back, while the button callbacks are handed to show and kept only in fields.
 * onCreateDialog prefers each non-blank string over its resource id. One result is delivered per
 * dialog: a click runs the matching callback, and cancel or dismiss fall back to the negative
 * callback unless a result was already sent.
 */
package vn.bellevik.zipextractor.screen.utils.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class AlertDialogFragment : DialogFragment(), DialogInterface.OnClickListener {
    /**
     * Each text has a string form and a resource-id form; an id of 0, which getInt returns when
     * the key is absent, means unset.
     */
    private var titleResId: Int = 0
    private var title: String = ""
    private var messageResId: Int = 0
    private var message: String = ""
    private var btnPositiveResId: Int = 0
    private var btnPositive: String = ""
    private var btnNegativeResId: Int = 0
    private var btnNegative: String = ""
    private var btnNeutralResId: Int = 0
    private var btnNeutral: String = ""

    /**
     * Defaults to true when setCancelable was never called; onCreateDialog copies it into
     * isCancelable.
     */
    private var isCancelableBundle = false

    /**
     * Becomes true only after a non-null listener has run, which stops onCancel and onDismiss from
     * also running the negative listener.
     */
    private var isResultSent = false

    /**
     * Set in show and not stored in the arguments, so a fragment that the FragmentManager
     * recreates has none of them; onDetach clears them.
     */
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null
    private var neutralListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
    }

    private fun initArguments() {
        arguments?.let {
            titleResId = it.getInt(BundleConstant.TITLE_RES_ID)
            title = it.getString(BundleConstant.TITLE, "")
            messageResId = it.getInt(BundleConstant.MESSAGE_RES_ID)
            message = it.getString(BundleConstant.MESSAGE, "")
            btnPositiveResId = it.getInt(BundleConstant.BUTTON_POSITIVE_RES_ID)
            btnPositive = it.getString(BundleConstant.BUTTON_POSITIVE, "")
            btnNegativeResId = it.getInt(BundleConstant.BUTTON_NEGATIVE_RES_ID)
            btnNegative = it.getString(BundleConstant.BUTTON_NEGATIVE, "")
            btnNeutralResId = it.getInt(BundleConstant.BUTTON_NEUTRAL_RES_ID)
            btnNeutral = it.getString(BundleConstant.BUTTON_NEUTRAL, "")
            isCancelableBundle = it.getBoolean(BundleConstant.IS_CANCELABLE, true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context for the builder, so the plain dialog
        // from DialogFragment is returned.
        val context = activity ?: return super.onCreateDialog(savedInstanceState)

        val mBuilder = AlertDialog.Builder(context)

        // A non-blank string wins over a resource id, e.g. setTitle("Delete") together with a
        // title id shows "Delete"; with neither set, there is no title.
        if (title.isNotBlank()) {
            mBuilder.setTitle(title)
        } else if (titleResId > 0) {
            mBuilder.setTitle(titleResId)
        }

        if (message.isNotBlank()) {
            mBuilder.setMessage(message)
        } else if (messageResId > 0) {
            mBuilder.setMessage(messageResId)
        }

        // A button appears only when it is configured, and every button reports its clicks to
        // onClick through this.
        if (btnPositive.isNotBlank()) {
            mBuilder.setPositiveButton(btnPositive, this)
        } else if (btnPositiveResId > 0) {
            mBuilder.setPositiveButton(btnPositiveResId, this)
        }

        if (btnNegative.isNotBlank()) {
            mBuilder.setNegativeButton(btnNegative, this)
        } else if (btnNegativeResId > 0) {
            mBuilder.setNegativeButton(btnNegativeResId, this)
        }

        if (btnNeutral.isNotBlank()) {
            mBuilder.setNeutralButton(btnNeutral, this)
        } else if (btnNeutralResId > 0) {
            mBuilder.setNeutralButton(btnNeutralResId, this)
        }

        isCancelable = isCancelableBundle

        return mBuilder.create()
    }

    override fun onDetach() {
        positiveListener = null
        negativeListener = null
        neutralListener = null
        super.onDetach()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                call(positiveListener)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                call(negativeListener)
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                call(neutralListener)
            }
        }

        // Dismissing leads on to onDismiss. If the clicked button had no listener, isResultSent is
        // still false there, so the negative listener runs, e.g. a positive button shown without
        // positiveListener ends up calling negativeListener.
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel runs the negative listener if there is one; the onDismiss that follows then
        // sees isResultSent and returns.
        if (isResultSent) return

        call(negativeListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (isResultSent) return

        call(negativeListener)
    }

    /**
     * A null listener is skipped without marking the result, so a later cancel or dismiss can
     * still run the negative listener.
     */
    private fun call(listener: (() -> Unit)?) {
        listener ?: return

        listener()
        isResultSent = true
    }

    /**
     * The listeners are stored before the transaction is committed, so they are in place before
     * any button exists. commitAllowingStateLoss lets the dialog be added even after the host has
     * saved its state, and add with a repeated tag adds a further fragment instead of replacing
     * one.
     */
    fun show(
        fm: FragmentManager,
        tag: String,
        neutralListener: (() -> Unit)? = null,
        negativeListener: (() -> Unit)? = null,
        positiveListener: (() -> Unit)? = null
    ) {
        this.positiveListener = positiveListener
        this.negativeListener = negativeListener
        this.neutralListener = neutralListener

        fm.beginTransaction()
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Keys written by Builder and read by initArguments, so both sides always use the same key.
     */
    private object BundleConstant {
        const val TITLE_RES_ID = "TITLE_RES_ID"
        const val TITLE = "TITLE"
        const val MESSAGE_RES_ID = "MESSAGE_ID"
        const val MESSAGE = "MESSAGE"
        const val BUTTON_POSITIVE_RES_ID = "BUTTON_POSITIVE_RES_ID"
        const val BUTTON_POSITIVE = "BUTTON_POSITIVE"
        const val BUTTON_NEGATIVE_RES_ID = "BUTTON_NEGATIVE_RES_ID"
        const val BUTTON_NEGATIVE = "BUTTON_NEGATIVE"
        const val BUTTON_NEUTRAL_RES_ID = "BUTTON_NEUTRAL_RES_ID"
        const val BUTTON_NEUTRAL = "BUTTON_NEUTRAL"
        const val IS_CANCELABLE = "IS_CANCELABLE"
    }

    /**
     * Collects the options into one Bundle; calling a setter twice keeps the last value, and
     * create attaches that Bundle as the fragment's arguments.
     */
    class Builder {
        private val args = Bundle()

        fun setTitle(title: String): Builder {
            args.putString(BundleConstant.TITLE, title)
            return this
        }

        fun setTitle(@StringRes resId: Int): Builder {
            args.putInt(BundleConstant.TITLE_RES_ID, resId)
            return this
        }

        fun setMessage(message: String): Builder {
            args.putString(BundleConstant.MESSAGE, message)
            return this
        }

        fun setMessage(@StringRes resId: Int): Builder {
            args.putInt(BundleConstant.MESSAGE_RES_ID, resId)
            return this
        }

        fun setPositiveButton(@StringRes resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_POSITIVE_RES_ID, resId)
            return this
        }

        fun setPositiveButton(positiveTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_POSITIVE, positiveTitle)
            return this
        }

        fun setNegativeButton(@StringRes resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_NEGATIVE_RES_ID, resId)
            return this
        }

        fun setNegativeButton(negativeTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_NEGATIVE, negativeTitle)
            return this
        }

        fun setNeutralButton(neutralTitle: String): Builder {
            args.putString(BundleConstant.BUTTON_NEUTRAL, neutralTitle)
            return this
        }

        fun setNeutralButton(@StringRes resId: Int): Builder {
            args.putInt(BundleConstant.BUTTON_NEUTRAL_RES_ID, resId)
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            args.putBoolean(BundleConstant.IS_CANCELABLE, isCancelable)
            return this
        }

        fun create(): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
