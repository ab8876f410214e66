/*
 * Builds a new BankRepositoryImpl on every get call, resolving all nine dependency fields at that
 * moment and passing them in constructor order. The instance is not kept here, so two calls yield
 * two separate repositories.
 */
package data.bank;

import app.cache.AgentBankDetailsRepository;
import app.cache.AgentProfileRepository;
import app.cache.AgentStatusCache;
import app.cache.BoxQuaraDor;
import app.cache.PaymentDetailsDraftRepository;

import app.dispatchers.AppCoroutineDispatchers;

import remote.ApiService;

import app.settings.SettingsStore;

import app.util3.FileCache;

public final class WalletComponentProvider implements fa0.a_2 {
  public final fa0.a_2<SettingsStore> settingsProvider;

  public final fa0.a_2<AgentProfileRepository> profileRepositoryProvider;

  public final fa0.a_2<AgentBankDetailsRepository> bankDetailsRepositoryProvider;

  public final fa0.a_2<PaymentDetailsDraftRepository> paymentDraftRepositoryProvider;

  public final fa0.a_2<ApiService> apiServiceProvider;

  public final fa0.a_2<FileCache> fileCacheProvider;

  public final fa0.a_2<AgentStatusCache> statusCacheProvider;

  public final fa0.a_2<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * Typed BoxQuaraDor and passed last, matching its place in the constructor.
   */
  public final fa0.a_2<BoxQuaraDor> picturesProvider;

  /**
   * The constructor only stores the nine references; none is resolved until get, so a dependency
   * that fails to build fails there rather than here.
   */
  public WalletComponentProvider(fa0.a_2<SettingsStore> settingsProvider,
      fa0.a_2<AgentProfileRepository> profileRepositoryProvider,
      fa0.a_2<AgentBankDetailsRepository> bankDetailsRepositoryProvider,
      fa0.a_2<PaymentDetailsDraftRepository> paymentDraftRepositoryProvider,
      fa0.a_2<ApiService> apiServiceProvider, fa0.a_2<FileCache> fileCacheProvider,
      fa0.a_2<AgentStatusCache> statusCacheProvider,
      fa0.a_2<AppCoroutineDispatchers> dispatchersProvider,
      fa0.a_2<BoxQuaraDor> picturesProvider) {
    this.settingsProvider = settingsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.bankDetailsRepositoryProvider = bankDetailsRepositoryProvider;
    this.paymentDraftRepositoryProvider = paymentDraftRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.statusCacheProvider = statusCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.picturesProvider = picturesProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed in the order the fields are declared, one get per field per call, so
    // each repository receives values drawn fresh from every field.
    return new BankRepositoryImpl(settingsProvider.get(), profileRepositoryProvider.get(), bankDetailsRepositoryProvider.get(), paymentDraftRepositoryProvider.get(), apiServiceProvider.get(), fileCacheProvider.get(), statusCacheProvider.get(), dispatchersProvider.get(), picturesProvider.get());
  }
}
