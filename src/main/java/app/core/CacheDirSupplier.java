package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

import sa0.Intrinsics;

/**
 * Supplies the cache directory of FensaTixConfig.applicationContext, and never returns null: an
 * unset context makes the call fail.
 */
public final class CacheDirSupplier implements Callable {
    public static final CacheDirSupplier INSTANCE = new CacheDirSupplier();

    @Override
    public final Object call() {
        Context context = FensaTixConfig.applicationContext;
        if (context != null) {
            return context.getCacheDir();
        } else {
            Intrinsics.o("applicationContext");
            throw null;
        }
    }
}
