package app.util4

import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder

/**
 * LiveData helpers that the view models share.
 */
object AppUtils {
    /**
     * Posts [value] as a one-time event, so that a single observer handles it; callable from any
     * thread.
     */
    @JvmStatic
    fun <T> postEvent(liveData: MutableLiveData<ValueHolder<T>>, value: T) {
        liveData.postValue(ValueHolder(value))
    }
}
