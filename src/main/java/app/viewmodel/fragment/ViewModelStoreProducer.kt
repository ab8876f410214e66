package app.viewmodel.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the owner returned by the producer.
internal class ViewModelStoreProducer(
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is resolved on every call, not when this producer is constructed.
     */
    override operator fun invoke(): ViewModelStore =
        viewModelStoreOwnerProducer().viewModelStore
}
