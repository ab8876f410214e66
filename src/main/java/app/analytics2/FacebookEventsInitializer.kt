package app.analytics2

import android.app.Application
import app.init.ApplicationInitializer
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior

class FacebookEventsInitializer : ApplicationInitializer {

    override fun initialize(application: Application) {
        // Set before the logging behavior below.
        FacebookSdk.setIsDebugEnabled(true)
        // The SDK adds it to its shared behavior set under that set's own lock; enabling debug
        // info there also enables debug warnings, unless they are already present.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }
}
