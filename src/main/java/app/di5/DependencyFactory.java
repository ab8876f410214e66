/*
 * Builds HomeViewModel instances from sixteen injected providers, acting as a raw
 * javax.inject.Provider whose get() returns Object. The constructor and the static create method
 * only store the providers, and no dependency is requested until get() runs. Each get() call asks
 * every provider for one value and passes the values by position to a new HomeViewModel. The field
 * order, the constructor order and HomeViewModel's parameter order must therefore stay aligned.
 * Because the Provider is raw, callers receive Object and must cast it to HomeViewModel
 * themselves.
 */
package app.di5;

import app.analytics.AnalyticsTracker;
import app.signin.DorreLioDelegate;
import app.cache.OmsProfileRepository;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.orders.OngoingOrderNotificationUseCase;
import app.orders.UploadQuaraDorTaskUseCase;
import app.paging.LanguageHelper;
import app.settings.SettingsStore;
import app.di2.GetFloatingSnackbarConfigurationUseCase;
import app.usecase.ReportEventUseCase;
import buildinfo.BuildConfigData;
import dashboard.ObserveDashboardConfigUseCase;
import injection.GetShareMessageUseCase;
import profile.usecase.GetShopSettingsUseCase;

import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager;

public final class DependencyFactory implements javax.inject.Provider {
    /**
     * Supplies the DorreLioDelegate that becomes HomeViewModel's first constructor argument.
     */
    public final javax.inject.Provider<DorreLioDelegate> sessionProvider;

    /**
     * Supplies the ReportEventUseCase passed as HomeViewModel's second argument.
     */
    public final javax.inject.Provider<ReportEventUseCase> userProvider;

    /**
     * Supplies the SettingsStore, HomeViewModel's third argument.
     */
    public final javax.inject.Provider<SettingsStore> settingsStoreProvider;

    public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    public final javax.inject.Provider<LanguageHelper> languageHelperProvider;

    /**
     * Supplies the AppCoroutineDispatchers, HomeViewModel's sixth argument.
     */
    public final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;

    public final javax.inject.Provider<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider;

    public final javax.inject.Provider<GetShopSettingsUseCase> getShopSettingsUseCaseProvider;

    public final javax.inject.Provider<OmsProfileRepository> omsProfileRepositoryProvider;

    /**
     * Supplies the InAppUpdateManager, HomeViewModel's tenth argument.
     */
    public final javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider;

    public final javax.inject.Provider<BuildConfigData> buildConfigDataProvider;

    /**
     * Supplies the UploadQuaraDorTaskUseCase, HomeViewModel's twelfth argument.
     */
    public final javax.inject.Provider<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider;

    public final javax.inject.Provider<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider;

    public final javax.inject.Provider<GetShareMessageUseCase> getShareMessageUseCaseProvider;

    public final javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

    /**
     * The last provider; its value is HomeViewModel's sixteenth and final argument.
     */
    public final javax.inject.Provider<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider;

    /**
     * Stores each provider unchanged. A null provider is accepted here and only fails later, when
     * get() dereferences it.
     */
    public DependencyFactory(javax.inject.Provider<DorreLioDelegate> sessionProvider,
            javax.inject.Provider<ReportEventUseCase> userProvider, javax.inject.Provider<SettingsStore> settingsStoreProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<LanguageHelper> languageHelperProvider,
            javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider,
            javax.inject.Provider<GetShopSettingsUseCase> getShopSettingsUseCaseProvider,
            javax.inject.Provider<OmsProfileRepository> omsProfileRepositoryProvider,
            javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            javax.inject.Provider<BuildConfigData> buildConfigDataProvider,
            javax.inject.Provider<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider,
            javax.inject.Provider<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider,
            javax.inject.Provider<GetShareMessageUseCase> getShareMessageUseCaseProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider) {
        // The order of these assignments has no effect on behavior; only the argument order in
        // get() matters.
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.observeDashboardConfigUseCaseProvider = observeDashboardConfigUseCaseProvider;
        this.getShopSettingsUseCaseProvider = getShopSettingsUseCaseProvider;
        this.omsProfileRepositoryProvider = omsProfileRepositoryProvider;
        this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
        this.uploadQuaraDorTaskUseCaseProvider = uploadQuaraDorTaskUseCaseProvider;
        this.ongoingOrderNotificationUseCaseProvider = ongoingOrderNotificationUseCaseProvider;
        this.getShareMessageUseCaseProvider = getShareMessageUseCaseProvider;
        this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
        this.getFloatingSnackbarConfigurationUseCaseProvider = getFloatingSnackbarConfigurationUseCaseProvider;
    }

    /**
     * Forwards all sixteen providers unchanged and in the same order to the constructor. Every
     * parameter has a distinct generic type, so reordering them by mistake fails to compile rather
     * than wiring the wrong dependency.
     */
    public static DependencyFactory create(javax.inject.Provider<DorreLioDelegate> sessionProvider,
            javax.inject.Provider<ReportEventUseCase> userProvider, javax.inject.Provider<SettingsStore> settingsStoreProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
            javax.inject.Provider<LanguageHelper> languageHelperProvider,
            javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider,
            javax.inject.Provider<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider,
            javax.inject.Provider<GetShopSettingsUseCase> getShopSettingsUseCaseProvider,
            javax.inject.Provider<OmsProfileRepository> omsProfileRepositoryProvider,
            javax.inject.Provider<InAppUpdateManager> inAppUpdateManagerProvider,
            javax.inject.Provider<BuildConfigData> buildConfigDataProvider,
            javax.inject.Provider<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider,
            javax.inject.Provider<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider,
            javax.inject.Provider<GetShareMessageUseCase> getShareMessageUseCaseProvider,
            javax.inject.Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
            javax.inject.Provider<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider) {
        return new DependencyFactory(
        sessionProvider, 
        userProvider, 
        settingsStoreProvider, 
        analyticsTrackerProvider, 
        languageHelperProvider, 
        dispatchersProvider, 
        observeDashboardConfigUseCaseProvider, 
        getShopSettingsUseCaseProvider, 
        omsProfileRepositoryProvider, 
        inAppUpdateManagerProvider, 
        buildConfigDataProvider, 
        uploadQuaraDorTaskUseCaseProvider, 
        ongoingOrderNotificationUseCaseProvider, 
        getShareMessageUseCaseProvider, 
        deeplinkNavigatorProvider, 
        getFloatingSnackbarConfigurationUseCaseProvider);
    }

    /**
     * Creates a fresh HomeViewModel on every call instead of caching one. Whether its dependencies
     * are shared across calls depends on what each provider returns.
     */
    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order. If one of them throws, the later ones are not called and no view model is built.
        return new HomeViewModel(sessionProvider.get(), userProvider.get(), settingsStoreProvider.get(), analyticsTrackerProvider.get(), languageHelperProvider.get(), dispatchersProvider.get(), observeDashboardConfigUseCaseProvider.get(), getShopSettingsUseCaseProvider.get(), omsProfileRepositoryProvider.get(), inAppUpdateManagerProvider.get(), buildConfigDataProvider.get(), uploadQuaraDorTaskUseCaseProvider.get(), ongoingOrderNotificationUseCaseProvider.get(), getShareMessageUseCaseProvider.get(), deeplinkNavigatorProvider.get(), getFloatingSnackbarConfigurationUseCaseProvider.get());
    }
}
