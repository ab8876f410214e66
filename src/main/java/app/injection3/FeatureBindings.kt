package app.injection3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.questionnaire.QuestionnaireViewModel
import app.rmc.RmcRepository
import app.rmc.RmcEventService
import app.rmc.RmcRepositoryImpl
import app.rmc.RmcSocketEventService
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import io.reactivex.disposables.CompositeDisposable
import patient.consultation.SchedulerProvider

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

    /** The RMC question screen's model, with a set of disposables of its own. */
    @Provides
    @IntoMap
    @ClassKey(QuestionnaireViewModel::class)
    fun questionnaireViewModel(repository: RmcRepository, disposable: CompositeDisposable): ViewModel =
        QuestionnaireViewModel(repository, disposable, SchedulerProvider())
}
