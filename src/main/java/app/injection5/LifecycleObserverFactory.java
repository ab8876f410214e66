/*
 * Supplies ApplicationLifecycleObserver instances through a javax.inject.Provider: each get call
 * builds a fresh observer, and SingletonHolder keeps one shared factory.
 */
package app.injection5;

import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver;

public final class LifecycleObserverFactory implements javax.inject.Provider {

    public static final class SingletonHolder {

        public static final LifecycleObserverFactory INSTANCE = new LifecycleObserverFactory();
    }

    @Override
    public Object get() {
        return new ApplicationLifecycleObserver();
    }
}
