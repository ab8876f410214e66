/*
 * Builds one of sixteen kinds of object per call to get, selected by id, passing one value from
 * firstProvider and one from secondProvider to the chosen constructor. Both providers are read
 * again on every call, first before second, and a new object is returned each time. An id outside
 * 0 to 14, negative ones included, falls through to the default and builds a
 * PatientRecordRepository. A wrong id therefore yields an object of an unexpected type rather than
 * an error.
 */
package app.cache;

import app.config.AppConfigDataSet;
import app.dashboard2.DashboardRepositoryImpl;
import app.agent.AgentSession;
import app.agentauth2.VerifyNewLordeNixUseCase;
import agentdata.PanelRepository;
import app.followup2.PatientRecordRepository;
import app.payments.ServiceChargeUseCase;
import app.providers.UpdateStoreOnlineStatusUseCase;
import app.settings.SettingsStore;
import app.wiring2.CustomerRepository;
import app.orders.OrdersRepository;
import app.jalbeza.JalbeZaByTokenUseCase;
import app.service2.WalletRepository;
import app.data.remote.OmsService;
import app.dispatchers.AppCoroutineDispatchers;
import agent.api.AgentApi;
import customers.RegisterCouponCustomerUseCase;
import reminders.AddReminderUseCase;
import insights.FetchAllStatsUseCase;
import domain.usecase.medicinesubstitute.MedicineSubstituteUseCase;
import recentsearch.StoreRecentSearchWord;
import profile.shop.ProfileRepository;
import profile.usecase.ObserveProfileUseCase;
import privenor.UpsertUncommonItemWorker;
import website.work.CheckWebsiteDomainUseCase;
import io.objectbox.BoxStore;
import payments.PaymentsRepository;
import buildinfo.BuildConfigData;
import serverapis.DataServerApis;
import serverapis.MasterServerApis;
import app.website.WebsiteRepository;
import cymedex.Provider;

/**
 * Provider that creates the object selected by {@code id} from the values of two providers.
 */
public final class RepositorySwitchProvider implements Provider {
  /**
   * Must give the type cast in the selected case: BoxStore for 0, SettingsStore for 1 and 14, the
   * dispatchers for 10 and 13, and a service, API or repository for the rest. Anything else throws
   * ClassCastException in get.
   */
  public final Provider firstProvider;

  /**
   * Yields the dispatchers for most ids. The exceptions are 0 (MedicinesCache), 1
   * (AppConfigDataSet), 10 (PanelRepository), 13 (WebsiteRepository), 14 (BuildConfigData) and the
   * default (DataServerApis).
   */
  public final Provider secondProvider;

  public final int id;

  public RepositorySwitchProvider(final Provider firstProvider,
      final Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        // MedicinesCache and OmsOrderRepository have no import, so they resolve to types in this
        // package.
        return new OmsOrderRepository((BoxStore) firstProvider.get(), (MedicinesCache) secondProvider.get());
      case 1:
        return new DashboardRepositoryImpl((SettingsStore) firstProvider.get(), (AppConfigDataSet) secondProvider.get());
      case 2:
        return new UpdateStoreOnlineStatusUseCase((OmsService) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 3:
        return new ServiceChargeUseCase((PaymentsRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 4:
        return new VerifyNewLordeNixUseCase((AgentApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 5:
        return new RegisterCouponCustomerUseCase((CustomerRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 6:
        return new AddReminderUseCase((CustomerRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 7:
        return new JalbeZaByTokenUseCase((AgentApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 8:
        return new FetchAllStatsUseCase((WalletRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 9:
        return new MedicineSubstituteUseCase((OrdersRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 10:
        return new StoreRecentSearchWord((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
      case 11:
        return new ObserveProfileUseCase((ProfileRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 12:
        return new UpsertUncommonItemWorker((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 13:
        return new CheckWebsiteDomainUseCase((AppCoroutineDispatchers) firstProvider.get(), (WebsiteRepository) secondProvider.get());
      case 14:
        // AgentSession is built anew on each call like every other case, so separate calls yield
        // separate sessions unless the caller keeps one.
        return new AgentSession((SettingsStore) firstProvider.get(), (BuildConfigData) secondProvider.get());
      default:
        // The default is the only case here that combines two server API objects, taking the
        // master one first and the data one second.
        return new PatientRecordRepository((MasterServerApis) firstProvider.get(), (DataServerApis) secondProvider.get());
    }
  }
}
