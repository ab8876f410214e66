/*
 * Shows a dialog asking to confirm adding a new customer. OK navigates back with a bundle holding
 * IS_POSITIVE, while Cancel only dismisses the dialog and returns no result.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.confirmationdialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.alveza.mhcpanel.feature_welvivik.R
import app.ui3.navigateBackWithResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmationDialogFragment : SehatSathiDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =

            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.sell_aayu_card_add_new_customer_title)
                setMessage(R.string.sell_aayu_card_add_new_customer_desc)
                setPositiveButton(R.string.general_key_okay) { _, _ ->
                    navigateBackWithResult(bundleOf("IS_POSITIVE" to true))

                }
                setNegativeButton(R.string.general_key_cancel) { dialog, _ -> dialog.dismiss() }
            }.create()
}
