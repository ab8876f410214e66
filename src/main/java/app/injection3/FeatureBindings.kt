package app.injection3

import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams
import dagger.Module
import dagger.Provides

/** The group's classes that take plain values: the ongoing-order notification runs with its parameters' defaults. */
@Module
object FeatureBindings {

    @Provides
    fun onGoingOrderNotificationWorkerParams(): OnGoingOrderNotificationWorkerParams =
        OnGoingOrderNotificationWorkerParams()
}
