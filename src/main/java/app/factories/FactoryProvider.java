/*
 * Builds one of six objects per get() call, picked by the index i fixed at construction, from
 * three injected providers whose required types differ by case. Every call queries all three
 * providers again and constructs a new instance, and nothing is cached. Java evaluates arguments
 * left to right, so firstProvider is always asked before secondProvider and thirdProvider.
 */
package app.factories;

import android.content.Context;
import app.customers.addnewcustomer.AddNewCustomerViewModel;
import app.dispatchers.AppCoroutineDispatchers;
import app.oms.OmsOrdersStore;
import app.paymentmode.PaymentModeViewModel;
import app.rmc.RmcEventService;
import app.rmc.RmcRepositoryImpl;
import app.rmc.RmcSocketEventService;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import customers.AddCustomersUseCase;
import domain.usecase.medicinesubstitute.MedicineSubstituteUseCase;
import firebase.work.FirebaseTokenAction;
import profile.usecase.ObserveProfileUseCase;
import substitutes.MedicineSubstitutesViewModel;

public final class FactoryProvider implements javax.inject.Provider {

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    /**
     * Selects the case in get(). Values 0 through 4 each pick a specific class, and every other
     * value, including negatives, falls to the default RmcSocketEventService.
     */
    public final int i;

    public FactoryProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {

        this.i = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        switch (i) {
            case 0:

                return new PushTokenListener((FirebaseTokenAction) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (Context) thirdProvider.get());
            case 1:

                return new AddNewCustomerViewModel((AddCustomersUseCase) firstProvider.get(), (BuildConfigData) secondProvider.get(), (SettingsStore) thirdProvider.get());
            case 2:

                return new MedicineSubstitutesViewModel((MedicineSubstituteUseCase) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (OmsOrdersStore) thirdProvider.get());
            case 3:

                return new PaymentModeViewModel((ObserveProfileUseCase) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (OmsOrdersStore) thirdProvider.get());
            case 4:

                // Cases 4 and 5 both need the second provider to yield a String; a provider of any
                // other type fails here with ClassCastException.
                return new RmcRepositoryImpl((Context) firstProvider.get(), (String) secondProvider.get(), (RmcEventService) thirdProvider.get());
            default:

                return new RmcSocketEventService((Context) firstProvider.get(), (String) secondProvider.get(), (BuildConfigData) thirdProvider.get());
        }
    }
}
