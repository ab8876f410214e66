/*
 * No-argument action that posts the coordinate, as its toString text, to the fragment's
 * latLngLiveData.
 */
package app.callbacks

import com.google.android.gms.maps.model.LatLng
import com.alveza.mhcpanel.common_ui.maps.MapFragment

class SetLatLngAction(private val fragment: MapFragment , private val latLng: LatLng):() ->Unit {
    override fun invoke() {
        fragment.viewModel.latLngLiveData.postValue(latLng.toString())
    }
}
