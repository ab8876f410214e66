package livedata

import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder
import app.util4.AppUtils

/** Posts [value] as a one-time event, from any thread. */
fun <T> MutableLiveData<ValueHolder<T>>.postEvent(value: T) = AppUtils.postEvent(this, value)
