package app.rmc;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.socket.client.Socket;

/**
 * Sends one event with its data over the service socket when subscribed. The answer comes back
 * through the socket's "response" handler, not through this emitter.
 */
public final class RequestEventEmitter implements FlowableOnSubscribe<String> {

    public final String eventName;

    public final String data;

    public final RmcSocketEventService service;

    public RequestEventEmitter(String eventName, String data, RmcSocketEventService rmcSocketEventService) {
        this.eventName = eventName;
        this.data = data;
        this.service = rmcSocketEventService;
    }

    @Override
    public final void subscribe(FlowableEmitter<String> emitter) {
        Socket socket = this.service.socket;
        // With no socket, nothing is sent and no error is raised.
        if (socket != null) {
            socket.emit(this.eventName, this.data, EmptyAckCallback.INSTANCE);
        }
    }
}
