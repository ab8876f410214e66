package app.bundle.ext;

/**
 * Provides the ability to cancel an operation in progress.
 */
public final class CancellationSignal {
    public boolean cancelled;
    public boolean cancelInProgress;
    public CancellationSignal.OnCancelListener onCancelListener;


    /**
     * Cancels the operation and signals the cancellation listener.
     */
    public void cancel() {
        // The listener is read under the lock but called outside it, so onCancel never runs while
        // this monitor is held.
        final OnCancelListener listener;
        synchronized (this) {
            // Only the first cancel notifies the listener; later calls return at once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            cancelInProgress = true;
            listener = onCancelListener;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
        } finally {
            // Runs even if onCancel throws; without it, cancelInProgress would stay true and
            // setOnCancelListener would wait forever.
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Sets the cancellation listener to be called when canceled.
     *
     *
     * If {@link CancellationSignal#cancel} has already been called, then
     * the provided listener is invoked immediately.
     *
     * @param listener The cancellation listener.
     */
    public void setOnCancelListener(CancellationSignal.OnCancelListener listener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying the listener.
            while (cancelInProgress) {
                try {
                    // Interrupts are swallowed and the wait resumes until the running cancel
                    // finishes.
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again does nothing, so an already cancelled signal does
            // not call it twice.
            if (onCancelListener == listener) {
                return;
            }
            this.onCancelListener = listener;
            if (!cancelled || listener == null) {
                return;
            }
        }
        // Called outside the lock, after the new listener is stored.
        listener.onCancel();
    }


    public interface OnCancelListener {

        public void onCancel();
    }
}
