/*
 * Shows the profile feature's update screen. createBinding inflates the data-bound layout and
 * attaches the fragment-scoped view model. initViews then subscribes to the view model's update
 * event and wires four click targets to listeners that call back into this fragment. Injection
 * must run before createBinding, because that is where the lazy view model is first read.
 */
package com.alveza.mhcpanel.feature_profile.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.click3.ActionClickListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import app.cropimage.ViewClickListener
import app.databinding4.AboutUpdateBinding
import profile.update.DownloadUpdateViewModel
import profile.update.ShowUpdateGroupLambda
import app.help.ClickHandler
import javax.inject.Inject
import app.injection5.LiveEventObserver
import app.ui.click.ClickDispatcher
import viewmodel.ViewModelFactory

class DownloadUpdateFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment and built on first read through viewModelFactory; reading it before
     * injection throws because the factory is lateinit.
     */
    val viewModel: DownloadUpdateViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_download_update,
            container,
            false
        ).apply {
            // Makes bound LiveData expressions follow the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            (this as AboutUpdateBinding).setViewModel(viewModel)
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as AboutUpdateBinding).run {
            // Observing with viewLifecycleOwner removes this observer along with each view, so a
            // recreated view registers a fresh one tied to its new binding.
            this@DownloadUpdateFragment.viewModel.updateEvent.observe(viewLifecycleOwner, LiveEventObserver(
                ShowUpdateGroupLambda(
                    this,
                    this@DownloadUpdateFragment
                )
            ))
            // The numeric argument selects the action the shared listener runs
            toolbar.setNavigationOnClickListener(ViewClickListener(
                this@DownloadUpdateFragment,
                12
            ))
            downloadButton.setOnClickListener(ActionClickListener(
                this@DownloadUpdateFragment,
                11
            ))
            backButton.setOnClickListener(ClickHandler(
                this@DownloadUpdateFragment,
                17
            ))
            descriptionText.setOnClickListener(ClickDispatcher(
                this@DownloadUpdateFragment,
                13
            ))
            // Runs on every initViews call, so each newly created view starts with the no-update
            // group visible.
            noUpdateGroup.visibility = View.VISIBLE
        }
    }

}
