/*
 * Builds one of three view models from five injected providers, chosen by the integer kind set at
 * construction. Each get() call reads every provider once, casts the results to the chosen
 * constructor's parameter types, and returns a new instance without caching. Which type a slot
 * yields depends on kind: dispatcherProvider gives AppCoroutineDispatchers for kind 0,
 * OmsOrdersStore for kind 1 and SettingsStore otherwise. The wiring must therefore match the kind
 * chosen.
 */
package app.inventory.listing;

import app.settings.SettingsStore;
import app.dispatchers.AppCoroutineDispatchers;
import app.dispatch2.ListStoreInventoryPager;
import app.dispatch2.UpdateDocumentDataUseCase;
import app.oms.OmsOrdersStore;
import app.oms.markavailability.MarkJaldeVoViewModel;
import app.analytics.AnalyticsTracker;
import app.offers.ObserveOrdersUseCase;
import app.offers.ProfileUseCase;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import privenor.UpsertUncommonItemUseCase;
import injection.GetShareMessageUseCase;
import uploadfile.UploadGeneralFilesUseCase;
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel;

public final class MultiProvider implements javax.inject.Provider {
    /**
     * 0 builds StoreInventoryListingViewModel and 1 builds MarkJaldeVoViewModel. Any other value,
     * negatives included, builds ValmeVoDocumentViewModel.
     */
    public final int kind;
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider cacheProvider;

    /**
     * kind comes last here although it is the first field. Providers that do not match kind are
     * not rejected here; the mismatch fails at the first cast in get().
     */
    public MultiProvider(javax.inject.Provider dispatcherProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider contextProvider, javax.inject.Provider sessionProvider, javax.inject.Provider cacheProvider, int kind) {
        this.kind = kind;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The providers are raw, so each cast is checked only at run time, and a mismatch throws
        // ClassCastException before the constructor runs.
        switch (kind) {
            case 0:
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) dispatcherProvider.get();
                ListStoreInventoryPager listStoreInventoryPager = (ListStoreInventoryPager) repositoryProvider.get();
                SettingsStore settingsStore = (SettingsStore) contextProvider.get();
                UpsertUncommonItemUseCase upsertUncommonItemWorker = (UpsertUncommonItemUseCase) sessionProvider.get();
                GetShareMessageUseCase getShareMessage = (GetShareMessageUseCase) cacheProvider.get();
                return new StoreInventoryListingViewModel(
                        appCoroutineDispatchers,
                        listStoreInventoryPager,
                        settingsStore,
                        upsertUncommonItemWorker,
                        getShareMessage
                );
            case 1:
                OmsOrdersStore omsOrdersStore = (OmsOrdersStore) dispatcherProvider.get();
                // Here AppCoroutineDispatchers comes from repositoryProvider, not from
                // dispatcherProvider as in case 0.
                AppCoroutineDispatchers appCoroutineDispatchers2 = (AppCoroutineDispatchers) repositoryProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) contextProvider.get();
                ObserveOrdersUseCase observeOrders = (ObserveOrdersUseCase) sessionProvider.get();
                ProfileUseCase profile = (ProfileUseCase) cacheProvider.get();
                return new MarkJaldeVoViewModel(
                        omsOrdersStore,
                        appCoroutineDispatchers2,
                        analyticsTracker,
                        observeOrders,
                        profile
                );
            // Fallback for every kind other than 0 and 1. The providers are read in the same slot
            // order, each cast to this constructor's types.
            default:
                SettingsStore settingsStore2 = (SettingsStore) dispatcherProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers3 = (AppCoroutineDispatchers) repositoryProvider.get();
                UploadGeneralFilesUseCase uploadGeneralFiles = (UploadGeneralFilesUseCase) contextProvider.get();
                UpdateDocumentDataUseCase updateDocumentData = (UpdateDocumentDataUseCase) sessionProvider.get();
                FetchGeneralFileUploadUrlsUseCase fetchGeneralFileUploadUrls = (FetchGeneralFileUploadUrlsUseCase) cacheProvider.get();
                return new ValmeVoDocumentViewModel(
                        settingsStore2,
                        appCoroutineDispatchers3,
                        uploadGeneralFiles,
                        updateDocumentData,
                        fetchGeneralFileUploadUrls
                );
        }
    }
}
