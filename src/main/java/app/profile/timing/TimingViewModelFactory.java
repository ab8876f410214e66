/*
 * Builds a new SetupStoreTimingsViewModel on every get call, drawing one value from each of six
 * injected providers at that moment rather than at construction. It implements the raw Provider
 * type, so get returns Object and callers must cast.
 */
package app.profile.timing;

import javax.inject.Provider;

import profile.usecase.ObserveOmsProfileUseCase;
import profile.usecase.UpdateShopProfileUseCase;
import app.analytics.AnalyticsTracker;
import app.dispatchers.AppCoroutineDispatchers;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;

public final class TimingViewModelFactory implements Provider {
    public final Provider<UpdateShopProfileUseCase> repositoryProvider;
    public final Provider<AppCoroutineDispatchers> identifierProvider;
    public final Provider<AnalyticsTracker> formatterProvider;
    public final Provider<SettingsStore> storeProvider;
    public final Provider<ObserveOmsProfileUseCase> settingsProvider;
    public final Provider<BuildConfigData> resourcesProvider;

    public TimingViewModelFactory(Provider<UpdateShopProfileUseCase> repositoryProvider, Provider<AppCoroutineDispatchers> identifierProvider, Provider<AnalyticsTracker> formatterProvider, Provider<SettingsStore> storeProvider, Provider<ObserveOmsProfileUseCase> settingsProvider, Provider<BuildConfigData> resourcesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.identifierProvider = identifierProvider;
        this.formatterProvider = formatterProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the providers are called in field order. The
        // constructor is positional and takes the update use case, dispatchers, tracker, settings
        // store, observe use case and build config in exactly this order.
        return new SetupStoreTimingsViewModel(this.repositoryProvider.get(), this.identifierProvider.get(), this.formatterProvider.get(), this.storeProvider.get(), this.settingsProvider.get(), this.resourcesProvider.get());
    }
}
