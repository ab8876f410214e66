package app.provider;

/**
 * Provider that returns a new BriroNexNudgeKey on every call; a shared provider is kept in InstanceHolder.
 */
public final class SingletonProvider implements fa0.a_2 {
    @Override
    public Object get() {
        return new BriroNexNudgeKey();
    }

    /**
     * INSTANCE is created on first use of this holder; get() still returns a new key each call.
     */
    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
