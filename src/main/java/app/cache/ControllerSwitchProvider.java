/*
 * Builds one of twelve kinds of object per call to get, chosen by id, each constructed from one
 * value of firstProvider and one of secondProvider. Both providers are read on every call and a
 * new object is returned each time, so no instance is kept here. Java evaluates constructor
 * arguments left to right, so firstProvider is always asked before secondProvider, and a provider
 * with side effects sees that order.
 */
package app.cache;

import app.config.AppConfigSerializer;
import app.agentauth2.AuthLordeNixUseCase;
import agentdata.PanelRepository;
import dashboard.LoadGalroTraUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.paging.LanguageHelper;
import app.providers2.QuaraDorRepo;
import app.suggestion.submit.ApplicationSuggestionsViewModel;
import app.usecase.RefreshAgentUseCase;
import app.usecase.UpdateAgentHeartbeatUseCase;
import app.wiring2.CustomerRepository;
import payments.PaymentsRepository;
import recentsearch.MedicineDetailsUseCase;
import agent.api.AgentApi;
import brironex.ObserveAdPostersBySectionV2UseCase;
import banking.usecase.UploadPanCardUseCase;
import customers.FetchCustomerProfileUseCase;
import data.bank.BankRepository;
import io.BriroNexRepository;
import io.objectbox.BoxStore;
import payments.usecase.CompleteTransactionUseCase;
import prime.subscription.PurchaseServiceSubscription;
import quarador.UploadGeneralFileToBucketUseCase;
import cymedex.Provider;

/**
 * Provider that creates the object selected by {@code id} from the values of two providers.
 */
public final class ControllerSwitchProvider implements Provider {
  /**
   * Must yield the type the selected case casts to: the dispatchers for ids 5, 7, 8 and 10, and a
   * repository, store or API object for the others. A mismatch throws ClassCastException when get
   * runs.
   */
  public final Provider firstProvider;

  /**
   * For ids 5, 7, 8 and 10 this gives the repository, and for most of the rest the dispatchers.
   * Case 0 casts it to AppConfigSerializer, case 1 to LanguageHelper and the default to
   * UpdateAgentHeartbeatUseCase.
   */
  public final Provider secondProvider;

  public final int id;

  public ControllerSwitchProvider(final Provider firstProvider,
      final Provider secondProvider, final int id) {
    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Ids 0 to 10 are matched, and 11 or any other value, negative included, builds an
    // ApplicationSuggestionsViewModel.
    switch (id) {
      case 0:
        return new SubscriptionConfigCache((BoxStore) firstProvider.get(), (AppConfigSerializer) secondProvider.get());
      case 1:
        return new ObserveAdPostersBySectionV2UseCase((BriroNexRepository) firstProvider.get(), (LanguageHelper) secondProvider.get());
      case 2:
        return new RefreshAgentUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 3:
        return new AuthLordeNixUseCase((AgentApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 4:
        return new UploadPanCardUseCase((BankRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 5:
        return new FetchCustomerProfileUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
      case 6:
        return new LoadGalroTraUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 7:
        return new MedicineDetailsUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
      case 8:
        return new PurchaseServiceSubscription((AppCoroutineDispatchers) firstProvider.get(), (PaymentsRepository) secondProvider.get());
      case 9:
        return new UploadGeneralFileToBucketUseCase((QuaraDorRepo) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
      case 10:
        return new CompleteTransactionUseCase((AppCoroutineDispatchers) firstProvider.get(), (PaymentsRepository) secondProvider.get());
      default:
        // PendingSuggestionsRepository has no import, so it resolves to a type in this package.
        return new ApplicationSuggestionsViewModel((PendingSuggestionsRepository) firstProvider.get(), (UpdateAgentHeartbeatUseCase) secondProvider.get());
    }
  }
}
