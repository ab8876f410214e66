/*
 * Contract for adding and removing Consumer callbacks that take a Configuration. Implementations
 * decide when the callbacks are called.
 */
package app.config2;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import coreutil.Consumer;

public interface ConfigurationListenerRegistry {
    void addOnConfigurationChangedListener(@NonNull Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(@NonNull Consumer<Configuration> listener);
}
