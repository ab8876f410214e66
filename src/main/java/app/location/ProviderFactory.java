/*
 * Builds one of three objects from five untyped providers, selected by the type code. get() calls
 * all five providers in field order, then casts the results to the constructor parameters of the
 * chosen class. Type 0 builds an AddComplaintPhotoSubcomponent, type 1 a DeclineOrderViewModel,
 * and any other value a PanCardDetailsViewModel. Providers must be wired in the order each branch
 * expects, since the casts alone decide which provider feeds which parameter.
 */
package app.location;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.cache.SyncedContactCache;
import app.dispatchers.AppCoroutineDispatchers;
import app.declineorder.DeclineOrderViewModel;
import app.oms.OmsOrdersStore;
import app.paging.LanguageHelper;
import app.providers.SendOmsMessageExecutor;
import app.remote.MhcApiService;
import app.settings.SettingsStore;
import banking.usecase.ObserveBankDetailsUseCase;
import banking.usecase.SavePaymentDetailsUseCase;
import fa0.Provider;
import pancard.ui.PanCardDetailsViewModel;
import pancardsource.PanCardDataSource;

public final class ProviderFactory implements  Provider {

   /**
    * Fields are positional slots: the first slot feeds a Context for type 0, an AnalyticsTracker
    * for type 1 and a SettingsStore otherwise.
    */
   public final Provider app;

   public final Provider ext;

   public final Provider scope;

   public final Provider uri;

   public final Provider fifthProvider;
   public final int type;

    public ProviderFactory(Provider app, Provider ext, Provider scope, Provider uri, Provider fifthProvider, int type) {
        this.type = type;
        this.app = app;
        this.ext = ext;
        this.scope = scope;
        this.uri = uri;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get(){
        Provider app = this.app;
        Provider ext = this.ext;
        Provider scope = this.scope;
        Provider uri = this.uri;
        Provider fifthProvider = this.fifthProvider;
        int selected = this.type;
        Object first;
        Object second;
        Object third;

        // Every branch fetches all five values before any cast, so each provider is invoked even
        // when a later cast throws ClassCastException.
        switch(selected){
            case 0:
                 // Type 0 expects, in slot order: Context, AppCoroutineDispatchers, MhcApiService,
                 // LanguageHelper and SyncedContactCache.
                 first = app.get();
                 second = ext.get();
                 third = scope.get();

                Object languageObject = uri.get();
                Object cacheObject = fifthProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers)second;
                MhcApiService mhcApiService = (MhcApiService)third;
                LanguageHelper languageHelper = (LanguageHelper) languageObject;
                return new AddComplaintPhotoSubcomponent((Context) first, appCoroutineDispatchers, mhcApiService, languageHelper, (SyncedContactCache) cacheObject);

            case 1:
                // Type 1 expects, in slot order: AnalyticsTracker, AppCoroutineDispatchers,
                // SendOmsMessageExecutor, SettingsStore and OmsOrdersStore.
                first = app.get();
                second = ext.get();
                third = scope.get();

                Object settingsObject = uri.get();
                Object ordersObject = fifthProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) second;
                SendOmsMessageExecutor sendMessageExecutor = (SendOmsMessageExecutor) third;
                SettingsStore settingsStore = (SettingsStore) settingsObject;
                OmsOrdersStore ordersStore = (OmsOrdersStore) ordersObject;
                return new DeclineOrderViewModel((AnalyticsTracker) first, dispatchers, sendMessageExecutor, settingsStore, ordersStore);


            default:
                // Any value other than 0 or 1 lands here. It expects, in slot order:
                // SettingsStore, ObserveBankDetailsUseCase, SavePaymentDetailsUseCase,
                // PanCardDataSource and AppCoroutineDispatchers.
                first = app.get();
                second = ext.get();
                third = scope.get();

                Object dataSourceObject = uri.get();
                Object dispatchersObject = fifthProvider.get();
                SettingsStore store =  (SettingsStore) first;
                ObserveBankDetailsUseCase observeBankDetailsUseCase = (ObserveBankDetailsUseCase) second;
                SavePaymentDetailsUseCase detailsUseCase = (SavePaymentDetailsUseCase) third;
                PanCardDataSource panCardDataSource = (PanCardDataSource) dataSourceObject;
                AppCoroutineDispatchers coroutineDispatchers = (AppCoroutineDispatchers) dispatchersObject;

                return new PanCardDetailsViewModel(store, observeBankDetailsUseCase, detailsUseCase, panCardDataSource, coroutineDispatchers);

        }

    }
}
