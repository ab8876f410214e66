/*
 * Shows a bounded map screen where the user picks a place and the view model receives the place's
 * coordinates and address. A place can come from a tapped point of interest, from a result bundle
 * sent back by the place picker, from live GPS fixes, or from wherever the user leaves the camera.
 * Every path sets interactionType and then calls moveCamera, which zooms in or not and either
 * starts a geocode lookup or writes the place's details to the view model. Map setup waits for
 * both the map callback and the fine-location permission, and location updates follow the pause
 * and resume lifecycle.
 */
package com.alveza.mhcpanel.common_ui.maps

import android.Manifest
import app.cropimage.ViewClickListener
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.auth.model.cancelIfActive
import buildinfo2.BuildUtils
import app.callbacks.DialogClickHandler
import app.callbacks.EmptyLocationCallback
import app.callbacks.EnableGpsCoroutine
import app.callbacks.FetchGeoCodeAddressCoroutine
import app.callbacks.LiveDataObserver
import app.callbacks.MapFragmentArgs
import app.callbacks.MapViewModel
import app.callbacks.SettingsDialogClickListener
import app.databinding6.MapFragmentBindingBase
import viewmodel.ViewModelFactory
import app.listeners2.BundleResultListener
import app.places.CustomPlace
import app.ui3.hideKeyboard
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.libraries.places.api.model.Place
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import android.os.Looper
import androidx.navigation.fragment.findNavController
import app.callbacks.ToPlacePickerFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import javax.inject.Inject

