package app.analytics2

import android.app.Application
import app.init.ApplicationInitializer
import app.core.FensaTixConfig
import com.facebook.LoggingBehavior

class FacebookEventsInitializer : ApplicationInitializer {

    override fun initialize(application: Application) {
        // Set before the lock below, outside it.
        FensaTixConfig.initialized = true
        val loggingBehavior = LoggingBehavior.APP_EVENTS
        // The behavior set is shared, so changes are made under its own lock.
        synchronized(FensaTixConfig.loggingBehaviors) {
            FensaTixConfig.loggingBehaviors.add(loggingBehavior)
            // Enabling debug info also enables debug warnings, unless they are already present.
            if (FensaTixConfig.loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)
                && !FensaTixConfig.loggingBehaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_WARNING)
            ) {
                FensaTixConfig.loggingBehaviors.add(LoggingBehavior.GRAPH_API_DEBUG_WARNING)
            }
        }
    }
}
