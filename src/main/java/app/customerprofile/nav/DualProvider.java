/*
 * Builds one of two view models from six injected providers, choosing the constructor by the
 * integer kind fixed at construction. Each get() call reads each of the six providers once, casts
 * every value to the type the chosen constructor needs, and returns a new view model, with nothing
 * cached between calls. Which type a slot yields depends on kind: clientProvider supplies a
 * FetchCustomerProfileUseCase for kind 0 and a DeeplinkNavigator otherwise, so the wiring must
 * match the kind chosen.
 */
package app.customerprofile.nav;

import customers.FetchCustomerProfileUseCase;
import customers.RemoveAddedCustomersContactNumberUseCase;
import customers.UnlinkCustomerUseCase;
import injection.GetShareMessageUseCase;
import app.settings.SettingsStore;
import app.usecase.ReportEventUseCase;
import app.deeplink.DeeplinkNavigator;
import app.renrerio.worker.CheckRenreRioUseCase;
import app.website.dashboard.WebsiteDashboardViewModel;
import buildinfo.BuildConfigData;
import remoteconfig.RemoteConfig;

public final class DualProvider implements javax.inject.Provider {
    /**
     * Set once at construction: 0 selects the customer profile view model, and every other value,
     * negatives included, selects the website dashboard one.
     */
    public final int kind;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider clientProvider;
    public final javax.inject.Provider storeProvider;
    public final javax.inject.Provider channelProvider;
    public final javax.inject.Provider settingsProvider;
    public final javax.inject.Provider serviceProvider;

    /**
     * kind comes last here although it is the first field. A wrong provider binding is not caught
     * here; it surfaces only as a ClassCastException at the first mismatched cast in get().
     */
    public DualProvider(javax.inject.Provider configProvider, javax.inject.Provider clientProvider, javax.inject.Provider storeProvider, javax.inject.Provider channelProvider, javax.inject.Provider settingsProvider, javax.inject.Provider serviceProvider, int kind) {
        this.kind = kind;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
        this.channelProvider = channelProvider;
        this.settingsProvider = settingsProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // The providers are raw, so these casts are checked only at run time, and a
                // provider bound to the wrong type throws before any view model is built.
                SettingsStore settingsStore = (SettingsStore) configProvider.get();
                FetchCustomerProfileUseCase fetchCustomerProfile = (FetchCustomerProfileUseCase) clientProvider.get();
                GetShareMessageUseCase getShareMessage = (GetShareMessageUseCase) storeProvider.get();
                UnlinkCustomerUseCase unlinkCustomer = (UnlinkCustomerUseCase) channelProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) settingsProvider.get();
                RemoveAddedCustomersContactNumberUseCase removeAddedCustomers =
                        (RemoveAddedCustomersContactNumberUseCase) serviceProvider.get();
                return new CustomerProfileViewModel(
                        settingsStore, fetchCustomerProfile, getShareMessage, unlinkCustomer, remoteConfig, removeAddedCustomers);
            }
            // Reached for any kind other than 0. storeProvider and channelProvider supply
            // different types here than in case 0.
            default: {
                SettingsStore settingsStore = (SettingsStore) configProvider.get();
                DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) clientProvider.get();
                CheckRenreRioUseCase checkRenreRio =
                        (CheckRenreRioUseCase) storeProvider.get();
                GetShareMessageUseCase getShareMessage = (GetShareMessageUseCase) channelProvider.get();
                BuildConfigData buildConfig = (BuildConfigData) settingsProvider.get();
                ReportEventUseCase reportEvent = (ReportEventUseCase) serviceProvider.get();
                return new WebsiteDashboardViewModel(
                        settingsStore,
                        deeplinkNavigator,
                        checkRenreRio,
                        getShareMessage,
                        buildConfig,
                        reportEvent);
            }
        }
    }
}
