/*
 * Base dialog fragment whose dialog has no title bar and a transparent window background, with its
 * window stretched to fill the screen and an empty full-size RelativeLayout as its content.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) {

        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mBackgroundLayout = RelativeLayout(activity)
        mBackgroundLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireActivity())
        // requestWindowFeature must run before setContentView, because the platform rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBackgroundLayout)
        // With a transparent background only the content draws, and the setLayout call after it
        // overrides the dialog window's default wrap-content size.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onDetach() {
        super.onDetach()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
