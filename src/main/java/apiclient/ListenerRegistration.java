package apiclient;

/**
 * Listener registration bound to an API client.
 */
public final class ListenerRegistration extends ListenerHolder {
    
    public final ApiClient client;
    
    public ListenerRegistration(ApiClient client, ListenerStore.ListenerKey listener) {
        super(listener);
        // The client this registration belongs to, fixed for the registration's lifetime.
        this.client = client;
    }
}
