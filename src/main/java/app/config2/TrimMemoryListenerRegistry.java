/*
 * Contract for adding and removing Consumer callbacks that take an Integer argument.
 */
package app.config2;

import androidx.annotation.NonNull;

import coreutil.Consumer;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(@NonNull Consumer<Integer> listener);

    void removeOnTrimMemoryListener(@NonNull Consumer<Integer> listener);
}
