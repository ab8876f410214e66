/*
 * Builds an OkHttpClient, adding the logging interceptor and the event listener factory only when
 * their providers return non-null, as DebugEventListenerFactory does outside debug and staging
 * builds. It then sets the connection pool, the read and write timeouts and a dispatcher with a
 * raised per-host limit, and returns a new client on every call.
 */
package app.agentauth3;

import cymedex.NetworkModule;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements fa0.a_2 {
  public final NetworkModule module;

  public final fa0.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final fa0.a_2<ac0.a_2.a_3> eventListenerProvider;

  public OkHttpClientFactory(NetworkModule module, fa0.a_2<HttpLoggingInterceptor> loggingInterceptorProvider, fa0.a_2<ac0.a_2.a_3> eventListenerProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    HttpLoggingInterceptor interceptor = loggingInterceptorProvider.get();
    ac0.a_2.a_3 eventListenerFactory = eventListenerProvider.get();
    Objects.requireNonNull(module);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    if (interceptor != null) {
      builder.addInterceptor(interceptor);
    }
    if (eventListenerFactory != null) {
      builder.eventListenerFactory(eventListenerFactory);
    }
    // The pool keeps up to 10 idle connections, each evicted after 2 minutes unused.
    OkHttpClient.Builder pooledBuilder = builder.connectionPool(new ConnectionPool(10, 2L, TimeUnit.MINUTES));
    TimeUnit unit = TimeUnit.SECONDS;
    // The connect timeout keeps OkHttp's default.
    OkHttpClient.Builder timedBuilder = pooledBuilder.readTimeout(30L, unit).writeTimeout(30L, unit);
    Dispatcher dispatcher = new Dispatcher();
    // OkHttp's default per-host limit is 5; this raises it to 25 and leaves the overall limit at
    // 64.
    dispatcher.setMaxRequestsPerHost(25);
    OkHttpClient client = timedBuilder.dispatcher(dispatcher).build();
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
