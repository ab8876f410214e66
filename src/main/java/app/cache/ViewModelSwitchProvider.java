/*
 * Builds one of thirteen kinds of object per call to get, selected by id, each from one value of
 * firstProvider and one of secondProvider. Both providers are read on every call, first then
 * second, and a newly constructed object is returned each time. Provider is written with its
 * package name throughout instead of imported, which names the same type the other switch
 * providers import.
 */
package app.cache;

import agentdata.PanelRepository;
import app.config.AppConfigProvider;
import app.config.AppConfigWrapper;
import app.dispatchers.AppCoroutineDispatchers;
import app.notifications2.SetNotificationsEnabledUseCase;
import app.orders.OrdersRepository;
import app.orders2.ObserveOngoingOrdersUseCase;
import app.providers.OrdersExecutor;
import app.providers2.QuaraDorRepo;
import app.recaptcha.FetchReCaptchaTokenWorker;
import app.location.ContactApi;
import app.usecase.UploadAgentSignatureUseCase;
import app.wiring.ObserveCustomersUseCase;
import app.wiring2.CustomerRepository;
import notifications2.AgentNotificationsRepository;
import orderdetails.MarkOrderDeliveredUseCase;
import quarador.UploadStorePictureUseCase;
import brironex.AddCustomPosterUseCase;
import data.bank.BankRepository;
import banking.usecase.ObserveBankDetailsUseCase;
import customers.AddCustomersUseCase;
import reminders.UpdateReminderUseCase;
import io.BriroNexRepository;
import io.objectbox.BoxStore;
import bravilin.BraviLinOrderViewModel;

/**
 * Provider that creates the object selected by {@code id} from the values of two providers.
 */
public final class ViewModelSwitchProvider implements cymedex.Provider {
  /**
   * Must yield BoxStore for 0 and 1, a repository for 2, 3, 4, 7, 9 and 11, the dispatchers for 5,
   * 6, 8 and 10, and an ObserveOngoingOrdersUseCase for the default. A mismatch throws
   * ClassCastException in get.
   */
  public final cymedex.Provider firstProvider;

  /**
   * Yields AppConfigWrapper for 0, AppConfigProvider for 1, a repository for 5, 6 and 8,
   * ContactApi for 10 and OrdersExecutor for the default. It yields the dispatchers for the rest.
   */
  public final cymedex.Provider secondProvider;

  /**
   * Only 0 to 11 have their own case. Every other value builds an BraviLinOrderViewModel.
   */
  public final int id;

  public ViewModelSwitchProvider(final cymedex.Provider firstProvider,
      final cymedex.Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new AdPostersBenefitsRepository((BoxStore) firstProvider.get(), (AppConfigWrapper) secondProvider.get());
      case 1:
        return new HotCardBox((BoxStore) firstProvider.get(), (AppConfigProvider) secondProvider.get());
      case 2:
        return new AddCustomPosterUseCase((BriroNexRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 3:
        return new UploadAgentSignatureUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 4:
        return new ObserveBankDetailsUseCase((BankRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 5:
        return new AddCustomersUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
      case 6:
        return new ObserveCustomersUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
      case 7:
        return new UpdateReminderUseCase((CustomerRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 8:
        return new SetNotificationsEnabledUseCase((AppCoroutineDispatchers) firstProvider.get(), (AgentNotificationsRepository) secondProvider.get());
      case 9:
        return new MarkOrderDeliveredUseCase((OrdersRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 10:
        return new FetchReCaptchaTokenWorker((AppCoroutineDispatchers) firstProvider.get(), (ContactApi) secondProvider.get());
      case 11:
        return new UploadStorePictureUseCase((QuaraDorRepo) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      default:
        // The default is the only case whose first input is a use case rather than a store,
        // repository or dispatchers.
        return new BraviLinOrderViewModel((ObserveOngoingOrdersUseCase) firstProvider.get(), (OrdersExecutor) secondProvider.get());
    }
  }
}
