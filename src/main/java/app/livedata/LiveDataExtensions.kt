package app.livedata

import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder
import app.util4.AppUtils

/**
 * Posts [value] as a one-time event, so that a single observer handles it; callable from any
 * thread.
 */
fun <T> MutableLiveData<ValueHolder<T>>.postEvent(value: T) = AppUtils.postEvent(this, value)

/**
 * Sets [value] only when it differs from the current one, so observers see no repeats; on the
 * main thread.
 */
fun <T> MutableLiveData<T>.setValueIfChanged(value: T) {
    if (this.value != value) this.value = value
}
