/*
 * Lambda adapter that fetches the owner's ViewModelStore only when invoked, looking the owner up
 * again on each call.
 */
package app.ui3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
