/*
 * Builds a new AppViewModel on each get() call; SingletonHolder keeps one shared ServiceProvider.
 */
package app.base;

import fa0.a_2;

public final class ServiceProvider implements a_2 {

    public static final class SingletonHolder {

        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public Object get() {
        return new AppViewModel();
    }
}
