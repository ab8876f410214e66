// Stand-in for the MoEngage SDK's activity lifecycle tracking, which the registry does not serve:
// the stand-in SDK tracks no sessions, so it only keeps the application it was given.
package lifecycle

import android.app.Application

object LifecycleManager {
    var application: Application? = null
        private set

    fun registerApplication(application: Application) {
        this.application = application
    }
}
