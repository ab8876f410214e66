/*
 * Builds one object per get() call from up to three providers, choosing the product by the id
 * fixed at construction. Ids 0 to 4 each read one value from every provider in first, second,
 * third order, cast them and pass them to a new view model or repository. Any other id, including
 * the 5 set by the module constructor, reads a Context and a preferences name and opens that
 * SharedPreferences file. The third slot is typed Object, which lets the module constructor store
 * an AppModule there. The default branch never reads it.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import app.agentauth2.UpdateAgentDetailsUseCase;
import app.agentstatus.AgentStatusViewModel;
import app.cache.StoreInventoryItemRepository;
import app.customerauth.CustomerAuthUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.injection4.AppModule;
import app.payments.ServiceChargeUseCase;
import app.remote.MainApiService;
import app.welvivik.sellcard.SellCardBottomSheetViewModel;
import app.settings.SettingsStore;
import app.usecase.SetAgentOnlineUseCase;
import app.verified.VerifiedAnimationViewModel;
import buildinfo.BuildConfigData;
import data.storeinventory.StoreInventoryRepositoryImpl;

/** Builds the instance selected by {@code id} from up to three dependencies. */
public final class ServiceFactory implements javax.inject.Provider {
  public final int id;

  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  /**
   * Cases 0 to 4 cast this back to a provider. The default branch does not read it.
   */
  public final Object dependency;

  /**
   * The third provider is stored in dependency. The id is not range-checked, so any id above 4 or
   * below 0 falls to the preferences branch.
   */
  public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider,
      int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.dependency = thirdProvider;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        // Provider order differs per case. Case 0 wants settings, agent details, customer auth,
        // while case 3 wants agent details first and settings last. Providers passed in another
        // order fail with ClassCastException at get().
        SettingsStore settingsStore = (SettingsStore) firstProvider.get();
        UpdateAgentDetailsUseCase updateAgentDetailsUseCase =
            (UpdateAgentDetailsUseCase) secondProvider.get();
        CustomerAuthUseCase customerAuthUseCase =
            (CustomerAuthUseCase) ((javax.inject.Provider) dependency).get();
        return new PatientRegisterViewModel(settingsStore, updateAgentDetailsUseCase,
            customerAuthUseCase);
      }
      case 1: {
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
        MainApiService apiService = (MainApiService) secondProvider.get();
        StoreInventoryItemRepository itemRepository =
            (StoreInventoryItemRepository) ((javax.inject.Provider) dependency).get();
        return new StoreInventoryRepositoryImpl(dispatchers, apiService, itemRepository);
      }
      case 2: {
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
        ServiceChargeUseCase serviceChargeUseCase = (ServiceChargeUseCase) secondProvider.get();
        BuildConfigData buildConfigData = (BuildConfigData) ((javax.inject.Provider) dependency).get();
        return new SellCardBottomSheetViewModel(dispatchers, serviceChargeUseCase, buildConfigData);
      }
      case 3: {
        UpdateAgentDetailsUseCase updateAgentDetailsUseCase =
            (UpdateAgentDetailsUseCase) firstProvider.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
        SettingsStore settingsStore = (SettingsStore) ((javax.inject.Provider) dependency).get();
        return new VerifiedAnimationViewModel(updateAgentDetailsUseCase, dispatchers, settingsStore);
      }
      case 4: {
        SettingsStore settingsStore = (SettingsStore) firstProvider.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
        SetAgentOnlineUseCase setAgentOnlineUseCase =
            (SetAgentOnlineUseCase) ((javax.inject.Provider) dependency).get();
        return new AgentStatusViewModel(settingsStore, dispatchers, setAgentOnlineUseCase);
      }
      // Each call asks the context for the file again. The casts expect the first provider to give
      // a Context and the second a String.
      default: {
        // Opens the preferences file named by the second provider in private mode.
        Context context = (Context) firstProvider.get();
        String prefsName = (String) secondProvider.get();
        SharedPreferences sharedPreferences =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences;
      }
    }
  }

  /**
   * Fixes id at 5 so get() takes the default branch. The module is kept, but that branch uses only
   * the two providers.
   */
  public ServiceFactory(AppModule module, javax.inject.Provider contextProvider, javax.inject.Provider prefsNameProvider) {
    id = 5;
    dependency = module;
    firstProvider = contextProvider;
    secondProvider = prefsNameProvider;
  }
}
