/*
 * Collects nudge lists while the owner is at least in the given lifecycle state, and restarts
 * collection each time it re-enters that state. Non-empty lists are drawn as auto-scrolling strips
 * in the binding's compose view, and the function suspends until the lifecycle is destroyed.
 */
package app.managepayments

import android.view.View
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.feature_jalrilix.ui.managepayments.ManageJalriLixFragment
import ui.lifecycle.compose.ComposeContainer
import app.databinding.ManageJalriLixBinding
import app.deeplink.navigate
import kotlinx.coroutines.flow.Flow
import app.nudge.ui.AutoScrollCommonNudgeStrips

suspend fun SetupObserversCoroutine(
    lifecycle: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    obsNudges: Flow<List<ScreenSpecificNudge>>,
    f: ManageJalriLixFragment,
    binding: ManageJalriLixBinding
) {
    lifecycle.repeatOnLifecycle(lifecycleState) {
        obsNudges.collect { nudges ->
            if (nudges.isNotEmpty()) {
                binding.nudgeContainer.visibility = View.VISIBLE
                binding.nudgeView.setContent {
                    ComposeContainer.Render {
                        // Tapping a strip passes its deeplink to the fragment's navigator.
                        AutoScrollCommonNudgeStrips(Modifier, nudges, false) { deeplink ->
                            f.sehatSathiNavigator.navigate(deeplink)
                        }
                    }
                }
            }
        }
    }
}
