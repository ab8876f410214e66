/*
 * Builds one of ten kinds of object on each call to get, choosing by the fixed id and passing the
 * single value obtained from firstProvider as the only constructor argument. The provider is read
 * again on every call, so two calls give two separate objects built from whatever the provider
 * returns at that moment. Nothing is cached here, so any sharing of instances must come from the
 * provider itself.
 */
package app.cache;

import app.config.AppConfigDataSet;
import app.config.OrderDeliveryOptionsProvider;
import dashboard.ObserveDashboardConfigUseCase;
import app.dashboard2.DashboardRepository;
import app.offers.ProfileUseCase;
import app.orders.OrdersRepository;
import app.orders2.ObserveOngoingOrdersUseCase;
import app.otp.VerifyGeneralOtpInteractor;
import app.wiring.ObserveCustomerCouponDetailsUseCase;
import app.wiring2.CustomerRepository;
import agentdata.PanelRepository;
import app.followup2.MasterApiHolder;
import app.followup2.MasterApiWrapper;
import serverapis.MasterServerApis;
import io.objectbox.BoxStore;
import masterapi.MasterApiSource;
import profile.shop.ProfileRepository;
import cymedex.Provider;

/**
 * Provider that creates the object selected by {@code id} from the value of one provider.
 */
public final class AdapterSwitchProvider implements Provider {
  /**
   * Its value is cast to the type the chosen case expects, and a value of another type makes get
   * throw ClassCastException.
   */
  public final Provider firstProvider;

  public final int id;

  public AdapterSwitchProvider(final Provider firstProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
  }

  @Override
  public Object get() {
    // Ids 0 to 8 have their own case, while 9 and every other int, negative included, fall to the
    // default branch and build a MasterApiSource.
    switch (id) {
      case 0:
        return new AgentNotificationsCache((BoxStore) firstProvider.get());
      case 1:
        return new SyncedContactCache((BoxStore) firstProvider.get());
      case 2:
        return new OrderDeliveryOptionsProvider((AppConfigDataSet) firstProvider.get());
      case 3:
        return new ObserveCustomerCouponDetailsUseCase((CustomerRepository) firstProvider.get());
      case 4:
        return new ObserveDashboardConfigUseCase((DashboardRepository) firstProvider.get());
      case 5:
        return new VerifyGeneralOtpInteractor((PanelRepository) firstProvider.get());
      case 6:
        return new ProfileUseCase((ProfileRepository) firstProvider.get());
      case 7:
        return new ObserveOngoingOrdersUseCase((OrdersRepository) firstProvider.get());
      case 8:
        return new MasterApiWrapper((MasterServerApis) firstProvider.get());
      default:
        return new MasterApiSource((MasterApiHolder) firstProvider.get());
    }
  }
}
