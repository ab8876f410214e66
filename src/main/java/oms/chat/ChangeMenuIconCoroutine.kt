/*
 * Replaces the toolbar's overflow icon with a vertical handle drawable and shows or hides the
 * helpline menu action according to the view model's setting.
 */
package oms.chat

import android.view.View
import app.oms.binding.FenroLixBinding
import app.ui3.UiHelpers
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import androidx.appcompat.content.res.AppCompatResources

internal class ChangeMenuIconCoroutine(
    private val binding: FenroLixBinding,
    private val fragment: FenroLixFragment
) {
    operator fun invoke() {
        with(binding.toolbar) {
            // requireContext throws if the fragment is not attached to a context.
            setOverflowIcon(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_handle_vertical))
            // If no action view is found, the safe call leaves visibility unchanged.
            UiHelpers.findMenuActionView(this, R.id.oms_chat_menu_helpline)?.visibility =
                if (fragment.viewModel.isHelplineEnabled()) View.VISIBLE else View.GONE
        }
    }
}
