package accountsetting

import androidx.core.net.toUri
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import app.callbacks2.UriLauncher

class AccountSettingSehatSathiClick(
    private val accountSettingFragment: AccountSettingFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so this must run while attached.
        UriLauncher.launch(
            "https://links.example/becomeSehatSathi".toUri(),
            accountSettingFragment.requireContext()
        )
    }
}
