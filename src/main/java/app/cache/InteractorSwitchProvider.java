/*
 * Builds one of fifteen kinds of object per call to get, selected by id, each from one value of
 * firstProvider and one of secondProvider. Every call reads both providers again, first then
 * second, and returns a newly constructed object. Callers that need one shared instance must keep
 * it themselves or wrap this provider. The runtime types the two providers must yield depend
 * wholly on id, since each case casts to different types.
 */
package app.cache;

import app.config.AppConfigMapper;
import app.config.AppConfigReader;
import agentdata.PanelRepository;
import app.dispatchers.AppCoroutineDispatchers;
import app.device.DeviceInfoUseCase;
import app.injection2.CardsRepo;
import app.payments.CardsFlow;
import app.settings.SettingsStore;
import app.uploadfile.UploadGeneralFileUseCase;
import app.usecase.FetchAgentProfileUseCase;
import app.usecase.SyncAgentUseCase;
import app.customerauth.RequestCustomerOtpUseCase;
import customers.UnlinkCustomerUseCase;
import app.location.ContactApi;
import app.notifications2.RefreshNotificationsUseCase;
import notifications2.AgentNotificationsRepository;
import app.otp.RequestGeneralOtpInteractor;
import otp.RequestOtpUseCase;
import app.provider3.SubscriptionRepository;
import app.coupons.otp.CustomerCouponOtpViewModel;
import storedocument.dashboard.ZenleRexViewModel;
import quarador.ObserveQuaraDorUseCase;
import app.providers2.QuaraDorRepo;
import customerauth.CustomerAuthRepo;
import app.wiring2.CustomerRepository;
import customers.RegisterCouponCustomerUseCase;
import agent.api.AgentApi;
import prime.subscription.FetchSubscriptionDetailedBenefitsWork;
import io.objectbox.BoxStore;
import cymedex.Provider;

/**
 * Provider that creates the object selected by {@code id} from the values of two providers.
 */
public final class InteractorSwitchProvider implements Provider {
  /**
   * Yields a BoxStore for ids 0 and 1, a PanelRepository for 3, AgentApi for 5, ContactApi for 8,
   * QuaraDorRepo for 11, RequestGeneralOtpInteractor for 13 and SettingsStore for the default. It
   * yields the dispatchers for the remaining ids.
   */
  public final Provider firstProvider;

  /**
   * The counterpart type also depends on id, for example AppConfigReader for 0 and AppConfigMapper
   * for 1. A value of the wrong type fails only when get runs, as ClassCastException, and not when
   * this provider is constructed.
   */
  public final Provider secondProvider;

  /**
   * Ids 0 to 13 have their own case. Every other value, negative included, builds a
   * ZenleRexViewModel.
   */
  public final int id;

  public InteractorSwitchProvider(final Provider firstProvider,
      final Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // Cases 0 and 1 both read a BoxStore first, and only the cast of the second value differs
        // between them.
        return new GalroTraCache((BoxStore) firstProvider.get(), (AppConfigReader) secondProvider.get());
      case 1:
        return new ShareMessagesBox((BoxStore) firstProvider.get(), (AppConfigMapper) secondProvider.get());
      case 2:
        return new CardsFlow((AppCoroutineDispatchers) firstProvider.get(), (CardsRepo) secondProvider.get());
      case 3:
        return new FetchAgentProfileUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 4:
        return new SyncAgentUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
      case 5:
        return new RequestOtpUseCase((AgentApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 6:
        return new RequestCustomerOtpUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerAuthRepo) secondProvider.get());
      case 7:
        return new UnlinkCustomerUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
      case 8:
        return new DeviceInfoUseCase((ContactApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 9:
        return new RefreshNotificationsUseCase((AppCoroutineDispatchers) firstProvider.get(), (AgentNotificationsRepository) secondProvider.get());
      case 10:
        return new FetchSubscriptionDetailedBenefitsWork((AppCoroutineDispatchers) firstProvider.get(), (SubscriptionRepository) secondProvider.get());
      case 11:
        return new ObserveQuaraDorUseCase((QuaraDorRepo) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 12:
        return new UploadGeneralFileUseCase((AppCoroutineDispatchers) firstProvider.get(), (QuaraDorRepo) secondProvider.get());
      case 13:
        // Case 13 is the only one here whose inputs are an interactor and a use case, rather than
        // stores, repositories, APIs or dispatchers.
        return new CustomerCouponOtpViewModel((RequestGeneralOtpInteractor) firstProvider.get(), (RegisterCouponCustomerUseCase) secondProvider.get());
      default:
        return new ZenleRexViewModel((SettingsStore) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
    }
  }
}
