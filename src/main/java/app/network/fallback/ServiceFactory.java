/*
 * Stateless factory whose get() builds a new DefaultErrorHandler on each call; InstanceHolder
 * keeps one shared factory.
 */
package app.network.fallback;

import fa0.a_2;

public final class ServiceFactory implements a_2 {

    @Override
    public Object get() {
        return new DefaultErrorHandler();
    }

    public static final class InstanceHolder {
        public static final ServiceFactory Instance = new ServiceFactory();
    }
}
