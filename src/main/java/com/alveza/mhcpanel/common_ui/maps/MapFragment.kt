package com.alveza.mhcpanel.common_ui.maps

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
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
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.libraries.places.api.model.Place
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import io.nlopez.smartlocation.location.config.LocationAccuracy
import kotlinx.coroutines.launch
import patient.util.d1_2
import ud.c_2
import zc.b_2

class MapFragment : SehatSathiFragment<ViewDataBinding>(), c_2, ud.a_2.c_2, ud.a_2.a_3, ud.a_2.b_2,
    BundleResultListener {

    private var interactionType: InteractionType = InteractionType.IS_FROM_CURRENT_LOCATION

    private var selectedLatLng: LatLng? = null
    var locationEnabled = false
    private var userMovedCamera: Boolean = false
    private var locationProvider: m80.a_2.b_2? = null

    private var googleMap: ud.a_2? = null

    private var mapSetupDone = false

    /**
     * This is the fallback target when moveCamera gets null, and the starting point handed to the
     * Places dialog.
     */
    private val defaultLatLng = LatLng(
        "25.162998".toDouble(), "75.845322".toDouble()
    )

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<MapViewModel> { viewModelFactory }
    private val navArgs by navArgs<MapFragmentArgs>()

    private val indiaCenter = LatLng(6.562545592691873, 68.14712014049292)

    enum class InteractionType {
        IS_FROM_POINT_OF_INTEREST, IS_FROM_CURRENT_LOCATION, IS_FROM_PLACES_AUTO_COMPLETE, IS_FROM_WANDERING_AROUND
    }


    override fun onResult(result: Bundle) {
        if (result.getBoolean("PLACES_GPS_REQUESTED")) {
            interactionType = InteractionType.IS_FROM_CURRENT_LOCATION
            // Show/request current location.
            requestCurrentLocation()
        } else {
            // On API 33 and above, the typed getSerializable is used; older levels use the untyped
            // call with a safe cast. A missing or wrong-typed result returns early, leaving both
            // selectedLatLng and interactionType unchanged.
            selectedLatLng =
                (if (BuildUtils.isApiLevelAtLeast(Build.VERSION_CODES.TIRAMISU)) (result.getSerializable(
                    "PLACES_RESULT_KEY", CustomPlace::class.java
                ) ?: return) else ((result.getSerializable("PLACES_RESULT_KEY") as? CustomPlace)
                    ?: return)).latLng
            interactionType = InteractionType.IS_FROM_PLACES_AUTO_COMPLETE
        }
    }

    override fun N(poi: PointOfInterest) {
        interactionType = InteractionType.IS_FROM_POINT_OF_INTEREST
        viewModel.selectedPlace = Place.builder().setLatLng(poi.latLng).setId(poi.placeId)
            .setName(poi.name.trim()).build()
        moveCamera(poi.latLng)
    }

    override fun O(reason: Int) {
        // The flag is set for any reason code, and h0 consumes it.
        userMovedCamera = true
    }

    override fun h0() {
        if (!isMapReady()) return
        // This fires only after a camera move was reported and the target differs from the
        // selected place. Resetting the flag stops the next idle event from repeating the move
        // unless the camera moves again.
        if (viewModel.selectedPlace?.latLng != requireMap().a().a && userMovedCamera) {
            interactionType = InteractionType.IS_FROM_WANDERING_AROUND

            // The camera is moved to its own current target so the geocode step runs. Because the
            // type is now wandering, the zoom is left as is.
            moveCamera(requireMap().a().a)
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
            it.isExpanded = false
        }

    fun requestCurrentLocation() {
        // When location is off, the coroutine is launched and interactionType is left unchanged.
        if (!locationEnabled) {
            // Enable location service or permission.
            lifecycleScope.launch(block = EnableGpsCoroutine(this, null))
            return
        }

        interactionType = InteractionType.IS_FROM_CURRENT_LOCATION
    }

    private fun requestLocationPermission() {
        // Request code 42 is matched in onRequestPermissionsResult.
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 42)
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as MapFragmentBindingBase

        val mapFragment =
            childFragmentManager.findFragmentById(binding.mapFragmentContainer.id) as SupportMapFragment

        val context = requireContext()
        val locationController = m80.a_2(
            context, q80.b_2(null), true, null
        )
        val locationClient: p80.b_2 =
            p80.b_2(context)

        locationProvider = m80.a_2.b_2(locationController, locationClient)

        // Deliver the map-ready callback through the map delegate if it exists, otherwise queue it.
        oc.l_2.f("getMapAsync must be called on the main thread.")
        val mapFragmentDelegate = mapFragment.a
        val mapDelegate = mapFragmentDelegate.a
        if (mapDelegate != null) {
            try {
                (mapDelegate as SupportMapFragment.a_2).b.t(com.google.android.gms.maps.c_2(this))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        } else {
            mapFragmentDelegate.h.add(this)
        }

        val buildType = BuildUtils.buildType
        // Builds other than DEBUG and STAGING show the binding expanded. createBinding starts it
        // collapsed.
        if (buildType != BuildType.DEBUG && buildType != BuildType.STAGING) {
            (_binding as MapFragmentBindingBase?)?.isExpanded = true
        } else {
            (_binding as MapFragmentBindingBase?)?.isExpanded = false
        }

        viewModel.mapTokenLiveData.value = navArgs.mapToken
        this.hideKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 44, OK sets up the map if permission is already held and otherwise asks for
        // it. CANCELED also asks for permission, and any other result is ignored.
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
            // Location is now on. The camera only jumps to the device position if no place has
            // been chosen yet.
            locationEnabled = true
            if (viewModel.selectedPlace == null) requestCurrentLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the map makes isMapReady false, so later camera moves return before touching
        // it.
        googleMap = null
        // Updates are stopped before the provider reference is dropped, so none outlive the view.
        locationProvider?.let { it.b.stop() }
        locationProvider = null
    }

    override fun onPause() {
        super.onPause()
        locationProvider?.let { it.b.stop() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 42) {
            // Only a result for the single fine-location permission is handled. Any other shape
            // falls through with no action.
            if (permissions.size == 1 && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                setupMap()
            } else if (permissions.size == 1 && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permission denied.
                val showRationale =
                    shouldShowRequestPermissionRationale(permissions[0])

                re.b_2(requireContext()).apply {
                    a.l = false
                    a.g = getString(R.string.map_location_denied)
                    n(
                        getString(R.string.general_key_okay),
                        SettingsDialogClickListener(showRationale, this@MapFragment)
                    )
                    l(
                        getString(R.string.general_key_cancel),
                        DialogClickHandler(this@MapFragment, 0)
                    )
                    j()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (googleMap != null && hasLocationPermission()) {
            // Updates are stopped in onPause, so a finished setup only needs them restarted. If
            // setup never ran, for example because permission was granted while paused, it runs
            // now.
            if (mapSetupDone) startLocationUpdates() else setupMap()
        }
    }

    override fun q(map: ud.a_2) {
        googleMap = map

        // The GPS coroutine is launched every time the map is delivered, whether or not permission
        // is already held.
        lifecycleScope.launch(block = EnableGpsCoroutine(this, null))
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
            // Uses HIGH accuracy with a 500 ms interval and a 0 distance filter, so every fix is
            // delivered even when the device has not moved.
            val params = o80.a_2(LocationAccuracy.HIGH, 500L, 0f)
            control.a = params
            val provider = control.b ?: throw RuntimeException("A provider must be initialized")
            provider.b({ location ->
                if (interactionType != InteractionType.IS_FROM_PLACES_AUTO_COMPLETE) {
                    location?.let { moveCamera(LatLng(it.latitude, it.longitude)) }
                }
            }, params, false)
        }
    }

    private fun requireMap() = googleMap ?: throw IllegalArgumentException("Required value was null.")

    private fun setupMap() {
        if (!isMapReady()) return
        // Setting the flag first makes onResume take the cheaper startLocationUpdates path on
        // later resumes instead of repeating this whole setup.
        mapSetupDone = true
        // These are the southwest (6.5546079, 68.14712) and northeast (37.09, 97.395561) corners.
        val bounds = LatLngBounds(
            LatLng(6.5546079, 68.14712), LatLng(37.09, 97.395561)
        )
        val map = requireMap()
        // Each RemoteException from the map is rethrown as the unchecked RuntimeRemoteException,
        // so callers need no checked handling.
        try {
            map.a.E(bounds)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.a.k0(5f)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            map.a.u(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.a.A(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.a.J0(true)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // The UI settings wrapper is created once and cached on the map.
        val uiSettings: ud.f_2 = try {
            if (map.b == null) {
                map.b = ud.f_2(map.a.v0())
            }
            map.b
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            (uiSettings.a as vd.h_2).C(false)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            map.a.J(ud.i_2(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.a.y0(ud.k_2(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.a.S0(ud.j_2(this))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        var locationCallback = EmptyLocationCallback()
        startLocationUpdates()
        (binding() as MapFragmentBindingBase).myLocationButton.setOnClickListener {
            requestCurrentLocation()
        }

        (binding() as MapFragmentBindingBase).confirmLocationButton.setOnClickListener {
            activity?.run {
                onBackPressed()
            }
        }
        (binding() as MapFragmentBindingBase).backPressButton.setOnClickListener {
            activity?.run {
                onBackPressed()
            }
        }

        (binding() as MapFragmentBindingBase).changeLocationButton.setOnClickListener {
            val ft = parentFragmentManager.beginTransaction()
            ft.add(Places(defaultLatLng, locationEnabled), "dialog")
            ft.commit()

        }
        viewModel.statusLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
    }

    private fun isMapReady() = googleMap != null

    private fun moveCamera(latLng: LatLng?) {
        var cameraPositionUpdate: d1_2 = try {
            val factory: vd.a_2 = r9.n_2.d
            oc.l_2.k(factory, "CameraUpdateFactory is not initialized")
            d1_2(factory.R(latLng ?: defaultLatLng))
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Zoom in unless the user is wandering around the map.
        if (interactionType != InteractionType.IS_FROM_WANDERING_AROUND) {
            cameraPositionUpdate = try {
                val factory: vd.a_2 = r9.n_2.d
                oc.l_2.k(factory, "CameraUpdateFactory is not initialized")
                d1_2(factory.M0(latLng ?: defaultLatLng, 15f))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // The camera update is built before this check, so a missing map only skips applying it.
        if (!isMapReady()) return
        val map = requireMap()
        try {
            map.a.H0(cameraPositionUpdate.a as b_2)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val target = requireMap().a().a
        when (interactionType) {
            // Moves from GPS or free panning resolve their address in the background.
            // Point-of-interest and autocomplete moves take it from selectedPlace instead.
            InteractionType.IS_FROM_WANDERING_AROUND, InteractionType.IS_FROM_CURRENT_LOCATION -> {
                // The geocode lookup is skipped when the camera target equals indiaCenter exactly.
                // LatLng equality compares the raw doubles, so a target that is only near that
                // point still triggers a lookup.
                if (requireMap().a().a == indiaCenter) return
                viewModel.run {
                    // The previous lookup is cancelled before a new one starts, so only the latest
                    // camera target can write its address.
                    geoCodeJob.cancelIfActive()
                    geoCodeJob = viewModelScope.launch(
                        dispatchers.io,
                        block = FetchGeoCodeAddressCoroutine(this, target, null)
                    )
                }

            }

            else -> {
                viewModel.latLngLiveData.value = target.toString()
                // Shows the place's address, falling back to its name when no address is set.
                viewModel.addressLiveData.value =
                    viewModel.selectedPlace?.address ?: viewModel.selectedPlace?.name
            }
        }

    }
}
