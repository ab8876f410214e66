/*
 * Handles messages on the given looper. Message 1 runs a PendingStateTask under the state
 * manager's lock, message 2 rethrows the RuntimeException it carries, and any other message id is
 * only logged as unknown.
 */
package apiclient;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handlers.LooperHandler;

/**
 * Handler that runs pending state tasks posted to the state manager while they are still current,
 * and rethrows runtime exceptions posted to it.
 */
public final class StateManagerHandler extends LooperHandler {
    
    public final StateManager stateManager;
    
    public StateManagerHandler(StateManager stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }
    
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PendingStateTask task = (PendingStateTask)msg.obj;
                
                stateManager.lock.lock();
                try {
                    // A task runs only if it is still the manager's pendingTask. A task replaced
                    // before delivery is dropped without notice. The check and the execute share
                    // the lock, so the pending task cannot change between them.
                    if (stateManager.pendingTask != task.task) {
                        return;
                    }
                    task.execute();
                }
                finally {
                    stateManager.lock.unlock();
                }
                
                return;
            
            case 2:
                // Throwing here raises the posted exception on the looper's thread rather than on
                // the thread that posted it.
                throw (RuntimeException)msg.obj;
                
            default:
                int id = msg.what;
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(id).toString());
        }
    }
    
}
