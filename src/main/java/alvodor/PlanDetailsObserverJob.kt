/*
 * Ties a flow of share-message view states to the plan details dialog fragment for as long as a
 * lifecycle stays active. invoke suspends inside repeatOnLifecycle, and each non-null value
 * collected there is handed to the fragment's shareMessage extension.
 */
package alvodor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui3.shareMessage
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails.WelviVikPlanDetailsDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects share messages while the lifecycle of [lifecycleOwner] is at least [minState]
 * and shares each non-null one from [fragment].
 */
class PlanDetailsObserverJob(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<ShareMessageViewState?>,
    private val fragment: WelviVikPlanDetailsDialogFragment
) {

    suspend operator fun invoke() {
        // Suspends until the owner is destroyed, restarting the block each time the lifecycle
        // reaches minState and cancelling it when the lifecycle falls below.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(ShareMessageShower(this, fragment))
        }
    }

    private class ShareMessageShower(
        private val scope: CoroutineScope,
        private val fragment: WelviVikPlanDetailsDialogFragment,
    ) : FlowCollector<ShareMessageViewState?> {
        override suspend fun emit(value: ShareMessageViewState?) {
            // Null values, such as a reset emitted after a message, are skipped.
            val shareMessageViewState = value ?: return

            // The authority is the configured application id plus ".provider", and the Int
            // callback ignores whatever it receives.
            fragment.shareMessage(
                shareMessageViewState,
                authority = "${fragment.sehatSathiConfig.applicationId}.provider",
                updateErrorMessage = NoOpIntConsumer
            )
        }
    }
}
