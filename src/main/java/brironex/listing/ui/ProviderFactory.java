/*
 * Injection provider that builds one of two view models, chosen by kind, from four dependency
 * providers. Each get call takes a value from every provider once and returns a new view model
 * instance.
 */
package brironex.listing.ui;

import brironex.ObserveAdPostersBySectionUseCase;

import app.dispatchers.AppCoroutineDispatchers;
import app.nudges.NudgesStateQuery;
import app.settings.SettingsStore;
import app.subscription3.SubscriptionPostPurchaseViewModel;
import app.usecase.ReportEventUseCase;
import app.usecase.SetAgentOnlineUseCase;

import buildinfo.BuildConfigData;

import javax.inject.Provider;

import prime.subscription.ObserveSpecificConfiguration;

public final class ProviderFactory implements Provider {
    public final Provider firstProvider;
    public final Provider fourthProvider;
    /**
     * 0 builds BriroNexListingViewModel; any other value builds SubscriptionPostPurchaseViewModel.
     */
    public final int kind;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        switch (this.kind) {
            case 0:
                // Providers must be given in the constructor-argument order for the chosen kind,
                // because each result is cast to the type at that position and a mismatch throws
                // ClassCastException.
                return new BriroNexListingViewModel((NudgesStateQuery) this.firstProvider.get(), (ObserveAdPostersBySectionUseCase) this.secondProvider.get(), (BuildConfigData) this.thirdProvider.get(), (ReportEventUseCase) this.fourthProvider.get());
            default:
                return new SubscriptionPostPurchaseViewModel((SettingsStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get(), (ObserveSpecificConfiguration) this.thirdProvider.get(), (SetAgentOnlineUseCase) this.fourthProvider.get());
        }
    }
}
