/*
 * Collects a Boolean flow only while the lifecycle is at or above minState. Each true value moves
 * the motion layout to its end and shows the toolbar and CTA container. repeatOnLifecycle starts a
 * new Collector each time that state is reached, so the flow is collected anew, and it cancels the
 * Collector when the lifecycle drops below.
 */
package feature.jalrilix.tutorial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentJalriLixTutorialBinding
import app.helpers.setVisibilityWithTransition
import kotlinx.coroutines.flow.Flow

class TutorialFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: FragmentJalriLixTutorialBinding,
) {

    class Collector(
        private val scope: kotlinx.coroutines.CoroutineScope,
        private val binding: FragmentJalriLixTutorialBinding,
    ) {
        class ToolbarVisibilityCollector(
            private val scope: kotlinx.coroutines.CoroutineScope,
            private val binding: FragmentJalriLixTutorialBinding,
        ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
            override suspend fun emit(isToolbarVisible: Boolean) {
                // A false value leaves the views unchanged; nothing here hides them again.
                if (isToolbarVisible) {
                    binding.motionLayout.progress = 1f
                    binding.fragmentJalriLixTutorialToolbar.setVisibilityWithTransition(true)
                    binding.fragmentJalriLixTutorialCtaContainer.setVisibilityWithTransition(true)
                }
            }
        }

        suspend operator fun invoke(flow: Flow<Boolean>) {
            flow.collect(ToolbarVisibilityCollector(scope, binding))
        }
    }

    suspend operator fun invoke() {
        // Returns only once the lifecycle is destroyed, because repeatOnLifecycle suspends until
        // then.
        lifecycleOwner.repeatOnLifecycle(minState) {
            Collector(this, binding)(flow)
        }
    }
}
