/*
 * Builds one of five objects on demand by kind, reading its inputs from injected a_2 instances
 * through get(). Kinds 0 to 3 use the four-argument constructor and read first, second and third
 * in that order. The three-argument constructor fixes kind 4 and stores the AppModule in third, so
 * that FileStorageUtils is built from a context and dispatchers. Because third is typed Object,
 * each case casts it back: to a_2 for kinds 0 to 3, and to AppModule in the default case.
 */
package app.wiring;

import android.content.Context;

import app.injection4.AppModule;
import app.storage2.FileStorageUtils;
import app.wiring2.CustomerRepository;
import app.settings.SettingsStore;
import app.dispatchers.AppCoroutineDispatchers;
import app.dispatch2.UpsertStoreInventoryItemUseCase;
import agentdata.PanelRepository;
import buildinfo.BuildConfigData;
import coupons.ui.BuyNewCouponsViewModel;
import data.storeinventory.StoreInventoryRepository;
import recentsearch.MedicineDetailsUseCase;
import app.medicine.MedicineDetailsViewModel;

import fa0.a_2;

import java.util.Objects;

import sa0.l_2;

public final class ProviderSwitch implements a_2 {
  // Selects which dependency get() builds.
  public final int kind;

  public final a_2 first;

  public final a_2 second;

  /**
   * A kind of 4 or more reached through the four-argument constructor still lands in the default
   * case, where third must be an AppModule, so that combination throws a ClassCastException.
   */
  public final Object third;

  public ProviderSwitch(a_2 first, a_2 second, a_2 third, int i) {
    this.kind = i;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Parameters arrive as module, context, dispatchers but are stored as third, first, second,
   * matching what the default case reads.
   */
  public ProviderSwitch(AppModule module, a_2 context, a_2 dispatchers) {
    this.kind = 4;
    this.third = module;
    this.first = context;
    this.second = dispatchers;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        CustomerRepository customerRepository = (CustomerRepository) first.get();
        BuildConfigData buildConfigData = (BuildConfigData) second.get();
        SettingsStore settingsStore = (SettingsStore) ((a_2) third).get();
        return new Configuration2(customerRepository, buildConfigData, settingsStore);
      }
      case 1: {
        PanelRepository panelRepository = (PanelRepository) first.get();
        AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) second.get();
        StoreInventoryRepository storeInventoryRepository = (StoreInventoryRepository) ((a_2) third).get();
        return new UpsertStoreInventoryItemUseCase(panelRepository, appCoroutineDispatchers, storeInventoryRepository);
      }
      case 2: {
        BuildConfigData buildConfigData = (BuildConfigData) first.get();
        Dependency dependency = (Dependency) second.get();
        ObserveCustomerCouponPlansUseCase observeCustomerCouponPlansUseCase = (ObserveCustomerCouponPlansUseCase) ((a_2) third).get();
        return new BuyNewCouponsViewModel(buildConfigData, dependency, observeCustomerCouponPlansUseCase);
      }
      case 3: {
        MedicineDetailsUseCase medicineDetailsUseCase = (MedicineDetailsUseCase) first.get();
        SettingsStore settingsStore = (SettingsStore) second.get();
        BuildConfigData buildConfigData = (BuildConfigData) ((a_2) third).get();
        return new MedicineDetailsViewModel(medicineDetailsUseCase, settingsStore, buildConfigData);
      }
      default: {
        AppModule module = (AppModule) third;
        Context context = (Context) first.get();
        AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) second.get();
        // requireNonNull throws a NullPointerException if the module is null, before the file
        // storage object is built.
        Objects.requireNonNull(module);
        l_2.g(context, "context");
        l_2.g(appCoroutineDispatchers, "dispatchers");
        return new FileStorageUtils(context, appCoroutineDispatchers);
      }
    }
  }
}
