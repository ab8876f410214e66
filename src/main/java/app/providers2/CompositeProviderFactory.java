/*
 * Combines four separately supplied dependencies into one repository object. get pulls an
 * ApiService, a FileCache, a BoxQuaraDor and the coroutine dispatchers from their providers, then
 * passes them in that order to the QuaraDorRepoImpl constructor, creating a new repository on
 * every call.
 */
package app.providers2;

import app.cache.BoxQuaraDor;
import app.dispatchers.AppCoroutineDispatchers;
import remote.ApiService;
import app.util3.FileCache;

/**
 * Assembles a QuaraDorRepoImpl from four typed providers.
 */
public final class CompositeProviderFactory implements fa0.a_2 {

    public final fa0.a_2<ApiService> firstProvider;
    public final fa0.a_2<FileCache> secondProvider;
    public final fa0.a_2<BoxQuaraDor> boxStoreProvider;
    public final fa0.a_2<AppCoroutineDispatchers> dispatchersProvider;

    public CompositeProviderFactory(fa0.a_2<ApiService> firstProvider,
                                    fa0.a_2<FileCache> secondProvider,
                                    fa0.a_2<BoxQuaraDor> boxStoreProvider,
                                    fa0.a_2<AppCoroutineDispatchers> dispatchersProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.boxStoreProvider = boxStoreProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor order with one call each, so any provider that builds
        // a new value does so once per get.
        ApiService apiService = firstProvider.get();
        FileCache fileCache = secondProvider.get();
        BoxQuaraDor boxQuaraDor = boxStoreProvider.get();
        AppCoroutineDispatchers dispatchers = dispatchersProvider.get();
        return new QuaraDorRepoImpl(apiService, fileCache, boxQuaraDor, dispatchers);
    }
}
