package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import app.databinding3.SideEffectBindingBase
import app.viewmodel.BaseViewModel
import javax.inject.Inject

class AddSideEffectFragment : BaseFragment() {

    /**
     * Lazy, so viewModelFactory must be assigned before viewModel is first read.
     */
    private val viewModel: BaseViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mBinding: SideEffectBindingBase


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_side_effect_details,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FollowupActivity).setToolbarVisible(true)
        mBinding.btnContinues.setOnClickListener{
            // activity is null once detached, so a late click does nothing.
            activity?.findNavController(R.id.follow_up_navHost)?.navigate(R.id.follow_up_question_fragment)
        }
        mBinding.btnSkip.setOnClickListener{
            // Both buttons use the activity's follow_up_navHost controller, not this fragment's.
            activity?.findNavController(R.id.follow_up_navHost)?.navigate(R.id.side_effects_pick_list_fragment)
        }


    }
}
