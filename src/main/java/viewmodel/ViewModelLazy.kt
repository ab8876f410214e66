package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import app.viewmodel.fragment.DefaultExtrasProducer
import app.viewmodel.fragment.FragmentProducer
import app.viewmodel.fragment.ViewModelFactoryProducer
import app.viewmodel.fragment.ViewModelStoreProducer
import kotlin.reflect.KClass

/**
 * A lazy view model kept in the given owner's store, which factoryBlock builds with a
 * SavedStateHandle of the given saved-state owner the first time it is read.
 */
fun <VM : ViewModel> viewModelLazy(
    viewModelClass: KClass<VM>,
    savedStateOwnerProducer: () -> SavedStateRegistryOwner,
    viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    factoryBlock: (SavedStateHandle) -> ViewModel,
    extrasProducer: () -> CreationExtras = DefaultExtrasProducer,
): ViewModelLazy<VM> = ViewModelLazy(
    viewModelClass,
    ViewModelStoreProducer(viewModelStoreOwnerProducer),
    ViewModelFactoryProducer(savedStateOwnerProducer, factoryBlock),
    extrasProducer,
)

/** The fragment's own view model, kept in its store and built by factory with its saved state. */
inline fun <reified VM : ViewModel> Fragment.savedStateViewModels(noinline factory: (SavedStateHandle) -> VM): Lazy<VM> =
    viewModelLazy(VM::class, FragmentProducer(this), FragmentProducer(this), factory)
