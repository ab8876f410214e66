/*
 * Supplies a new ProvidedObject on each get call, with one shared provider held in InstanceHolder.
 */
package provider;

import cymedex.Provider;

public final class ObjectProvider implements Provider {
    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public Object get() {
        return new ProvidedObject();
    }
}
