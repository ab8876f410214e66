package app.rmc;

/**
 * Shared stateless callback that ignores every acknowledgement.
 */
public final class EmptyAckCallback implements io.socket.client.a_2 {
    public static final EmptyAckCallback INSTANCE = new EmptyAckCallback();

    @Override // io.socket.client.a_2
    public final void a(Object... args) {
    }
}
