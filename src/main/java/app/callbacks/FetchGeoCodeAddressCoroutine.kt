/*
 * Looks up an address for one coordinate with the view model's geocode use case, sending the
 * current status value along.
 */
package app.callbacks

import app.events.Result
import com.google.android.gms.maps.model.LatLng

class FetchGeoCodeAddressCoroutine(
    private val viewModel: MapViewModel,
    private val latLng: LatLng
) {
    suspend  operator fun invoke(){
        val addressLiveData = viewModel.addressLiveData
        viewModel.geoCodeUseCase(latLng to viewModel.statusLiveData.value).apply {
            // Results that are not Success are dropped, leaving the previous address in place.
            if(this is Result.Success){
                addressLiveData.postValue(this.data)
            }
        }
    }
}
