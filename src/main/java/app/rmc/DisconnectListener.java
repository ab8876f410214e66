package app.rmc;

import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDisconnect;
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType;

import sa0.l_2;

/**
 * Handles a socket disconnect while the service is not stopped.
 */
public final class DisconnectListener implements w90.a_2.a_3 {

    public final RmcSocketEventService service;

    public DisconnectListener(RmcSocketEventService rmcSocketEventService) {
        this.service = rmcSocketEventService;
    }

    @Override
    public final void a(Object... args) {
        RmcSocketEventService rmcSocketEventService = this.service;
        l_2.g(rmcSocketEventService, "this$0");
        // Once the service is stopped, disconnects are ignored: the socket is not touched and no
        // event is published.
        if (!rmcSocketEventService.stopped) {
            io.socket.client.m_2 socket = rmcSocketEventService.socket;
            if (!(socket == null || socket.b)) {
                socket.i();
            }
            p90.b_2<RmcEventType> events = rmcSocketEventService.events;
            // With no events subject set, the disconnect is dropped silently.
            if (events != null) {
                events.onNext(OnDisconnect.INSTANCE);
            }
        }
    }
}
