package com.alveza.image_marker

import accountsetting.AccountSettingStorePicsClick
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.about.AboutFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment

/**
 * Shared click listener of the profile screens; [kind] selects the handler and [target] is the
 * screen it acts on: 12 the account settings' store pictures entry (guests go to login first),
 * 13 the about screen's FCM token copy, 14 the store payments' back arrow.
 */
class ForwardingClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            12 -> {
                val fragment = target as AccountSettingFragment
                fragment.requireLoggedIn(AccountSettingStorePicsClick(fragment))
            }
            13 -> {
                val fragment = target as AboutFragment
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("F", fragment.viewModel.fcmToken))
                Toast.makeText(fragment.requireContext(), "FCM Token copied", Toast.LENGTH_SHORT).show()
            }
            14 -> NavigationHelper.findNavController(target as SetupStorePaymentsFragment).navigateUp()
        }
    }
}
