/*
 * Sends share messages from a flow of view states while the lifecycle owner is at least in
 * minState. observe launches a coroutine in the owner's lifecycleScope. Inside it,
 * repeatOnLifecycle restarts collection each time the owner reaches minState and cancels it when
 * the owner drops below. Each collection builds a ShareMessageCollector, which feeds the flow into
 * ShareMessageSender. For every non-null state, the sender calls the fragment's shareMessage
 * helper.
 */
package app.di5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui3.shareMessage
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShareMessageObserver(
    private val fragment: HomeFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<ShareMessageViewState?>,
) {

    /**
     * Call this once per lifecycle owner. Each call launches a separate collecting coroutine, so
     * repeated calls would share every message more than once.
     */
    fun observe() {
        lifecycleOwner.lifecycleScope.launch {
            // When the lifecycle falls below minState, this block is cancelled. When it returns to
            // minState, the block starts again from scratch. A flow that replays its last value
            // can therefore re-send that message.
            lifecycleOwner.repeatOnLifecycle(minState) {
                ShareMessageCollector(this, flow, fragment).collect()
            }
        }
    }

    class ShareMessageCollector(
        private val scope: CoroutineScope,
        private val flow: Flow<ShareMessageViewState?>,
        private val fragment: HomeFragment,
    ) {
        /**
         * Suspends for as long as the flow is active, and returns only when the flow completes or
         * the enclosing block is cancelled.
         */
        suspend fun collect() {
            flow.collect(ShareMessageSender(scope, fragment))
        }

        class ShareMessageSender(
            private val scope: CoroutineScope,
            private val fragment: HomeFragment,
        ) : FlowCollector<ShareMessageViewState?> {

            /**
             * Null emissions are ignored, so a null can act as a "nothing to share" state.
             */
            override suspend fun emit(value: ShareMessageViewState?) {
                value?.also {
                    fragment.shareMessage(
                        shareMessageViewState = it,
                        preferredPackage = "com.whatsapp",
                        authority = "${fragment.sehatSathiConfig.applicationId}.provider",
                        updateErrorMessage = HomeTabSelectedHandler(fragment)
                    )
                }
            }
        }
    }
}