class MapFragment : SehatSathiFragment<ViewDataBinding>(), OnMapReadyCallback, GoogleMap.OnPoiClickListener,
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener, BundleResultListener {

    /**
     * Chooses how moveCamera treats the next position and whether incoming GPS fixes may move the
     * camera; only IS_FROM_CURRENT_LOCATION lets them through.
     */
    private var interactionType: InteractionType = InteractionType.IS_FROM_CURRENT_LOCATION

    /**
     * Holds the last place-picker coordinates so setupMap can re-centre on them if that result
     * arrived before the map was ready.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Set to true only when request code 1001 returns RESULT_OK; while false,
     * requestCurrentLocation launches the GPS-enable flow instead.
     */
    var locationEnabled = false
    /**
     * Set when any camera move starts and cleared in onCameraIdle once that move has been handled
     * as wandering.
     */
    private var userMovedCamera: Boolean = false
    private var locationProvider: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    private var googleMap: GoogleMap? = null

    /**
     * Lets onResume restart only the location updates once the map has been configured, instead of
     * running setupMap again.
     */
    private var mapSetupDone = false

    private val defaultLatLng = LatLng(
        "25.162998".toDouble(), "75.845322".toDouble()
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * viewModelFactory must be injected before the view model is first read, because the lazy
     * delegate calls the factory on first access.
     */
    val viewModel by viewModels<MapViewModel> { viewModelFactory }
    private val navArgs by navArgs<MapFragmentArgs>()

    private val indiaCenter = LatLng(6.562545592691873, 68.14712014049292)

    enum class InteractionType {
        IS_FROM_POINT_OF_INTEREST, IS_FROM_CURRENT_LOCATION, IS_FROM_PLACES_AUTO_COMPLETE, IS_FROM_WANDERING_AROUND
    }


    /**
     * A true PLACES_GPS_REQUESTED flag switches back to live location; otherwise the bundle must
     * carry a CustomPlace under PLACES_RESULT_KEY.
     */
    override fun onResult(result: Bundle) {
        if (result.getBoolean("PLACES_GPS_REQUESTED")) {
            interactionType = InteractionType.IS_FROM_CURRENT_LOCATION
            // Show/request current location.
            requestCurrentLocation()
        } else {
            // On TIRAMISU and later the typed getSerializable is used, and before that a safe
            // cast; if the value is missing or of another type the method returns early and leaves
            // selectedLatLng and interactionType unchanged.
            selectedLatLng =
                (if (BuildUtils.isApiLevelAtLeast(Build.VERSION_CODES.TIRAMISU)) (result.getSerializable(
                    "PLACES_RESULT_KEY", CustomPlace::class.java
                ) ?: return) else ((result.getSerializable("PLACES_RESULT_KEY") as? CustomPlace)
                    ?: return)).latLng
            interactionType = InteractionType.IS_FROM_PLACES_AUTO_COMPLETE
            moveCamera(selectedLatLng)
        }
    }

    override fun onPoiClick(poi: PointOfInterest) {
        interactionType = InteractionType.IS_FROM_POINT_OF_INTEREST
        // Builds a Place from the POI's id, position and trimmed name, so moveCamera can fall back
        // to this display name when there is no formatted address.
        viewModel.selectedPlace = Place.builder().setLocation(poi.latLng).setId(poi.placeId)
            .setDisplayName(poi.name.trim()).build()
        moveCamera(poi.latLng)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // The flag is set for any reason code, and onCameraIdle consumes it.
        userMovedCamera = true
    }

    override fun onCameraIdle() {
        if (!isMapReady()) return
        // Once the camera stops away from the selected place after a move, the stop point becomes
        // the new selection; a camera resting exactly on the selected place's location is left as
        // it is.
        if (viewModel.selectedPlace?.location != requireMap().cameraPosition.target && userMovedCamera) {
            interactionType = InteractionType.IS_FROM_WANDERING_AROUND

            // With the type set to wandering, moveCamera keeps the current zoom and starts a
            // geocode lookup for this target.
            moveCamera(requireMap().cameraPosition.target)
            userMovedCamera = false // Reset the flag
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<MapFragmentBindingBase>(
            inflater,
            R.layout.fragment_map,
            container,
            false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            // Starts collapsed; initViews later sets the final state from the build type.
            it.setExpanded(false)
        }

    fun requestCurrentLocation() {
        // When location is enabled this only switches the interaction type, and the next fix from
        // the running location callback then moves the camera.
        if (!locationEnabled) {
            // Enable location service or permission.
            lifecycleScope.launch { EnableGpsCoroutine(this@MapFragment)() }
            return
        }

        interactionType = InteractionType.IS_FROM_CURRENT_LOCATION
    }

    fun requestLocationPermission() {
        // Request code 42 is the one onRequestPermissionsResult checks.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 42)
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as MapFragmentBindingBase

        val mapFragment =
            childFragmentManager.findFragmentById(binding.mapFragmentContainer.id) as SupportMapFragment

        val context = requireContext()
        // Created before getMapAsync so that startLocationUpdates has a client when setupMap runs
        // from onMapReady.
        locationProvider = LocationServices.getFusedLocationProviderClient(context)

        // The map-ready callback arrives once the map fragment has its map.
        mapFragment.getMapAsync(this)

        val buildType = BuildUtils.buildType
        // Every build type other than DEBUG and STAGING starts with the layout expanded.
        if (buildType != BuildType.DEBUG && buildType != BuildType.STAGING) {
            binding.setExpanded(true)
        } else {
            binding.setExpanded(false)
        }

        // Passes the navigation argument's map token to the view model.
        viewModel.mapTokenLiveData.value = navArgs.mapToken
        this.hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 44, RESULT_OK sets up the map if permission is already held, and
        // RESULT_CANCELED asks for the permission again; any other result code is ignored.
        if (requestCode == 44) {
            if (resultCode == Activity.RESULT_OK) {
                if (hasLocationPermission()) {
                    setupMap()
                } else {
                    requestLocationPermission()
                }
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    requestLocationPermission()
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            locationEnabled = true
            // A place the user has already chosen is not replaced by the current location.
            if (viewModel.selectedPlace == null) requestCurrentLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is dropped with the view, and updates are stopped before the provider is
        // cleared, because stopLocationUpdates needs the provider to remove the callback.
        googleMap = null
        stopLocationUpdates()
        locationProvider = null
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while the fragment is paused; onResume starts them again.
        stopLocationUpdates()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 42) {
            // Only a single fine-location result for request 42 is handled; a grant runs setupMap
            // and a denial shows the dialog below.
            if (permissions.size == 1 && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                setupMap()
            } else if (permissions.size == 1 && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission denied.
                val showRationale =
                    shouldShowRequestPermissionRationale(permissions[0])

                MaterialAlertDialogBuilder(requireContext()).apply {
                    // The dialog cannot be dismissed without choosing one of its two buttons.
                    setCancelable(false)
                    setMessage(getString(R.string.map_location_denied))
                    setPositiveButton(
                        getString(R.string.general_key_okay),
                        SettingsDialogClickListener(showRationale, this@MapFragment)
                    )
                    setNegativeButton(
                        getString(R.string.general_key_cancel),
                        DialogClickHandler(this@MapFragment, 0)
                    )
                    show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (googleMap != null && hasLocationPermission()) {
            // Resume needs both a map and the permission; before the first setup it runs setupMap,
            // and after that it only restarts updates.
            if (mapSetupDone) startLocationUpdates() else setupMap()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // The GPS-enable flow starts on every map-ready callback, whether or not permission has
        // been granted yet.
        lifecycleScope.launch { EnableGpsCoroutine(this@MapFragment)() }
        if (hasLocationPermission()) {
            setupMap()
        } else {
            requestLocationPermission()
        }

    }

    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun startLocationUpdates() {
        val control = locationProvider
        if (control != null) {
            // Asks for high-accuracy fixes about every 500 ms with no minimum distance, so even
            // small movements produce updates.
            val params = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 500L)
                .setMinUpdateDistanceMeters(0f)
                .build()
            // Removes any earlier callback first so that at most one callback is ever registered
            // with the provider.
            stopLocationUpdates()
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    if (interactionType == InteractionType.IS_FROM_CURRENT_LOCATION) {
                        // Fixes are ignored unless the user is following the current location, so
                        // they never override a POI, place-picker or dragged selection.
                        result.lastLocation?.let { moveCamera(LatLng(it.latitude, it.longitude)) }
                    }
                }
            }
            locationCallback = callback
            try {
                // Callbacks are delivered on the main looper, so moveCamera and the LiveData
                // writes it makes run on the main thread.
                control.requestLocationUpdates(params, callback, Looper.getMainLooper())
            } catch (e: SecurityException) {
                requestLocationPermission()
            }
        }
    }

    private fun stopLocationUpdates() {
        locationCallback?.let { locationProvider?.removeLocationUpdates(it) }
        locationCallback = null
    }

    /**
     * Throws when the map is absent; callers check isMapReady first.
     */
    fun requireMap() = googleMap ?: throw IllegalArgumentException("Required value was null.")

    private fun setupMap() {
        // Needs the map from onMapReady; the permission paths that call this before it arrives
        // return here.
        if (!isMapReady()) return
        mapSetupDone = true
        val bounds = LatLngBounds(
            LatLng(6.5546079, 68.14712), LatLng(37.09, 97.395561)
        )
        val map = requireMap()
        // Keeps the camera target inside these bounds, and the minimum zoom of 5 stops the user
        // zooming out past them.
        map.setLatLngBoundsForCameraTarget(bounds)
        map.setMinZoomPreference(5f)
        map.isBuildingsEnabled = true
        map.isIndoorEnabled = true
        try {
            // Showing the blue location dot can throw SecurityException if permission is missing,
            // and then the permission is requested again.
            map.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            requestLocationPermission()
        }
        // The map's own button is hidden; the layout's myLocationButton below calls
        // requestCurrentLocation instead.
        map.uiSettings.isMyLocationButtonEnabled = false

        map.setOnPoiClickListener(this)
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)

        var locationCallback = EmptyLocationCallback()
        startLocationUpdates()
        // Applies a place-picker result that arrived before the map was set up.
        if (interactionType == InteractionType.IS_FROM_PLACES_AUTO_COMPLETE) moveCamera(selectedLatLng)
        (binding as MapFragmentBindingBase).myLocationButton.setOnClickListener {
            requestCurrentLocation()
        }

        // the place on the map, with its address, goes back to the screen that asked for it
        (binding as MapFragmentBindingBase).confirmLocationButton.setOnClickListener(ViewClickListener(this, 3))
        (binding as MapFragmentBindingBase).backPressButton.setOnClickListener {
            activity?.run {
                onBackPressed()
            }
        }

        (binding as MapFragmentBindingBase).changeLocationButton.setOnClickListener {
            // The place picker answers through onResult with a place or a request for GPS.
            findNavController().navigate(ToPlacePickerFragment(getString(R.string.map_places_title)))

        }
        viewModel.statusLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
    }

    fun isMapReady() = googleMap != null

    private fun moveCamera(latLng: LatLng?) {
        // A null position falls back to defaultLatLng, and every type except wandering also zooms
        // to level 15, so dragging keeps the user's zoom.
        var cameraPositionUpdate = CameraUpdateFactory.newLatLng(latLng ?: defaultLatLng)
        // Zoom in unless the user is wandering around the map.
        if (interactionType != InteractionType.IS_FROM_WANDERING_AROUND) {
            cameraPositionUpdate = CameraUpdateFactory.newLatLngZoom(latLng ?: defaultLatLng, 15f)
        }
        // The camera update is built first but only applied once the map exists; without a map
        // nothing happens.
        if (!isMapReady()) return
        val map = requireMap()
        map.moveCamera(cameraPositionUpdate)
        val target = requireMap().cameraPosition.target
        when (interactionType) {
            InteractionType.IS_FROM_WANDERING_AROUND, InteractionType.IS_FROM_CURRENT_LOCATION -> {
                // No geocode lookup runs when the camera target equals indiaCenter.
                if (requireMap().cameraPosition.target == indiaCenter) return
                viewModel.run {
                    // The previous geoCodeJob is passed to cancelIfActive before a new one
                    // replaces it, so a quick pan followed by a stop runs one lookup for the final
                    // target rather than one for each position.
                    geoCodeJob.cancelIfActive()
                    geoCodeJob = viewModelScope.launch(dispatchers.io) {
                        FetchGeoCodeAddressCoroutine(this@run, target)()
                    }
                }

            }

            else -> {
                // POI and place-picker selections do not geocode; they publish the target's string
                // form and the selected place's formatted address, falling back to its display
                // name.
                viewModel.latLngLiveData.value = target.toString()
                viewModel.addressLiveData.value =
                    viewModel.selectedPlace?.formattedAddress ?: viewModel.selectedPlace?.displayName
            }
        }

    }
}
