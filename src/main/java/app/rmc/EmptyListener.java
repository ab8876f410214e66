/*
 * Shared no-op event listener that discards every argument it receives.
 */
package app.rmc;

public final class EmptyListener implements io.socket.emitter.Emitter.Listener {
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object... args) {
    }
}
