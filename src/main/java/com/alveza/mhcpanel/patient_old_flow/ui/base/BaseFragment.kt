/*
 * Base fragment that gives subclasses a short toast and a blocking LoadingDialog. The dialog is
 * built in onAttach from the host, so showLoading and dismissLoading do nothing before attach.
 * showLoading swaps the dialog's inner spinner for one built with the given message, and
 * hideLoading only forwards to dismissLoading.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import dagger.android.support.DaggerFragment
import app.bodytag.LoadingDialog

abstract class BaseFragment : DaggerFragment() {

    private var loadingDialog: LoadingDialog?=null

    fun showToast(msg: String) = Toast.makeText(
        activity,
        msg,
        Toast.LENGTH_SHORT
    ).show()

    fun showLoading(msg: String) {
        // Only a hidden dialog is shown; a dialog that is already showing keeps its current
        // message, and a null dialog makes the call do nothing.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.let {
                it.show()
                // show() put up the dialog's own spinner; it gives way to this message's spinner
                it.loadingDialog.dismiss()
                it.loadingDialog = it.createDialog(msg)
                it.loadingDialog.setCancelable(false)
                it.loadingDialog.setCanceledOnTouchOutside(false)
                it.loadingDialog.show()
            }
        }
    }


    fun dismissLoading() {
        if(loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    fun hideLoading() = dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)

            // The cast needs the host context to be an Activity, otherwise attaching throws
            // ClassCastException.
            loadingDialog= LoadingDialog(context as Activity)
        loadingDialog?.apply {
            setCancelable(false)
        }

        loadingDialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
