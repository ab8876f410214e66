package io.objectbox.reactive;

import java.lang.ref.WeakReference;
import java.util.function.Supplier;

import io.objectbox.BoxStore;

/**
 * Stand-in for ObjectBox's native-backed store (no arm64 engine is served): subscribes an observer
 * to a box. It gets the current data at once (unless only changes are wanted) and again after each
 * change, on the thread that made it; a weak subscription ends once its observer is collected.
 */
public class SubscriptionBuilder<T> {
    private final BoxStore store;
    private final Class<?> entityClass;
    private final Supplier<T> data;
    private boolean onlyChanges;
    private boolean weak;

    public SubscriptionBuilder(BoxStore store, Class<?> entityClass, Supplier<T> data) {
        this.store = store;
        this.entityClass = entityClass;
        this.data = data;
    }

    public SubscriptionBuilder<T> onlyChanges() {
        onlyChanges = true;
        return this;
    }

    public SubscriptionBuilder<T> weak() {
        weak = true;
        return this;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        Subscription subscription = new Subscription(observer);
        store.addObserver(entityClass, subscription);
        if (!onlyChanges) {
            subscription.run();
        }
        return subscription;
    }

    private final class Subscription implements DataSubscription, Runnable {
        private final DataObserver<T> strong;
        private final WeakReference<DataObserver<T>> ref;
        private volatile boolean canceled;

        Subscription(DataObserver<T> observer) {
            this.strong = weak ? null : observer;
            this.ref = new WeakReference<>(observer);
        }

        @Override
        public void run() {
            DataObserver<T> observer = ref.get();
            if (observer == null) {
                cancel();
            } else if (!canceled) {
                observer.onData(data.get());
            }
        }

        @Override
        public void cancel() {
            canceled = true;
            store.removeObserver(this);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
