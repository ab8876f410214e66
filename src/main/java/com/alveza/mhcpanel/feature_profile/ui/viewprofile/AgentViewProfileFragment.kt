/*
 * Shows an agent's profile details. createBinding inflates a data-bound layout and hands it the
 * fragment-scoped view model, and initViews attaches three click listeners that each receive this
 * fragment and a distinct action number. The screen observes no events here; all of its data
 * reaches the layout through the binding.
 */
package com.alveza.mhcpanel.feature_profile.ui.viewprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import agentprofile.AgentViewProfileViewModel
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.ProfileDetailBinding
import javax.inject.Inject
import viewmodel.ViewModelFactory

class AgentViewProfileFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily from the injected factory on first access, which happens in createBinding, so
     * injection must come first.
     */
    private val viewModel: AgentViewProfileViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_agent_view_profile,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            (this as ProfileDetailBinding).viewModel = this@AgentViewProfileFragment.viewModel
        }
    }

    /**
     * The cast repeats the createBinding precondition; the toolbar navigation icon, divider and
     * helper text each get their own listener type.
     */
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as ProfileDetailBinding).run {
            // The numeric argument selects the action the shared listener runs
            toolbar.setNavigationOnClickListener(ClickDispatcher3(
                this@AgentViewProfileFragment,
                14
            ))
            divider.setOnClickListener(ActionClickListener(
                this@AgentViewProfileFragment,
                11
            ))
            helperText.setOnClickListener(ClickDispatcher2(
                this@AgentViewProfileFragment,
                12
            ))
        }
    }
}
