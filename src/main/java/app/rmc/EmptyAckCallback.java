/*
 * Shared no-op acknowledgement callback for socket emits whose server reply is ignored.
 */
package app.rmc;

public final class EmptyAckCallback implements io.socket.client.Ack {
    public static final EmptyAckCallback INSTANCE = new EmptyAckCallback();

    @Override // io.socket.client.Ack
    public final void call(Object... args) {
    }
}
