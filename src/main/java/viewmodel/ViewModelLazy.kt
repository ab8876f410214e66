package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.viewmodel.fragment.FragmentProducer
import app.viewmodel.fragment.viewModelLazy

/** The fragment's own view model, kept in its store and built by factory with its saved state. */
inline fun <reified VM : ViewModel> Fragment.savedStateViewModels(noinline factory: (SavedStateHandle) -> VM): Lazy<VM> =
    viewModelLazy(VM::class, FragmentProducer(this), FragmentProducer(this), factory)
