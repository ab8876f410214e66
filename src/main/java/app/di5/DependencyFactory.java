package app.di5;

import app.analytics.AnalyticsTracker;
import app.auth.DorreLioDelegate;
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

/**
 * Builds a new HomeViewModel on every get() call from sixteen injected holders. Only the holders
 * are stored, so no dependency is fetched when this factory is constructed.
 */
public final class DependencyFactory implements fa0.a_2 {
    /**
     * Supplies the DorreLioDelegate that becomes HomeViewModel's first constructor argument.
     */
    public final fa0.a_2<DorreLioDelegate> sessionProvider;

    /**
     * Despite its name, this holds the ReportEventUseCase source, which is passed second to
     * HomeViewModel.
     */
    public final fa0.a_2<ReportEventUseCase> userProvider;

    public final fa0.a_2<SettingsStore> settingsStoreProvider;

    public final fa0.a_2<AnalyticsTracker> analyticsTrackerProvider;

    public final fa0.a_2<LanguageHelper> languageHelperProvider;

    public final fa0.a_2<AppCoroutineDispatchers> dispatchersProvider;

    public final fa0.a_2<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider;

    public final fa0.a_2<GetShopSettingsUseCase> getShopSettingsUseCaseProvider;

    public final fa0.a_2<OmsProfileRepository> omsProfileRepositoryProvider;

    public final fa0.a_2<InAppUpdateManager> inAppUpdateManagerProvider;

    public final fa0.a_2<BuildConfigData> buildConfigDataProvider;

    public final fa0.a_2<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider;

    public final fa0.a_2<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider;

    public final fa0.a_2<GetShareMessageUseCase> getShareMessageUseCaseProvider;

    public final fa0.a_2<DeeplinkNavigator> deeplinkNavigatorProvider;

    public final fa0.a_2<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider;

    /**
     * Stores each holder exactly as given, with no null checks. A null holder only fails later,
     * when get() dereferences it.
     */
    public DependencyFactory(fa0.a_2<DorreLioDelegate> sessionProvider,
            fa0.a_2<ReportEventUseCase> userProvider, fa0.a_2<SettingsStore> settingsStoreProvider,
            fa0.a_2<AnalyticsTracker> analyticsTrackerProvider,
            fa0.a_2<LanguageHelper> languageHelperProvider,
            fa0.a_2<AppCoroutineDispatchers> dispatchersProvider,
            fa0.a_2<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider,
            fa0.a_2<GetShopSettingsUseCase> getShopSettingsUseCaseProvider,
            fa0.a_2<OmsProfileRepository> omsProfileRepositoryProvider,
            fa0.a_2<InAppUpdateManager> inAppUpdateManagerProvider,
            fa0.a_2<BuildConfigData> buildConfigDataProvider,
            fa0.a_2<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider,
            fa0.a_2<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider,
            fa0.a_2<GetShareMessageUseCase> getShareMessageUseCaseProvider,
            fa0.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            fa0.a_2<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider) {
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
     * Static counterpart of the constructor with the same parameter order. All sixteen types
     * differ, so a misordered argument fails to compile instead of silently swapping two
     * dependencies.
     */
    public static DependencyFactory create(fa0.a_2<DorreLioDelegate> sessionProvider,
            fa0.a_2<ReportEventUseCase> userProvider, fa0.a_2<SettingsStore> settingsStoreProvider,
            fa0.a_2<AnalyticsTracker> analyticsTrackerProvider,
            fa0.a_2<LanguageHelper> languageHelperProvider,
            fa0.a_2<AppCoroutineDispatchers> dispatchersProvider,
            fa0.a_2<ObserveDashboardConfigUseCase> observeDashboardConfigUseCaseProvider,
            fa0.a_2<GetShopSettingsUseCase> getShopSettingsUseCaseProvider,
            fa0.a_2<OmsProfileRepository> omsProfileRepositoryProvider,
            fa0.a_2<InAppUpdateManager> inAppUpdateManagerProvider,
            fa0.a_2<BuildConfigData> buildConfigDataProvider,
            fa0.a_2<UploadQuaraDorTaskUseCase> uploadQuaraDorTaskUseCaseProvider,
            fa0.a_2<OngoingOrderNotificationUseCase> ongoingOrderNotificationUseCaseProvider,
            fa0.a_2<GetShareMessageUseCase> getShareMessageUseCaseProvider,
            fa0.a_2<DeeplinkNavigator> deeplinkNavigatorProvider,
            fa0.a_2<GetFloatingSnackbarConfigurationUseCase> getFloatingSnackbarConfigurationUseCaseProvider) {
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
     * Declared to return Object, so callers must cast the result to HomeViewModel themselves.
     */
    @Override
    public Object get() {
        // The holders are read left to right in HomeViewModel's parameter order. Each call fetches
        // every dependency again, so whether two view models share an instance depends only on the
        // holder.
        return new HomeViewModel(sessionProvider.get(), userProvider.get(), settingsStoreProvider.get(), analyticsTrackerProvider.get(), languageHelperProvider.get(), dispatchersProvider.get(), observeDashboardConfigUseCaseProvider.get(), getShopSettingsUseCaseProvider.get(), omsProfileRepositoryProvider.get(), inAppUpdateManagerProvider.get(), buildConfigDataProvider.get(), uploadQuaraDorTaskUseCaseProvider.get(), ongoingOrderNotificationUseCaseProvider.get(), getShareMessageUseCaseProvider.get(), deeplinkNavigatorProvider.get(), getFloatingSnackbarConfigurationUseCaseProvider.get());
    }
}
