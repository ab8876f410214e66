/*
 * Holds the crop screen's state. Writing a path into pathState makes bitmapState decode that file
 * off the main thread. The processing flag marks a save in progress, and resultEvents hands a
 * saved path to collectors.
 */
package app.cropimage

import javax.inject.Inject

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class CropImageViewModel @Inject constructor(
    internal val dispatchers: AppCoroutineDispatchers
) : ViewModel() {
    var resultPath: String? = null
    internal var retryCount = 0

    @JvmField
    internal val processing = MutableStateFlow(false)

    internal val pathState = MutableStateFlow("")

    /**
     * Decoding runs on the IO dispatcher only while something collects, and it stops five seconds
     * after the last collector leaves. The value is null until the first decode.
     */
    internal val bitmapState: StateFlow<Bitmap?> = pathState
        .map { BitmapFactory.decodeFile(it) }
        .flowOn(dispatchers.io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * This flow has no replay, so a path emitted while nothing collects is lost.
     */
    internal val resultEvents = MutableSharedFlow<String>()

    internal fun setProcessing(value: Boolean) {
        processing.update { value }
    }
}
