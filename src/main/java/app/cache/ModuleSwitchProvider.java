/*
 * Builds the object chosen by id from a single delegate whose type depends on id. For ids 0 to 12
 * the delegate is cast to Provider and read once per call, and its value is passed to a new
 * object. For any other id the delegate is cast to ProvidersModule and its provided field is
 * returned directly, with no new object built. A delegate of the wrong kind for the id throws
 * ClassCastException when get runs, not when this provider is constructed.
 */
package app.cache;

import app.config.AppConfigDataSet;
import app.config.AppConfigLoader;
import app.location.ContactApi;
import app.fenrolix.flow.StringQueryUseCase;
import app.usecase.ObserveAgentIdUseCase;
import app.otp.RequestGeneralOtpInteractor;
import app.notifications2.DismissNotificationUseCase;
import notifications2.AgentNotificationsRepository;
import app.orders.OrdersRepository;
import app.orders2.ObserveActiveOrdersUseCase;
import app.settings.SettingsStore;
import app.coupons3.CouponsIntroViewModel;
import app.followup2.MasterApiHolder;
import agentdata.PanelRepository;
import signin.AgentSignInDelegate;
import dorrelio.DorreLioViewModelWrapper;
import agent.website.AgentWebsiteViewModel;
import serverapis.MasterServerApis;
import io.objectbox.BoxStore;
import java.util.Objects;
import cymedex.Provider;
import modules.ProvidersModule;

/**
 * Provider that creates the object selected by {@code id} from a delegate, which is a provider
 * for every id except the last, where it is the module whose provided value is returned.
 */
public final class ModuleSwitchProvider implements Provider {
  /**
   * Typed as Object because the default branch casts it to ProvidersModule rather than Provider.
   */
  public final Object delegate;

  public final int id;

  public ModuleSwitchProvider(final Object delegate, final int id) {
    this.id = id;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // Ids 0 to 2 all cast the delegate's value to BoxStore, so only id decides which of the three
    // objects is built.
    switch (id) {
      case 0:
        return new BecomeSehatSathiDraftCache((BoxStore) ((Provider)delegate).get());
      case 1:
        return new OmsMessageRepository((BoxStore) ((Provider)delegate).get());
      case 2:
        return new RecentSearchWordsRepository((BoxStore) ((Provider)delegate).get());
      case 3:
        return new AppConfigLoader((AppConfigDataSet) ((Provider)delegate).get());
      case 4:
        return new StringQueryUseCase((ContactApi) ((Provider)delegate).get());
      case 5:
        return new ObserveAgentIdUseCase((PanelRepository) ((Provider)delegate).get());
      case 6:
        return new RequestGeneralOtpInteractor((PanelRepository) ((Provider)delegate).get());
      case 7:
        return new DismissNotificationUseCase((AgentNotificationsRepository) ((Provider)delegate).get());
      case 8:
        return new ObserveActiveOrdersUseCase((OrdersRepository) ((Provider)delegate).get());
      case 9:
        return new CouponsIntroViewModel((SettingsStore) ((Provider)delegate).get());
      case 10:
        return new DorreLioViewModelWrapper((AgentSignInDelegate) ((Provider)delegate).get());
      case 11:
        return new AgentWebsiteViewModel((SettingsStore) ((Provider)delegate).get());
      case 12:
        return new MasterApiHolder((MasterServerApis) ((Provider)delegate).get());
      default:
        // Returns whatever the module's provided field holds at call time. A null there throws
        // NullPointerException carrying this message instead of being returned.
        return Objects.requireNonNull(((ProvidersModule)delegate).provided, "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
