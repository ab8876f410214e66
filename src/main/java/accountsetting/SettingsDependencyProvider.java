/*
 * Builds a fresh AccountSettingViewModel each time get is called. It pulls one instance from each
 * of the twelve injected providers and passes them to the view model constructor. The providers
 * are stored at construction and never replaced, so every view model built here draws on the same
 * provider chain. Whether the dependencies themselves are shared depends on how those providers
 * are scoped. The class implements the raw Provider type, so callers receive an Object and must
 * cast it.
 */
package accountsetting;

import app.signin.DorreLioDelegate;
import remoteconfig.RemoteConfig;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.misc.GetMiscDataUseCase;
import quarador.ObserveQuaraDorUseCase;
import profile.usecase.ObserveOmsProfileUseCase;
import app.settings.SettingsStore;
import app.usecase.ObserveAgentFlowUseCase;
import app.usecase.ObserveAgentIdUseCase;
import app.usecase.ObserveAgentProfileProgress;

import javax.inject.Provider;

import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager;

/**
 * Provides {@link AccountSettingViewModel} instances.
 */
public final class SettingsDependencyProvider implements Provider {

    /**
     * Field names do not describe what each provider supplies; for example, networkProvider yields
     * RemoteConfig and routerProvider yields DeeplinkNavigator. Go by the generic type when wiring
     * or changing them.
     */
    public final Provider<DorreLioDelegate> sessionProvider;
    public final Provider<RemoteConfig> networkProvider;
    public final Provider<SettingsStore> databaseProvider;
    public final Provider<ObserveAgentFlowUseCase> repositoryProvider;
    public final Provider<ObserveAgentIdUseCase> profileProvider;
    public final Provider<AppCoroutineDispatchers> analyticsProvider;
    public final Provider<GetMiscDataUseCase> preferenceProvider;
    public final Provider<ObserveOmsProfileUseCase> resourceProvider;
    public final Provider<InAppUpdateManager> inAppUpdateManagerProvider;
    public final Provider<ObserveQuaraDorUseCase> navigationProvider;
    public final Provider<ObserveAgentProfileProgress> apiProvider;
    public final Provider<DeeplinkNavigator> routerProvider;

    /**
     * The twelve parameter types are all distinct, so passing providers in the wrong order fails
     * to compile rather than silently miswiring a field.
     */
    public SettingsDependencyProvider(Provider<DorreLioDelegate> sessionProvider, Provider<RemoteConfig> networkProvider, Provider<SettingsStore> databaseProvider, Provider<ObserveAgentFlowUseCase> repositoryProvider, Provider<ObserveAgentIdUseCase> profileProvider, Provider<AppCoroutineDispatchers> analyticsProvider, Provider<GetMiscDataUseCase> preferenceProvider, Provider<ObserveOmsProfileUseCase> resourceProvider, Provider<InAppUpdateManager> inAppUpdateManagerProvider, Provider<ObserveQuaraDorUseCase> navigationProvider, Provider<ObserveAgentProfileProgress> apiProvider, Provider<DeeplinkNavigator> routerProvider) {
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.databaseProvider = databaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferenceProvider = preferenceProvider;
        this.resourceProvider = resourceProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
        this.navigationProvider = navigationProvider;
        this.apiProvider = apiProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Each call resolves every provider again, in field order, before the view model is
        // constructed, so any work those providers do happens on every get.
        DorreLioDelegate dorreLioDelegate = sessionProvider.get();
        RemoteConfig remoteConfig = networkProvider.get();
        SettingsStore settingsStore = databaseProvider.get();
        ObserveAgentFlowUseCase observeAgentFlowUseCase = repositoryProvider.get();
        ObserveAgentIdUseCase observeAgentIdUseCase = profileProvider.get();
        AppCoroutineDispatchers appCoroutineDispatchers = analyticsProvider.get();
        GetMiscDataUseCase getMiscDataUseCase = preferenceProvider.get();
        ObserveOmsProfileUseCase observeOmsProfileUseCase = resourceProvider.get();
        InAppUpdateManager inAppUpdateManager = inAppUpdateManagerProvider.get();
        ObserveQuaraDorUseCase observeQuaraDorUseCase = navigationProvider.get();
        ObserveAgentProfileProgress observeAgentProfileProgress = apiProvider.get();
        DeeplinkNavigator deeplinkNavigator = routerProvider.get();

        // Arguments must stay in the order that the AccountSettingViewModel constructor declares;
        // they are passed in the same order as they were fetched above.
        return new AccountSettingViewModel(
                dorreLioDelegate,
                remoteConfig,
                settingsStore,
                observeAgentFlowUseCase,
                observeAgentIdUseCase,
                appCoroutineDispatchers,
                getMiscDataUseCase,
                observeOmsProfileUseCase,
                inAppUpdateManager,
                observeQuaraDorUseCase,
                observeAgentProfileProgress,
                deeplinkNavigator

        );
    }

}
