package apiclient;

import androidx.annotation.NonNull;

/**
 * Base class for listener registrations, holding the key of the registered listener.
 */
public abstract class ListenerHolder<A extends com.google.android.gms.common.api.a_2.b_2, L> {
    
    /**
     * Key of the registered listener, set once by the constructor.
     */
    public final ListenerStore.ListenerKey<L> listener;
    
    public ListenerHolder(@NonNull ListenerStore.ListenerKey<L> listener) {
        this.listener = listener;
    }
}
