package accountsetting

import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.ActionOnlyNavDirections
import app.util4.AppUtils

class AccountSettingEditProfileClick(
    private val fragment: AccountSettingFragment
) : () -> Unit {
    override fun invoke() {
        // Navigation is sent as an event on profilePic, so ActionOnlyNavDirections must fit its
        // DocumentUploadRequest type.
        AppUtils.postEvent(
            fragment.viewModel.profilePic,
            ActionOnlyNavDirections(R.id.to_agentEditProfileFragment)
        )
    }
}
