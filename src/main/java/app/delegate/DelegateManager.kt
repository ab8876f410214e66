package app.delegate

import android.util.SparseArray
import adapter.ViewHolderFactory

/** The row factories of a list, by view type. */
class DelegateManager(capacity: Int) {
    private val factories = SparseArray<ViewHolderFactory>(capacity)

    fun register(viewType: Int, factory: ViewHolderFactory) {
        factories.put(viewType, factory)
    }

    fun get(viewType: Int): ViewHolderFactory? = factories.get(viewType)
}
