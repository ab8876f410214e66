package app.rmc;

/**
 * Shared stateless listener that ignores every event it receives.
 */
public final class EmptyListener implements w90.a_2.a_3 {
    public static final EmptyListener INSTANCE = new EmptyListener();

    @Override // w90.a_2.a_3
    public final void a(Object... args) {
    }
}
