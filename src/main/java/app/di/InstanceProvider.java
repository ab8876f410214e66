/*
 * Supplies a new ContentWrapper per get() call; SingletonHolder lazily creates one shared
 * provider.
 */
package app.di;

public final class InstanceProvider implements javax.inject.Provider {
    public static final class SingletonHolder {
        public static final InstanceProvider instance = new InstanceProvider();
    }

    @Override
    public Object get() {
        return new ContentWrapper();
    }
}
