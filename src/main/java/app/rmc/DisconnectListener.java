/*
 * Handles a disconnect event from the service's socket. Unless the service's listening flag is
 * true, it asks the socket to reconnect and publishes OnDisconnect to the service's event subject.
 */
package app.rmc;

import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDisconnect;
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectListener implements Emitter.Listener {

    public final RmcSocketEventService service;

    public DisconnectListener(RmcSocketEventService rmcSocketEventService) {
        this.service = rmcSocketEventService;
    }

    @Override
    public final void call(Object... args) {
        RmcSocketEventService rmcSocketEventService = this.service;
        Intrinsics.checkNotNullParameter(rmcSocketEventService, "this$0");
        // The emitter's arguments are ignored, and the whole reaction is skipped while listening
        // is true.
        if (!rmcSocketEventService.listening) {
            Socket socket = rmcSocketEventService.socket;
            // connect() runs only when a socket exists and reports itself not connected.
            if (!(socket == null || socket.connected())) {
                socket.connect();
            }
            Subject<RmcEventType> events = rmcSocketEventService.eventListener;
            // With no subject set, the reconnect attempt still happens but no event is published.
            if (events != null) {
                events.onNext(OnDisconnect.INSTANCE);
            }
        }
    }
}
