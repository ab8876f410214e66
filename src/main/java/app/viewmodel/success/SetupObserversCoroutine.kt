/*
 * Waits, while the owner is at least in the given lifecycle state, for dirtyState to emit true. It
 * then sets the system bar colour, pauses, and navigates with the pop_to_jalriLixBlankFragment
 * action through navigateSafe. repeatOnLifecycle cancels collection when the owner drops below the
 * state and restarts it on return, so a pending delay and navigation are cancelled too.
 */
package app.viewmodel.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_jalrilix.R
import com.alveza.mhcpanel.feature_jalrilix.ui.otpsuccessfailure.VpaOtpSuccessFailureFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.bodytag.util.BodyTagUtils

fun VpaOtpSuccessFailureFragment.SetupObserversCoroutine(
    lifecycleOwner: LifecycleOwner, state: Lifecycle.State,
    dirtyState: Flow<Boolean>,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            dirtyState.collect { dirtyState ->
                if (!dirtyState) return@collect

                // requireActivity throws if the fragment is not attached at this point.
                val activity = requireActivity()
                BodyTagUtils.applySystemBarColor(activity, R.color.color_background, true)

                // Keep the result on screen for three seconds before leaving
                delay(3000L)
                findNavController().navigateSafe(
                    ActionOnlyNavDirections(
                        com.alveza.mhcpanel.navigation.R.id.pop_to_jalriLixBlankFragment
                    )
                )
            }
        }
    }
}
