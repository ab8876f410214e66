package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import app.databinding3.SideEffectBindingBase
import app.viewmodel.BaseViewModel
import javax.inject.Inject
import com.alveza.image_marker.ActionClickListener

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
        // the side effects told go with the follow-up, which then asks for new complaints
        mBinding.btnContinues.setOnClickListener{
            (activity as FollowupActivity).setSideEffect(mBinding.edtSideEffectDetails.text.toString())
            ActionClickListener(this, 16).onClick(it)
        }
        mBinding.btnSkip.setOnClickListener(ActionClickListener(this, 16))


    }
}
