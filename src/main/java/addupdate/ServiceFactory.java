/*
 * Assembles a StoreInventoryAddUpdateViewModel from ten dependency providers that are captured at
 * construction. Each get() call pulls one value from every provider and passes them to the view
 * model constructor. As a result, every call yields a new view model built from whatever the
 * providers return at that moment, and nothing is kept between calls.
 */
package addupdate;

import app.dispatch2.DeleteStoreInventoryItemUseCase;
import app.dispatch2.ObserveStoreInventoryUseCase;
import app.dispatch2.UpsertStoreInventoryDraftItemUseCase;
import app.dispatch2.UpsertStoreInventoryItemUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import common.UploadGeneralFilesUseCase;
import remoteconfig.RemoteConfig;
import privenor.AgentLookup;
import privenor.UpsertUncommonItemWorker;

public final class ServiceFactory implements fa0.a_2 {

    /**
     * Field names do not follow the types they supply: this one yields RemoteConfig, the first
     * view model argument, and the fields below supply arguments two to ten in declaration order.
     */
    public final fa0.a_2<RemoteConfig> accountProvider;

    public final fa0.a_2<AppCoroutineDispatchers> tokenProvider;

    public final fa0.a_2<UploadGeneralFilesUseCase> networkProvider;

    public final fa0.a_2<UpsertUncommonItemWorker> preferencesProvider;

    public final fa0.a_2<AgentLookup> cacheProvider;

    public final fa0.a_2<UpsertStoreInventoryDraftItemUseCase> remoteProvider;

    public final fa0.a_2<ObserveStoreInventoryUseCase> localProvider;

    public final fa0.a_2<UpsertStoreInventoryItemUseCase> syncProvider;

    public final fa0.a_2<DeleteStoreInventoryItemUseCase> storageProvider;

    public final fa0.a_2<FetchGeneralFileUploadUrlsUseCase> analyticsProvider;

    /**
     * Only stores the providers; none is invoked here, so building the factory builds no
     * dependency.
     */
    public ServiceFactory(fa0.a_2<RemoteConfig> accountProvider, fa0.a_2<AppCoroutineDispatchers> tokenProvider, fa0.a_2<UploadGeneralFilesUseCase> networkProvider, fa0.a_2<UpsertUncommonItemWorker> preferencesProvider, fa0.a_2<AgentLookup> cacheProvider, fa0.a_2<UpsertStoreInventoryDraftItemUseCase> remoteProvider, fa0.a_2<ObserveStoreInventoryUseCase> localProvider, fa0.a_2<UpsertStoreInventoryItemUseCase> syncProvider, fa0.a_2<DeleteStoreInventoryItemUseCase> storageProvider, fa0.a_2<FetchGeneralFileUploadUrlsUseCase> analyticsProvider) {
        this.accountProvider = accountProvider;
        this.tokenProvider = tokenProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
        this.localProvider = localProvider;
        this.syncProvider = syncProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the providers are asked once each per
        // call, in the order listed.
        return new StoreInventoryAddUpdateViewModel(accountProvider.get(), tokenProvider.get(), networkProvider.get(), preferencesProvider.get(), cacheProvider.get(), remoteProvider.get(), localProvider.get(), syncProvider.get(), storageProvider.get(), analyticsProvider.get());
    }
}
