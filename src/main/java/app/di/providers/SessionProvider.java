package app.di.providers;

import android.content.Context;

import banking.usecase.GetBankAccountsUseCase;
import config.RemoteConfig;
import app.dispatchers.AppCoroutineDispatchers;
import general.IncrementStatCounterUseCase;
import app.paging.LanguageHelper;
import app.notification.GeneralNotificationBuilder;
import notifications.NotificationChannels;
import task.TaskRepository;
import app.usecase.ClearNotificationsUseCase;
import app.usecase.SaveNotificationUseCase;
import app.usecase.SetAgentOnlineUseCase;

import com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker;

/**
 * Builds a NotificationHandler from fifteen typed delegates. Each get() returns a new handler and
 * calls every delegate exactly once.
 */
public final class SessionProvider implements fa0.a_2 {
    public final fa0.a_2<Context> contextProvider;
    /**
     * Names and contents differ here. This field supplies the RemoteConfig, repositoryProvider
     * supplies the AppCoroutineDispatchers, and childProvider supplies the
     * SilentNotificationParser.
     */
    public final fa0.a_2<RemoteConfig> sessionInfoProvider;
    public final fa0.a_2<AppCoroutineDispatchers> repositoryProvider;
    public final fa0.a_2<SilentNotificationParser> childProvider;
    public final fa0.a_2<NotificationChannels> notificationChannelsProvider;
    public final fa0.a_2<GeneralNotificationBuilder> generalNotificationBuilderProvider;
    public final fa0.a_2<LanguageHelper> languageHelperProvider;
    public final fa0.a_2<GetBankAccountsUseCase> bankAccountsProvider;
    public final fa0.a_2<SetAgentOnlineUseCase> setAgentOnlineUseCaseProvider;
    public final fa0.a_2<IncrementStatCounterUseCase> incrementStatCounterUseCaseProvider;
    public final fa0.a_2<ClearNotificationsUseCase> clearNotificationsUseCaseProvider;
    public final fa0.a_2<SaveNotificationUseCase> saveNotificationUseCaseProvider;
    public final fa0.a_2<TaskRepository> taskRepositoryProvider;
    public final fa0.a_2<db0.c0_2> coroutineScopeProvider;
    public final fa0.a_2<SehatSathiSpeaker> sehatSathiSpeakerProvider;

    /**
     * Each parameter is stored under the same name with no null check, so a missing delegate only
     * surfaces when get() is called.
     */
    public SessionProvider(fa0.a_2<Context> contextProvider, fa0.a_2<RemoteConfig> sessionInfoProvider, fa0.a_2<AppCoroutineDispatchers> repositoryProvider, fa0.a_2<SilentNotificationParser> childProvider, fa0.a_2<NotificationChannels> notificationChannelsProvider,
            fa0.a_2<GeneralNotificationBuilder> generalNotificationBuilderProvider, fa0.a_2<LanguageHelper> languageHelperProvider, fa0.a_2<GetBankAccountsUseCase> bankAccountsProvider, fa0.a_2<SetAgentOnlineUseCase> setAgentOnlineUseCaseProvider, fa0.a_2<IncrementStatCounterUseCase> incrementStatCounterUseCaseProvider,
            fa0.a_2<ClearNotificationsUseCase> clearNotificationsUseCaseProvider, fa0.a_2<SaveNotificationUseCase> saveNotificationUseCaseProvider, fa0.a_2<TaskRepository> taskRepositoryProvider, fa0.a_2<db0.c0_2> coroutineScopeProvider, fa0.a_2<SehatSathiSpeaker> sehatSathiSpeakerProvider) {
        this.contextProvider = contextProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.repositoryProvider = repositoryProvider;
        this.childProvider = childProvider;
        this.notificationChannelsProvider = notificationChannelsProvider;
        this.generalNotificationBuilderProvider = generalNotificationBuilderProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.bankAccountsProvider = bankAccountsProvider;
        this.setAgentOnlineUseCaseProvider = setAgentOnlineUseCaseProvider;
        this.incrementStatCounterUseCaseProvider = incrementStatCounterUseCaseProvider;
        this.clearNotificationsUseCaseProvider = clearNotificationsUseCaseProvider;
        this.saveNotificationUseCaseProvider = saveNotificationUseCaseProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.sehatSathiSpeakerProvider = sehatSathiSpeakerProvider;
    }

    /**
     * Java evaluates arguments left to right, so the delegates are asked in field order. This
     * order must match the NotificationHandler constructor parameters.
     */
    @Override
    public Object get() {
        return new NotificationHandler(this.contextProvider.get(), this.sessionInfoProvider.get(), this.repositoryProvider.get(), this.childProvider.get(), this.notificationChannelsProvider.get(), this.generalNotificationBuilderProvider.get(), this.languageHelperProvider.get(), this.bankAccountsProvider.get(), this.setAgentOnlineUseCaseProvider.get(), this.incrementStatCounterUseCaseProvider.get(), this.clearNotificationsUseCaseProvider.get(), this.saveNotificationUseCaseProvider.get(), this.taskRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.sehatSathiSpeakerProvider.get());
    }
}
