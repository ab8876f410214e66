/*
 * Builds one of two objects each time get() is called, choosing by switchId: 0 gives a
 * NotificationsRepositoryImpl and any other value a WelviVikAgentTransactionsViewModel. Both
 * targets take four dependencies, pulled in order from the four providers on every call. Each
 * get() therefore returns a new instance, and the providers must supply values of the types the
 * chosen target casts to.
 */
package notifications2;

import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel;
import cache.AgentNotificationsRepository;
import app.cache.AgentStatusCache;
import app.dispatchers.AppCoroutineDispatchers;
import app.paging.LanguageHelper;
import app.profit.AayuCardsProfitUseCase;
import app.remote.MhcApiService;
import app.usecase.ObserveAgentFlowUseCase;

/**
 * Creates the instance selected by {@code switchId} from the four given providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SwitchingProvider implements fa0.a_2 {
  public final int switchId;

  public final fa0.a_2 firstProvider;

  public final fa0.a_2 secondProvider;

  public final fa0.a_2 thirdProvider;

  public final fa0.a_2 fourthProvider;

  public SwitchingProvider(fa0.a_2 firstProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider,
      fa0.a_2 fourthProvider, int switchId) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0:  {
        // A provider value of the wrong type fails here with ClassCastException.
        return new NotificationsRepositoryImpl((AppCoroutineDispatchers) firstProvider.get(), (MhcApiService) secondProvider.get(), (AgentNotificationsRepository) thirdProvider.get(), (AgentStatusCache) fourthProvider.get());

        }
      // Reached for every id other than 0, negative ones included.
      default:  {
        return new WelviVikAgentTransactionsViewModel((AppCoroutineDispatchers) firstProvider.get(), (ObserveAgentFlowUseCase) secondProvider.get(), (AayuCardsProfitUseCase) thirdProvider.get(), (LanguageHelper) fourthProvider.get());

        }
    }
  }
}
