/*
 * Builds Material alert dialogs, PDF viewer intents and theme colors from a Context.
 * createAlertDialog treats R.string.empty_string as "not given", so any title, message or button
 * whose id equals it is left off the builder. createPdfViewerIntent also sets the static
 * PdfViewerActivity.isPDFFromPath flag, so the intent built most recently decides that flag for
 * the next launch. resolveThemeColor is also called by CustomTabLauncher for toolbar colors.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.callbacks.DialogClickHandler
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alveza.mhcpanel.base_android.R
import com.rajat.pdfviewer.PdfViewerActivity

object AppDialogs {
    fun createAlertDialog(
        context: Context,
        @StringRes widgetTitle: Int = R.string.empty_string,
        @StringRes androidDescription: Int = R.string.empty_string,
        @StringRes negativeTextId: Int = R.string.empty_string,
        @StringRes positiveTextId: Int = R.string.empty_string,
        onPositiveClick: () -> Unit = NoOpPositiveAction,
        onNegativeClick: () -> Unit = NoOpNegativeAction,
        @LayoutRes contentLayoutRes: Int? = null,
        glucoseMonitorType2: Int?,
        cancelable: Boolean = true,
        contentBinding: ViewDataBinding? = null
    ): AlertDialog {
        val androidDialog = MaterialAlertDialogBuilder(context).apply {
            setCancelable(cancelable)

            if (widgetTitle != R.string.empty_string)
                setTitle(widgetTitle)

            if (androidDescription != R.string.empty_string)
                setMessage(androidDescription)

            // Click callbacks are wrapped in listener objects only when their button is shown. The
            // default callbacks do nothing.
            if (negativeTextId != R.string.empty_string) {
                val negativeListener = FollowUpCaseSubmitSubcomponent(onNegativeClick)
                setNegativeButton(negativeTextId, negativeListener)
            }

            if (positiveTextId != R.string.empty_string) {
                val positiveListener = DialogClickHandler(onPositiveClick, 1)
                setPositiveButton(positiveTextId, positiveListener)
            }

            // A layout id wins over a binding. contentBinding's root is used only when
            // contentLayoutRes is null, and with neither given the dialog has no custom view.
            contentLayoutRes?.let {
                setView(it)
            } ?: contentBinding?.let {
                setView(it.root)
            }
        }

        // create() returns the dialog without showing it, so the caller must call show().
        return androidDialog.create()
    }

    fun createPdfViewerIntent(context: Context, pdfUrl: String?): Intent {
        return if (pdfUrl?.startsWith("https://", ignoreCase = true) == true) {
            // Remote PDF
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("pdf_file_url", pdfUrl)
            intent.putExtra("pdf_file_title", null as String?)
            intent.putExtra("pdf_file_directory", null as String?)
            intent.putExtra("enable_download", false)
            // The flag is static on the activity class and shared by every launch. It must be set
            // before the intent is started, and the next call here overwrites it.
            PdfViewerActivity.isPDFFromPath = false
            intent
        } else {
            // Local PDF path
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("pdf_file_url", pdfUrl)
            intent.putExtra("pdf_file_title", null as String?)
            intent.putExtra("pdf_file_directory", null as String?)
            intent.putExtra("enable_download", false)
            // from_assests is only put in the local branch; the remote intent omits it.
            intent.putExtra("from_assests", false)
            PdfViewerActivity.isPDFFromPath = true
            intent
        }
    }



    /**
     * MaterialColors.getColor throws IllegalArgumentException with the given message when the
     * current theme does not define attrRes.
     */
    fun resolveThemeColor(context: Context, attrRes: Int): Int {
        return MaterialColors.getColor(
            context,
            attrRes,
            "No Color defined in current theme"
        )
    }
}
