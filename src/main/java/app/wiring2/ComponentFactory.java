/*
 * Builds a new CustomersRepoImpl on every get() call from five typed providers. Each provider is
 * read once per call, in field order, so no instance is shared between calls.
 */
package app.wiring2;

import buildinfo.BuildConfigData;
import app.cache.AddedCustomerPhoneRepository;
import app.cache.UncertainCommonItemCache;
import app.dispatchers.AppCoroutineDispatchers;
import remote.ApiService;

public final class ComponentFactory implements fa0.a_2 {

    /**
     * Each provider here is typed by generics, so the CustomersRepoImpl arguments need no casts,
     * and a provider of the wrong type is caught at compile time rather than at get().
     */
    public final fa0.a_2<ApiService> configProvider;
    public final fa0.a_2<AppCoroutineDispatchers> loggerProvider;
    public final fa0.a_2<BuildConfigData> storeProvider;
    public final fa0.a_2<UncertainCommonItemCache> settingsProvider;
    public final fa0.a_2<AddedCustomerPhoneRepository> clientProvider;

    public ComponentFactory(fa0.a_2<ApiService> configProvider, fa0.a_2<AppCoroutineDispatchers> loggerProvider, fa0.a_2<BuildConfigData> storeProvider, fa0.a_2<UncertainCommonItemCache> settingsProvider, fa0.a_2<AddedCustomerPhoneRepository> clientProvider) {

        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return new CustomersRepoImpl(configProvider.get(), loggerProvider.get(), storeProvider.get(), settingsProvider.get(), clientProvider.get());
    }
}
