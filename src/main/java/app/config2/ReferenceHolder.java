package app.config2;

import androidx.annotation.NonNull;

import app.obtator.binder.UnusedAppRestrictionsCallback;

public class ReferenceHolder {

    /**
     * Public and not final, so the held callback can be replaced or cleared after construction.
     */
    public UnusedAppRestrictionsCallback delegate;

    /**
     * Creates a ReferenceHolder that holds a reference to the given {@link UnusedAppRestrictionsCallback}.
     *
     * @param callback the {@link UnusedAppRestrictionsCallback} being held
     */
    public ReferenceHolder(@NonNull UnusedAppRestrictionsCallback callback) {
        this.delegate = callback;
    }

}
