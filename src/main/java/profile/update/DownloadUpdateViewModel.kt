/*
 * Exposes in-app update state to a screen by collecting the manager's updates flow from
 * construction. An available update both fires a one-shot event and sets updateAvailable to true.
 * requestUpdate pushes an update request back into the manager's shared flow, while getUpdateSize
 * reads the download size from appUpdateInfo and posts it as display text.
 */
package profile.update

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ValueHolder
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class DownloadUpdateViewModel @Inject constructor(private val inAppUpdateManager: InAppUpdateManager) : ViewModel() {

    private val mutableUpdateEvent = MutableLiveData<ValueHolder<Unit>>()
    val updateEvent: LiveData<ValueHolder<Unit>> = mutableUpdateEvent

    val mutableUpdateAvailable = MutableLiveData(false)
    @JvmField val updateAvailable: LiveData<Boolean> = mutableUpdateAvailable


    val mutableSizeText = MutableLiveData<String>()
    @JvmField val sizeText: LiveData<String> = mutableSizeText


    /**
     * Last download size in bytes seen from appUpdateInfo; it is null until getUpdateSize runs, or
     * when the info is null.
     */
    var updateSize: Long? = null

    init {
        viewModelScope.launch {
            inAppUpdateManager.updates.collect {
                // Only UPDATE_AVAILABLE is acted on; every other value is ignored.
                when (it) {
                    InAppUpdateManager.AppUpdates.UPDATE_AVAILABLE -> {
                        mutableUpdateEvent.value = ValueHolder(Unit)
                        mutableUpdateAvailable.value = true
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun requestUpdate() {
        viewModelScope.launch {
            inAppUpdateManager.mutableUpdates.emit(InAppUpdateManager.AppUpdates.UPDATE_REQUESTED)
        }
    }

    fun getUpdateSize() {
        viewModelScope.launch {
            inAppUpdateManager.appUpdateInfo.collect {
                updateSize = it?.totalBytesToDownload()
            }
            // The text is posted only after the collection ends and only if the last size is
            // non-null; for example, 5,500,000 bytes divides down to 5 and shows "Download Size:
            // 5+MB".
            updateSize?.let { size ->
                // Whole megabytes of the download
                val sizeInMb = (size / 1024 / 1024).toFloat().roundToLong()
                mutableSizeText.postValue("Download Size: $sizeInMb+MB")
            }
        }
    }

}
