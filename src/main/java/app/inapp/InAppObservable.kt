package app.inapp

import app.core.model.SdkInstance
import java.util.Observable

/**
 * Notifies observers that an in-app action was updated for an SDK instance.
 */
internal class InAppObservable : Observable() {

    /**
     * setChanged must come first, or notifyObservers does not notify anyone.
     */
    fun inAppActionUpdated(sdkInstance: SdkInstance) {
        setChanged()
        notifyObservers(sdkInstance)
    }
}
