package app.injection3

import android.content.Context
import app.rmc.RmcEventService
import app.rmc.RmcRepositoryImpl
import app.rmc.RmcSocketEventService
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams
import dagger.Module
import dagger.Provides

/** The group's classes that take plain values: the ongoing-order notification runs with its parameters' defaults. */
@Module
object FeatureBindings {

    @Provides
    fun onGoingOrderNotificationWorkerParams(): OnGoingOrderNotificationWorkerParams =
        OnGoingOrderNotificationWorkerParams()

    /** The RMC questionnaire's socket and its training flag keep to the app's "mhc_prefs" file. */
    @Provides
    fun rmcEventService(context: Context, config: BuildConfigData): RmcEventService =
        RmcSocketEventService(context, "mhc_prefs", config)

    @Provides
    fun rmcRepositoryImpl(context: Context, eventService: RmcEventService): RmcRepositoryImpl =
        RmcRepositoryImpl(context, "mhc_prefs", eventService)
}
