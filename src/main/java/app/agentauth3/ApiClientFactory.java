/*
 * Builds an ApiClientManager from nine injected providers: each call to get draws one value from
 * every provider and passes them by position to the ApiClientManager constructor, so each call
 * returns a new manager. Go by the type parameters rather than the field names: authProvider
 * yields the AgentStatusCache, apiKeyProvider the AgentProfileRepository, sessionProvider the
 * Logger2 and errorHandlerProvider the BoxQuaraDor.
 */
package app.agentauth3;

import app.cache.AgentProfileRepository;
import app.cache.AgentStatusCache;
import app.cache.BoxQuaraDor;
import app.settings.SettingsStore;
import app.util3.Logger2;
import buildinfo.BuildConfigData;

import hc0.y_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApiClientFactory implements fa0.a_2 {
  public final fa0.a_2<OkHttpClient> clientProvider;

  public final fa0.a_2<Interceptor> interceptorProvider;

  public final fa0.a_2<y_2.b_2> retrofitBuilderProvider;

  public final fa0.a_2<BuildConfigData> configProvider;

  public final fa0.a_2<SettingsStore> preferencesProvider;

  public final fa0.a_2<AgentStatusCache> authProvider;

  public final fa0.a_2<AgentProfileRepository> apiKeyProvider;

  public final fa0.a_2<Logger2> sessionProvider;

  public final fa0.a_2<BoxQuaraDor> errorHandlerProvider;

  /**
   * Each provider is stored as given with no null check, so a null provider only fails later, when
   * get calls it.
   */
  public ApiClientFactory(fa0.a_2<OkHttpClient> clientProvider, fa0.a_2<Interceptor> interceptorProvider, fa0.a_2<y_2.b_2> retrofitBuilderProvider, fa0.a_2<BuildConfigData> configProvider, fa0.a_2<SettingsStore> preferencesProvider, fa0.a_2<AgentStatusCache> authProvider, fa0.a_2<AgentProfileRepository> apiKeyProvider, fa0.a_2<Logger2> sessionProvider, fa0.a_2<BoxQuaraDor> errorHandlerProvider) {
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.authProvider = authProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.sessionProvider = sessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Values are drawn in field order and passed in that same order, so a new ApiClientManager
   * parameter needs a matching field, constructor argument and position here.
   */
  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    Interceptor interceptor = interceptorProvider.get();
    y_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
    BuildConfigData buildConfig = configProvider.get();
    SettingsStore settingsStore = preferencesProvider.get();
    AgentStatusCache agentStatusCache = authProvider.get();
    AgentProfileRepository agentProfileRepository = apiKeyProvider.get();
    Logger2 logger = sessionProvider.get();
    BoxQuaraDor boxQuaraDor = errorHandlerProvider.get();
    return new ApiClientManager(client, interceptor, retrofitBuilder, buildConfig, settingsStore, agentStatusCache, agentProfileRepository, logger, boxQuaraDor);
  }
}
