package app.viewmodel.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

// Creates a lazy view model whose store comes from the given store owner
// and whose factory builds the view model from a SavedStateHandle.
fun <VM : ViewModel> viewModelLazy(
    viewModelClass: KClass<VM>,
    savedStateOwnerProducer: () -> SavedStateRegistryOwner,
    viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    factoryBlock: (SavedStateHandle) -> ViewModel,
    extrasProducer: () -> CreationExtras = DefaultExtrasProducer,
): ViewModelLazy<VM> {
    // ViewModelLazy invokes these producers when the value is first read, not here.
    return ViewModelLazy(
        viewModelClass,
        // store of the given owner.
        ViewModelStoreProducer(viewModelStoreOwnerProducer),
        // factory tied to the given saved state owner.
        ViewModelFactoryProducer(savedStateOwnerProducer, factoryBlock),
        extrasProducer)
}
