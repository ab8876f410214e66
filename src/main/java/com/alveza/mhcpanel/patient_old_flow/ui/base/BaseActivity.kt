/*
 * Base activity that wraps its context with LocaleHelper, creates its presenter and a
 * non-cancelable LoadingDialog in onCreate, and raises a shared started-activity counter in
 * onStart, lowering it again in onStop.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.base

import android.content.Context
import android.os.Bundle
import patient.consultation.IntHolder
import dagger.android.support.DaggerAppCompatActivity
import app.bodytag.LoadingDialog
import app.locale.LocaleHelper
import app.viewmodel.BaseViewModel

abstract class BaseActivity<V : BaseViewModel>() : DaggerAppCompatActivity()
{

    lateinit var progressDialog: LoadingDialog
    var presenter: V? = null
    abstract fun createPresenter(): V?

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A presenter that is already set is kept, and createPresenter runs only while the field
        // is null.
        presenter =this.presenter ?:createPresenter()
        progressDialog = LoadingDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

    }


    override fun onStart() {
        super.onStart()
        // Counts the activities that are currently started
        IntHolder.value++
    }

    override fun onStop() {
        super.onStop()
        // Balances the increment made in onStart.
        IntHolder.value--
    }

}
