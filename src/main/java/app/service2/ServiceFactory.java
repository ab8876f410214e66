/*
 * Builds either a wallet repository, for id 0, or the change-coupon customer view model, for any
 * other id, from six providers. Each call to get resolves all six providers and creates a new
 * object. The slot types differ by id. For example, param1 must supply the API service for id 0
 * but the dispatchers otherwise. The providers must therefore be ordered for the id that is given.
 */
package app.service2;

import app.cache.ServiceOrderHistoryRepository;
import app.cache.WalletDataCache;
import app.dispatchers.AppCoroutineDispatchers;
import app.payments.ServiceChargeUseCase;
import app.remote.MhcApiService;
import app.settings.SettingsStore;
import app.wiring.HistoryRepository;

import buildinfo.BuildConfigData;

import changecustomer.ChangeCouponCustomerViewModel;

import javax.inject.Provider;

import prime.subscription.PurchaseServiceSubscription;

public final class ServiceFactory implements Provider {
    public final int id;
    public final Provider param1;
    public final Provider param2;
    public final Provider param3;
    public final Provider param4;
    public final Provider param5;
    public final Provider param6;


    @Override
    public Object get() {
        // Only 0 is matched. Every other id, including negative ones, takes the default branch.
        switch (id) {
            case 0:
                // The casts happen on each call, so a provider of the wrong type throws
                // ClassCastException here and not in the constructor.
                WalletRepositoryImpl walletRepository = new WalletRepositoryImpl((MhcApiService) param1.get(), (SettingsStore) param2.get(), (ServiceOrderHistoryRepository) param3.get(), (WalletDataCache) param4.get(),
                        (AppCoroutineDispatchers) param5.get(), (BuildConfigData) param6.get());
                Object walletRepositoryVar = walletRepository;
                return walletRepositoryVar;
            default:
                // BuildConfigData comes from param3 here but from param6 for id 0. SettingsStore
                // moves from param2 to param4.
                ChangeCouponCustomerViewModel changeCouponViewModel = new ChangeCouponCustomerViewModel((AppCoroutineDispatchers) param1.get(), (ServiceChargeUseCase) param2.get(), (BuildConfigData) param3.get(),
                        (SettingsStore) param4.get(), (HistoryRepository) param5.get(), (PurchaseServiceSubscription) param6.get());
                Object changeCouponViewModelVar = changeCouponViewModel;
                return changeCouponViewModelVar;
        }
    }

    /**
     * @param id selects which object {@link #get()} builds from the providers
     */
    public ServiceFactory(Provider param1, Provider param2, Provider param3,
                          Provider param4, Provider param5, Provider param6, int id) {
        this.id = id;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
    }
}
