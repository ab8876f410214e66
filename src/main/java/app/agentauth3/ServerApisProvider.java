/*
 * Creates the MhcApiService from the builder that retrofitBuilderProvider supplies, using the
 * build config's serverUrl combined by l_2.m with "/" and the authenticatedClient from ApiClients.
 * It mirrors MsServerApisProvider step for step and differs only in the URL field, the l_2.m call,
 * the client and the service class.
 */
package app.agentauth3;

import app.remote.MhcApiService;
import buildinfo.BuildConfigData;

import cymedex.NetworkModule;

import hc0.y_2;

import java.util.Objects;

import sa0.l_2;

public final class ServerApisProvider implements fa0.a_2 {
  public final NetworkModule module;

  public final fa0.a_2<y_2.b_2> retrofitBuilderProvider;

  public final fa0.a_2<BuildConfigData> buildConfigProvider;

  public final fa0.a_2<ApiClients> okHttpClientProvider;

  public ServerApisProvider(NetworkModule module, fa0.a_2<y_2.b_2> retrofitBuilderProvider, fa0.a_2<BuildConfigData> buildConfigProvider, fa0.a_2<ApiClients> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Object get() {
    NetworkModule module = this.module;
    y_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
    BuildConfigData buildConfigData = buildConfigProvider.get();
    ApiClients apiClients = okHttpClientProvider.get();
    Objects.requireNonNull(module);
    l_2.g(retrofitBuilder, "retrofitBuilder");
    l_2.g(buildConfigData, "sehatSathiBuildConfig");
    l_2.g(apiClients, "okHttpClientProvider");
    retrofitBuilder.a(l_2.m(buildConfigData.serverUrl, "/"));
    // authenticatedClient is used here, unlike the bearerClient that MsServerApisProvider passes.
    retrofitBuilder.c(apiClients.authenticatedClient);
    Object object = retrofitBuilder.b().b(MhcApiService.class);
    l_2.f(object, "retrofitBuilder\n        \u2026erServerApis::class.java)");
    // The cast throws ClassCastException if the created object is not an MhcApiService.
    return (MhcApiService) object;
  }
}
