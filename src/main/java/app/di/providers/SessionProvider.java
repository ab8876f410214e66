/*
 * Builds a NotificationHandler from fifteen dependencies, each held as its own typed provider. The
 * constructor only stores the providers. Each get() call asks every one of them for a value, in
 * the order the fields are declared, and hands those values straight to the NotificationHandler
 * constructor by position.
 */
package app.di.providers;

import android.content.Context;

import banking.usecase.GetBankAccountsUseCase;
import remoteconfig.RemoteConfig;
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
 * Implements the raw Provider type, so callers receive the result as Object and must cast it to
 * NotificationHandler themselves.
 */
public final class SessionProvider implements javax.inject.Provider {
    /**
     * The fields are generic, so unlike IndexedProvider no casts are needed, and a provider of the
     * wrong type is rejected when compiled code calls this constructor with typed arguments.
     */
    public final javax.inject.Provider<Context> contextProvider;
    /**
     * Field names and types do not line up here: this slot holds a RemoteConfig provider and the
     * next holds an AppCoroutineDispatchers provider. The types, not the names, decide which
     * NotificationHandler parameter each one feeds.
     */
    public final javax.inject.Provider<RemoteConfig> sessionInfoProvider;
    public final javax.inject.Provider<AppCoroutineDispatchers> repositoryProvider;
    public final javax.inject.Provider<SilentNotificationParser> childProvider;
    public final javax.inject.Provider<NotificationChannels> notificationChannelsProvider;
    public final javax.inject.Provider<GeneralNotificationBuilder> generalNotificationBuilderProvider;
    public final javax.inject.Provider<LanguageHelper> languageHelperProvider;
    public final javax.inject.Provider<GetBankAccountsUseCase> bankAccountsProvider;
    public final javax.inject.Provider<SetAgentOnlineUseCase> setAgentOnlineUseCaseProvider;
    public final javax.inject.Provider<IncrementStatCounterUseCase> incrementStatCounterUseCaseProvider;
    public final javax.inject.Provider<ClearNotificationsUseCase> clearNotificationsUseCaseProvider;
    public final javax.inject.Provider<SaveNotificationUseCase> saveNotificationUseCaseProvider;
    public final javax.inject.Provider<TaskRepository> taskRepositoryProvider;
    public final javax.inject.Provider<db0.c0_2> coroutineScopeProvider;
    public final javax.inject.Provider<SehatSathiSpeaker> sehatSathiSpeakerProvider;

    /**
     * Each of the fifteen parameters has a distinct provider type, so with typed arguments a
     * provider given in the wrong position fails to compile rather than wiring the wrong
     * dependency.
     */
    public SessionProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RemoteConfig> sessionInfoProvider, javax.inject.Provider<AppCoroutineDispatchers> repositoryProvider, javax.inject.Provider<SilentNotificationParser> childProvider, javax.inject.Provider<NotificationChannels> notificationChannelsProvider,
            javax.inject.Provider<GeneralNotificationBuilder> generalNotificationBuilderProvider, javax.inject.Provider<LanguageHelper> languageHelperProvider, javax.inject.Provider<GetBankAccountsUseCase> bankAccountsProvider, javax.inject.Provider<SetAgentOnlineUseCase> setAgentOnlineUseCaseProvider, javax.inject.Provider<IncrementStatCounterUseCase> incrementStatCounterUseCaseProvider,
            javax.inject.Provider<ClearNotificationsUseCase> clearNotificationsUseCaseProvider, javax.inject.Provider<SaveNotificationUseCase> saveNotificationUseCaseProvider, javax.inject.Provider<TaskRepository> taskRepositoryProvider, javax.inject.Provider<db0.c0_2> coroutineScopeProvider, javax.inject.Provider<SehatSathiSpeaker> sehatSathiSpeakerProvider) {
        this.contextProvider = contextProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.repositoryProvider = repositoryProvider;
        // The SilentNotificationParser here is the type that IndexedProvider builds with selector
        // 0.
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

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the fifteen get() calls run once each, in
        // field order. Nothing is cached, so every call yields a new NotificationHandler built
        // from whatever the providers return at that moment.
        return new NotificationHandler(this.contextProvider.get(), this.sessionInfoProvider.get(), this.repositoryProvider.get(), this.childProvider.get(), this.notificationChannelsProvider.get(), this.generalNotificationBuilderProvider.get(), this.languageHelperProvider.get(), this.bankAccountsProvider.get(), this.setAgentOnlineUseCaseProvider.get(), this.incrementStatCounterUseCaseProvider.get(), this.clearNotificationsUseCaseProvider.get(), this.saveNotificationUseCaseProvider.get(), this.taskRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.sehatSathiSpeakerProvider.get());
    }
}
