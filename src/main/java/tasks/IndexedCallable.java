package tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * Work run through Single.fromCallable; kind selects what is computed from target. Kind 8: the
 * prescriptions that a list screen has collected, copied so that the observer on the main thread
 * gets a list that later emissions do not change.
 */
public final class IndexedCallable implements Callable {
    public final Object target;
    public final int kind;

    public IndexedCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 8) {
            return new ArrayList<>((Collection) target);
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
