package app.viewmodel.fragment

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Factory that builds the view model from its `SavedStateHandle`
 * by calling the given block.
 */
internal class LambdaViewModelFactory(
    private val factoryBlock: (SavedStateHandle) -> ViewModel,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * key and modelClass are ignored; the cast is unchecked, so the block must return an instance
     * of the requested class.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        factoryBlock.invoke(handle) as T
}
