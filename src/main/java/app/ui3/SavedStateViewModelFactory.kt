/*
 * Adapts a lambda into a ViewModel factory that receives a SavedStateHandle. The base class builds
 * the handle from the owner's saved state and default arguments, and this class only calls the
 * lambda with it.
 */
package app.ui3

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SavedStateViewModelFactory(
    private val viewModelCreator: (SavedStateHandle) -> ViewModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * key and modelClass are ignored, so the lambda's ViewModel is returned for any requested
     * class. A type mismatch surfaces as ClassCastException where the caller uses the result, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = viewModelCreator(handle) as T
}
