/*
 * Builds one object per get() call, chosen by the integer id fixed at construction, from a single
 * wrapped dependency. For ids 0 to 12 the dependency is treated as a javax.inject.Provider: get()
 * asks it for one value, casts it to the type that case needs and passes it to a new instance's
 * constructor. Any other id treats the dependency as a ProvidesModule and returns its value field
 * after a null check. Both fields are final, so each get() call with an id from 0 to 12 builds a
 * fresh instance from whatever the inner provider returns.
 */
package app.cropimage;

import agentdata.PanelRepository;
import app.agentdata.usecase.PanelUseCase;
import app.cache.BriroNexSectionRepository;
import app.cache.OmsProfileRepository;
import app.customerauth.RegisterPatientUseCase;
import app.wiring2.CustomerRepository;
import app.customers.usecase.CustomersUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.module.ProvidesModule;
import app.orders.OrdersRepository;
import app.orders.usecase.OrdersUseCase;
import app.patients.PatientRepository;
import app.preferences.PreferencesUseCase;
import profile.shop.ProfileRepository;
import app.profile.usecase.ProfileUseCase;
import app.reminders.ReminderRepository;
import app.reminders.usecase.DueRemindersUseCase;
import app.service.ServiceApi;
import app.service.ui.ServiceViewModel;
import app.settings.SettingsStore;
import app.settings.usecase.SettingsUseCase;
import app.value.ProvidedValue;
import app.website.WebsiteRepository;
import app.website.usecase.WebsiteUseCase;

import io.objectbox.BoxStore;

import java.util.Objects;

/** Builds the instance selected by {@code id} from the wrapped dependency. */
public final class ProviderFactory implements javax.inject.Provider {
  /**
   * Selects the branch of get(). The constructor does not check it, so an id outside 0 to 12 falls
   * through to the module branch.
   */
  public final int id;

  /**
   * For ids 0 to 12 this must be an javax.inject.Provider yielding the cast type, or get() throws
   * ClassCastException.
   */
  public final Object dependency;

  /**
   * Stores both arguments as given. A mismatch between id and dependency type only shows up as a
   * ClassCastException when get() runs.
   */
  public ProviderFactory(Object dependency, int id) {
    this.id = id;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    // Each case calls the dependency's get() once per call. Example: ids 1 and 2 both read a
    // BoxStore but build different repositories from it.
    switch (id) {
      case 0: {
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) ((javax.inject.Provider) dependency).get();
        return new ImageCropper(dispatchers);
      }
      case 1: {
        BoxStore store = (BoxStore) ((javax.inject.Provider) dependency).get();
        return new BriroNexSectionRepository(store);
      }
      case 2: {
        BoxStore store = (BoxStore) ((javax.inject.Provider) dependency).get();
        return new OmsProfileRepository(store);
      }
      case 3: {
        SettingsStore settingsStore = (SettingsStore) ((javax.inject.Provider) dependency).get();
        return new SettingsUseCase(settingsStore);
      }
      case 4: {
        ProfileRepository repository = (ProfileRepository) ((javax.inject.Provider) dependency).get();
        return new ProfileUseCase(repository);
      }
      case 5: {
        PatientRepository repository = (PatientRepository) ((javax.inject.Provider) dependency).get();
        return new RegisterPatientUseCase(repository);
      }
      case 6: {
        WebsiteRepository repository = (WebsiteRepository) ((javax.inject.Provider) dependency).get();
        return new WebsiteUseCase(repository);
      }
      case 7: {
        OrdersRepository repository = (OrdersRepository) ((javax.inject.Provider) dependency).get();
        return new OrdersUseCase(repository);
      }
      case 8: {
        CustomerRepository repository = (CustomerRepository) ((javax.inject.Provider) dependency).get();
        return new CustomersUseCase(repository);
      }
      case 9: {
        PanelRepository repository = (PanelRepository) ((javax.inject.Provider) dependency).get();
        return new PanelUseCase(repository);
      }
      case 10: {
        SettingsStore settingsStore = (SettingsStore) ((javax.inject.Provider) dependency).get();
        return new PreferencesUseCase(settingsStore);
      }
      case 11: {
        ReminderRepository repository = (ReminderRepository) ((javax.inject.Provider) dependency).get();
        return new DueRemindersUseCase(repository);
      }
      case 12: {
        ServiceApi serviceApi = (ServiceApi) ((javax.inject.Provider) dependency).get();
        return new ServiceViewModel(serviceApi);
      }
      // Any id other than 0 to 12 lands here, including negative ones. The cast needs the
      // dependency to be a ProvidesModule.
      default: {
        // The dependency is the module itself; its value is provided as is.
        ProvidedValue value = ((ProvidesModule) dependency).value;
        // A null value field makes get() throw NullPointerException with this message instead of
        // returning null.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
      }
    }
  }
}
