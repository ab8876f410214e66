/*
 * Lets the user search for a place and pick one from a list. Text typed into the search input goes
 * to a PlaceSearchWatcher built with this fragment, results are shown through PlacesAdapter, and a
 * tap comes back through onPlaceSelected. That callback fetches the chosen place's location from
 * the Places client and passes both the chosen CustomPlace and this fragment to the success
 * listener. initViews creates the client and adapter, so until it runs a selection does nothing.
 */
package com.alveza.mhcpanel.common_ui.placepicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding6.SearchResultsBindingBase
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.ui3.hideKeyboard
import pickerui.PlaceFetchSuccessListener
import pickerui.PlacePickerFragmentArgs
import app.ui.PlaceSearchWatcher
import app.places.CustomPlace
import app.places.PlacesAdapter

class PlacePickerFragment : SehatSathiFragment<ViewDataBinding>(), PlacesAdapter.PlaceSelectListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var placesClient: PlacesClient? = null
    var placesAdapter: PlacesAdapter? = null
    /**
     * Created once per fragment instance; the same token is attached to every fetch request this
     * fragment makes.
     */
    val sessionToken = AutocompleteSessionToken.newInstance()

    override fun onPlaceSelected(customPlace: CustomPlace) {
        // Only the LOCATION field is requested; the listener also receives the original
        // CustomPlace for anything else it needs.
        val request = FetchPlaceRequest.builder(customPlace.placeId, listOf(Place.Field.LOCATION))
            .setSessionToken(sessionToken)
            .build()
        // A null client, before initViews or if it never ran, silently skips the fetch.
        placesClient?.run {
            fetchPlace(request)
                ?.addOnSuccessListener(PlaceFetchSuccessListener(customPlace, this@PlacePickerFragment))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.fragment_place_picker,container,false)
        // Binds data updates to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding as SearchResultsBindingBase
    }

    override fun initViews(binding: ViewDataBinding, bundle: Bundle?) {

        val binding = binding as SearchResultsBindingBase
        setUpNoInternetConnectionSnackBar(binding.contentContainer, false) { }
        val args: PlacePickerFragmentArgs by navArgs()
        binding.toolbar.title = args.title
        placesClient = Places.createClient(requireContext())
        placesAdapter = PlacesAdapter(this)
        binding.resultsList.adapter = placesAdapter

        binding.searchInput.addTextChangedListener(PlaceSearchWatcher(this))
        binding.actionButton.setOnClickListener {
            hideKeyboard()
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.searchInput.run {
            // Focusing the input and forcing the keyboard open lets the user type as soon as the
            // screen appears.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            requestFocus()
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun onDestroyView() {
        // The keyboard was forced open in initViews, so it is hidden before the view goes away.
        hideKeyboard()
        super.onDestroyView()
    }
}
