/*
 * Resolves a lazily supplied ViewModelStoreOwner and returns its store, failing at once if that
 * store is null.
 */
package app.share;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStores {
    public static ViewModelStore getViewModelStore(Lazy viewModelStoreProvider, String logTag) {
        // getValue runs the Lazy's initializer on first use. The cast throws if the value is not a
        // ViewModelStoreOwner.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) viewModelStoreProvider.getValue();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        // logTag is the message reported when the store is null
        Intrinsics.checkNotNullExpressionValue(viewModelStore, logTag);
        return viewModelStore;
    }
}
