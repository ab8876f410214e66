/*
 * Contract for a component that builds a T from a Context and names the provider classes it
 * depends on.
 */
package core.module;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface ModuleProvider<T> {
    @NonNull
    T createInstance(@NonNull Context context);

    @NonNull
    List<Class<? extends ModuleProvider<?>>> getDependencies();
}
