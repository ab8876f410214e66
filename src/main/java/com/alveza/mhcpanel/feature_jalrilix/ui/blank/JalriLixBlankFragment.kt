/*
 * Shows an empty Compose screen while it watches the view model's agent state, and moves on by
 * navigation once an agent exists. createView builds the Compose host, and setupView starts a
 * collector tied to the view lifecycle. Null agents are ignored, so the screen stays blank until
 * agent data arrives.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.blank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.navigation.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import jalrilix.blank.AgentViewModel
import jalrilix.blank.BlankScreenComposables
import viewmodel.ViewModelFactory

class JalriLixBlankFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access in setupView, so viewModelFactory must be injected before
     * then.
     */
    private val viewModel: AgentViewModel by viewModels { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so it ends when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BlankScreenComposables.blankScreenLambda() }
        }
    }


    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val agentFlow = viewModel.agentState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the view is started again, so no
            // navigation is attempted while the view is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                agentFlow.collect { agent ->
                    if (agent != null) {
                        // Agents with UPI set up go to store income, others to the tutorial
                        val action = if (agent.hasAddedUPI)
                            ActionOnlyNavDirections(R.id.pop_to_galveVexFragment)
                        else
                            ActionOnlyNavDirections(R.id.pop_to_jalriLixTutorialFragment)

                        findNavController().navigateSafe(action)
                    }
                }
            }
        }
    }

}
