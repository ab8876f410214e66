/*
 * Holds the map screen's state as LiveData fields plus the selected place and the geocode job,
 * with the geocode use case and dispatchers injected.
 */
package app.callbacks

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.libraries.places.api.model.Place
import app.device.DeviceInfoUseCase
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.Job

class MapViewModel @Inject constructor(
    val geoCodeUseCase: DeviceInfoUseCase,
    val dispatchers: AppCoroutineDispatchers
) : ViewModel() {

    @JvmField
    val queryLiveData = MutableLiveData<String>()
    @JvmField
    val latLngLiveData = MutableLiveData<String>()
    val addressLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()
    /**
     * The only nullable LiveData, so an absent map token can be posted as null.
     */
    val mapTokenLiveData = MutableLiveData<String?>()
    @JvmField var selectedPlace: Place? = null
    public var geoCodeJob: Job? = null
}
