/*
 * Builds one of eleven kinds of object per call to get, picked by id, each constructed from one
 * value of firstProvider and one of secondProvider. Both providers are read on every call, first
 * then second, and each call returns a new object. Ids 0 to 9 have their own case, while 10 and
 * every other value, negative included, build a ServiceBinderWrapper.
 */
package app.cache;

import app.agentauth2.UpdateAgentDetailsUseCase;
import app.config.AppConfigHolder;
import app.customerauth.ValidateCustomerOtpUseCase;
import app.data.remote.OmsService;
import app.deliveryoptions.ObserveDeliveryOptionsUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.injection2.CardsRepo;
import app.notifications2.ObserveNotificationFlowUseCase;
import app.orders.OrdersRepository;
import app.orders2.ObserveOrderHistoryUseCase;
import app.paging.LanguageHelper;
import app.profit.CardsProfitUseCase;
import app.providers.StartOrderTrialExecutor;
import app.website.WebsiteRepository;
import agent.api.AgentApi;
import customerauth.CustomerAuthRepo;
import cymedex.Provider;
import inventory.packaging.StoreInventoryPackagingViewModel;
import io.objectbox.BoxStore;
import notifications2.AgentNotificationsRepository;
import remoteconfig.RemoteConfig;
import v4.ServiceBinder;
import servicebinder.ServiceBinderWrapper;
import website.work.ActivateWebsiteDomainUseCase;

/**
 * Provider that creates the object selected by {@code id} from the values of two providers.
 */
public final class ServiceSwitchProvider implements Provider {
  /**
   * Its value must match the cast of the selected case: BoxStore for 0, OmsService for 1,
   * OrdersRepository for 5 and 7, ServiceBinder for the default, and the dispatchers for the rest.
   * Otherwise get throws ClassCastException.
   */
  public final Provider firstProvider;

  /**
   * Yields AppConfigHolder for 0, LanguageHelper for 5, RemoteConfig for 9 and the default, and
   * the dispatchers for 1 and 7. For the other ids it yields a repository or API object.
   */
  public final Provider secondProvider;

  public final int id;

  public ServiceSwitchProvider(final Provider firstProvider,
      final Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new CardRepository((BoxStore) firstProvider.get(), (AppConfigHolder) secondProvider.get());
      case 1:
        return new StartOrderTrialExecutor((OmsService) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 2:
        return new CardsProfitUseCase((AppCoroutineDispatchers) firstProvider.get(), (CardsRepo) secondProvider.get());
      case 3:
        return new UpdateAgentDetailsUseCase((AppCoroutineDispatchers) firstProvider.get(), (AgentApi) secondProvider.get());
      case 4:
        return new ValidateCustomerOtpUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerAuthRepo) secondProvider.get());
      case 5:
        return new ObserveDeliveryOptionsUseCase((OrdersRepository) firstProvider.get(), (LanguageHelper) secondProvider.get());
      case 6:
        return new ObserveNotificationFlowUseCase((AppCoroutineDispatchers) firstProvider.get(), (AgentNotificationsRepository) secondProvider.get());
      case 7:
        return new ObserveOrderHistoryUseCase((OrdersRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 8:
        return new ActivateWebsiteDomainUseCase((AppCoroutineDispatchers) firstProvider.get(), (WebsiteRepository) secondProvider.get());
      case 9:
        return new StoreInventoryPackagingViewModel((AppCoroutineDispatchers) firstProvider.get(), (RemoteConfig) secondProvider.get());
      default:
        // Case 9 and the default both cast the second value to RemoteConfig but differ in what the
        // first must be.
        return new ServiceBinderWrapper((ServiceBinder) firstProvider.get(), (RemoteConfig) secondProvider.get());
    }
  }
}
