/*
 * A dialog fragment on BaseDialogFragment that inflates its content in onCreateView without
 * attaching it to the container, and runs the base onViewCreated before its own step.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseDialogFragment

class CustomDialogFragment:BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(0, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throw NullPointerException()
    }
}
