/*
 * Edits an agent's details through UpdateAgentDetailsViewModel, which the layout binds to
 * directly. A location change comes back as a Place bundle through onResult, which writes the
 * formatted address, a "latitude,longitude" string and the place id into the view model. The view
 * model in turn posts directions for opening the picker, error messages for the snackbar and an
 * update-success flag that closes the screen. viewModelFactory must be injected before viewModel
 * is first read, and createBinding is where that first read happens.
 */
package com.alveza.mhcpanel.feature_home.ui.updateagentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.Place
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_home.R
import app.databinding5.UpdateAgentDetailsBinding
import app.injection5.LiveEventObserver
import app.listeners2.BundleResultListener
import app.snackbar.observeSnackbarMessages
import app.ui.animation.LiveDataObserver
import app.updateagent.UpdateAgentDetailsViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class UpdateAgentDetailsFragment :
    SehatSathiFragment<UpdateAgentDetailsBinding>(),
    BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: UpdateAgentDetailsViewModel by viewModels { viewModelFactory }

    override fun onResult(result: Bundle) {
        // A bundle without a Place under this key changes nothing and is not tracked.
        result.getParcelable<Place>("MAP_RESULT_KEY")?.let {
            viewModel.streetAddress.value = it.formattedAddress
            // For example, a location at latitude 12.5 and longitude 77.6 is stored as
            // "12.5,77.6".
            viewModel.location = "${it.location?.latitude},${it.location?.longitude}"
            viewModel.livingPlaceId = it.id
            sehatSathiAnalytics.trackStoreLocationUpdated()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UpdateAgentDetailsBinding {
        val binding = DataBindingUtil.inflate<UpdateAgentDetailsBinding>(
            inflater,
            R.layout.fragment_update_agent_details,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Setting the view model here lets the layout's expressions reach its fields, such as
        // streetAddress.
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews(binding: UpdateAgentDetailsBinding, savedInstanceState: Bundle?) {
        observeSnackbarMessages(this, viewModel.errorEvent, binding.snackBar)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // A successful update closes this screen; the initial false leaves it open.
        viewModel.updateSuccess.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        // The location picker's directions, which the binding posts when the location field is
        // tapped.
        viewModel.directionsEvent.observe(viewLifecycleOwner, LiveEventObserver {
            findNavController().navigate(it)
        })
    }
}
