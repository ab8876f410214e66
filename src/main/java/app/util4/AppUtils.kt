package app.util4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.events.ValueHolder

/**
 * LiveData helpers that the view models share.
 */
object AppUtils {
    /** Debug logging is on in every build type but release. */
    @JvmField
    val enabled: Boolean = buildinfo2.BuildConfig.BUILD_TYPE != "release"

    /** Sets [value] only when it differs from the current one, so observers see no repeats. */
    @JvmStatic
    fun <T> setValueIfChanged(liveData: MutableLiveData<T>, value: T) {
        if (liveData.value != value) liveData.value = value
    }

    @JvmStatic
    fun setFlagIfChanged(liveData: MutableLiveData<Boolean>, value: Boolean) = setValueIfChanged(liveData, value)

    /** A LiveData holding [transform] of each value of [source]. */
    @JvmStatic
    fun <T, R> map(source: LiveData<T>, transform: (T) -> R): LiveData<R> =
        MediatorLiveData<R>().apply { addSource(source) { value = transform(it) } }

    /** A LiveData holding [combine] of the latest values of [first] and [second], after either changes. */
    @JvmStatic
    fun <A, B, R> combineLiveData(first: LiveData<A>, second: LiveData<B>, combine: (A?, B?) -> R): LiveData<R> =
        MediatorLiveData<R>().apply {
            addSource(first) { value = combine(it, second.value) }
            addSource(second) { value = combine(first.value, it) }
        }

    /**
     * Posts [value] as a one-time event, so that a single observer handles it; callable from any
     * thread.
     */
    @JvmStatic
    fun <T> postEvent(liveData: MutableLiveData<ValueHolder<T>>, value: T) {
        liveData.postValue(ValueHolder(value))
    }
}
