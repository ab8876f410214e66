/*
 * Builds a new OrdersRepositoryImpl on each get() call from nine injected providers. get() pulls
 * one value from every provider and passes them to the constructor in the same order, so each call
 * makes nine provider lookups. The class holds only the providers, all final, and keeps no built
 * instance between calls.
 */
package app.orders;

import app.cache.OmsMessageRepository;
import app.cache.OmsOrderRepository;
import app.cache.OrderDeliveryRepository;
import app.dispatchers.AppCoroutineDispatchers;
import app.util3.Logger2;
import app.paging.LanguageHelper;
import app.remote.OmsServerApi;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;

/** Builds an {@link OrdersRepositoryImpl} from its providers. */
public final class ViewModelFactory implements fa0.a_2 {
  /**
   * The fields use fa0.a_2 with a type argument, while the class implements its raw form, so get()
   * returns Object.
   */
  public final fa0.a_2<OmsServerApi> omsServerApiProvider;

  public final fa0.a_2<OmsOrderRepository> omsOrderRepositoryProvider;

  public final fa0.a_2<OmsMessageRepository> omsMessageRepositoryProvider;

  public final fa0.a_2<OrderDeliveryRepository> orderDeliveryRepositoryProvider;

  public final fa0.a_2<LanguageHelper> languageHelperProvider;

  public final fa0.a_2<AppCoroutineDispatchers> dispatchersProvider;

  public final fa0.a_2<Logger2> loggerProvider;

  public final fa0.a_2<BuildConfigData> buildConfigDataProvider;

  public final fa0.a_2<SettingsStore> settingsStoreProvider;

  /**
   * Stores each provider without calling it. Nothing is fetched until get().
   */
  public ViewModelFactory(fa0.a_2<OmsServerApi> omsServerApiProvider,
      fa0.a_2<OmsOrderRepository> omsOrderRepositoryProvider,
      fa0.a_2<OmsMessageRepository> omsMessageRepositoryProvider,
      fa0.a_2<OrderDeliveryRepository> orderDeliveryRepositoryProvider,
      fa0.a_2<LanguageHelper> languageHelperProvider,
      fa0.a_2<AppCoroutineDispatchers> dispatchersProvider,
      fa0.a_2<Logger2> loggerProvider,
      fa0.a_2<BuildConfigData> buildConfigDataProvider,
      fa0.a_2<SettingsStore> settingsStoreProvider) {
    this.omsServerApiProvider = omsServerApiProvider;
    this.omsOrderRepositoryProvider = omsOrderRepositoryProvider;
    this.omsMessageRepositoryProvider = omsMessageRepositoryProvider;
    this.orderDeliveryRepositoryProvider = orderDeliveryRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loggerProvider = loggerProvider;
    this.buildConfigDataProvider = buildConfigDataProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public Object get() {
    // Values are read in the constructor's parameter order. If a provider throws, the later ones
    // are not asked and no repository is built.
    OmsServerApi omsServerApi = omsServerApiProvider.get();
    OmsOrderRepository omsOrderRepository = omsOrderRepositoryProvider.get();
    OmsMessageRepository omsMessageRepository = omsMessageRepositoryProvider.get();
    OrderDeliveryRepository orderDeliveryRepository = orderDeliveryRepositoryProvider.get();
    LanguageHelper languageHelper = languageHelperProvider.get();
    AppCoroutineDispatchers dispatchers = dispatchersProvider.get();
    Logger2 logger = loggerProvider.get();
    BuildConfigData buildConfigData = buildConfigDataProvider.get();
    SettingsStore settingsStore = settingsStoreProvider.get();
    // The repository receives the values exactly as the providers return them. This factory does
    // not wrap them or check them for null.
    return new OrdersRepositoryImpl(omsServerApi, omsOrderRepository, omsMessageRepository,
        orderDeliveryRepository, languageHelper, dispatchers, logger, buildConfigData,
        settingsStore);
  }
}
