/*
 * Supplies a new DocumentInstructionsViewModel from each get(). SingletonHolder keeps one shared
 * provider instance.
 */
package app.document;

/**
 * Creates a new DocumentInstructionsViewModel on every call.
 */
public final class InstanceProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new DocumentInstructionsViewModel();
    }

    public static final class SingletonHolder {

        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }
}
