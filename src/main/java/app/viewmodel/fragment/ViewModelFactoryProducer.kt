/*
 * Each call resolves the saved-state owner from its producer and builds a new
 * LambdaViewModelFactory around the block, with an empty Bundle as default arguments.
 */
package app.viewmodel.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class ViewModelFactoryProducer(
    private val savedStateOwnerProducer: () -> SavedStateRegistryOwner,
    private val factoryBlock: (SavedStateHandle) -> ViewModel
) : () -> LambdaViewModelFactory {
    override operator fun invoke(): LambdaViewModelFactory = savedStateOwnerProducer().let { savedStateOwner ->
        LambdaViewModelFactory(factoryBlock, savedStateOwner, Bundle())
    }
}
