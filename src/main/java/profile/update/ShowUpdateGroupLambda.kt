/*
 * Switches the update screen to its update-available layout and then asks the view model for the
 * download size.
 */
package profile.update

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding4.AboutUpdateBinding
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment

class ShowUpdateGroupLambda(
    private val binding: AboutUpdateBinding,
    private val fragment: DownloadUpdateFragment,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        binding.updateGroup.isVisible = true
        binding.noUpdateGroup.isGone = true
        fragment.viewModel.getUpdateSize()
    }

}
