/*
 * Delivers each ValueHolder's value to handler once and marks the holder done, so later deliveries
 * skip it. Null holders and null values are ignored.
 */
package app.injection5

import androidx.lifecycle.Observer
import app.events.ValueHolder

class LiveEventObserver<T : Any>(private val handler: (T) -> Unit) :
    Observer<ValueHolder<T>?> {
    override fun onChanged(value: ValueHolder<T>?) {
        value?.takeIf { holder -> !holder.done }
            ?.apply { done = true }
            ?.value?.apply(handler)
    }
}
