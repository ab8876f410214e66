/*
 * Builds a new ByteUploadRequest each time get() is called, from twelve values held in fields set
 * at construction. get() calls each field's get() once and passes the values in the constructor's
 * parameter order, not the field declaration order. Each field's generic type, not its name, tells
 * what it yields: configProvider yields AgentSignInDelegate, and preferencesProvider yields
 * AppCoroutineDispatchers.
 */
package app.main;

import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager;

import agent.AgentSignInDelegate;
import buildinfo.BuildConfigData;
import app.dispatchers.AppCoroutineDispatchers;
import maindeps.MainRepository;
import app.messages.ObserveFenroLixUseCase;
import app.di.providers.NotificationHandler;
import app.orders2.OmsActiveOrderNotificationWork;
import remoteconfig.RemoteConfig;
import firebase.work.FirebaseFetchAction;
import app.settings.SettingsStore;
import app.usecase.SaveNotificationUseCase;

public final class MainDependenciesProvider implements fa0.a_2 {
    public final fa0.a_2<MainRepository> mainRepositoryProvider;
    public final fa0.a_2<SaveNotificationUseCase> saveNotificationProvider;
    public final fa0.a_2<InAppUpdateManager> inAppUpdateManagerProvider;
    public final fa0.a_2<RemoteConfig> remoteConfigProvider;
    public final fa0.a_2<BuildConfigData> buildConfigDataProvider;
    public final fa0.a_2<AgentSignInDelegate> configProvider;
    public final fa0.a_2<SettingsStore> apiProvider;
    public final fa0.a_2<NotificationHandler> analyticsProvider;
    public final fa0.a_2<ObserveFenroLixUseCase> storageProvider;
    public final fa0.a_2<OmsActiveOrderNotificationWork> repositoryProvider;
    public final fa0.a_2<FirebaseFetchAction> networkProvider;
    public final fa0.a_2<AppCoroutineDispatchers> preferencesProvider;

    @Override
    public Object get() {
        // Every field's get() runs on every call, so each call makes a fresh ByteUploadRequest.
        // Whether the twelve values are shared between calls depends on what those fields return.
        return new ByteUploadRequest(this.configProvider.get(), this.apiProvider.get(), this.analyticsProvider.get(), this.storageProvider.get(), this.repositoryProvider.get(), this.networkProvider.get(), this.mainRepositoryProvider.get(), this.preferencesProvider.get(), this.saveNotificationProvider.get(), this.inAppUpdateManagerProvider.get(), this.remoteConfigProvider.get(), this.buildConfigDataProvider.get());
    }

    /**
     * Parameter order matches the argument order in get(), from configProvider to
     * buildConfigDataProvider. All twelve generic types differ, so a typed caller cannot swap two
     * of them without a compile error.
     */
    public MainDependenciesProvider(fa0.a_2<AgentSignInDelegate> configProvider, fa0.a_2<SettingsStore> apiProvider, fa0.a_2<NotificationHandler> analyticsProvider, fa0.a_2<ObserveFenroLixUseCase> storageProvider, fa0.a_2<OmsActiveOrderNotificationWork> repositoryProvider, fa0.a_2<FirebaseFetchAction> networkProvider, fa0.a_2<MainRepository> mainRepositoryProvider, fa0.a_2<AppCoroutineDispatchers> preferencesProvider, fa0.a_2<SaveNotificationUseCase> saveNotificationProvider, fa0.a_2<InAppUpdateManager> inAppUpdateManagerProvider, fa0.a_2<RemoteConfig> remoteConfigProvider, fa0.a_2<BuildConfigData> buildConfigDataProvider) {
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.saveNotificationProvider = saveNotificationProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
    }
}
