/*
 * Builds a SavedStateViewModelFactory on demand. Each invoke resolves the registry owner afresh
 * and passes an empty Bundle as the default arguments.
 */
package app.ui3

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SavedStateViewModelFactoryProvider(
    private val registryProvider: () -> SavedStateRegistryOwner,
    private val creator: (SavedStateHandle) -> ViewModel
) : () -> SavedStateViewModelFactory {

    override fun invoke(): SavedStateViewModelFactory {
        // The owner is fetched only here, not at construction, so registryProvider must be
        // callable by the time invoke runs.
        val owner = registryProvider()
        return SavedStateViewModelFactory(creator, owner, Bundle())
    }
}
