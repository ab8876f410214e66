/*
 * Creates the OmsServerApi service from the builder that retrofitBuilderProvider supplies, giving
 * it the build config's omsServerUrl and the bearerClient from ApiClients. ServerApisProvider
 * follows the same steps with serverUrl and authenticatedClient, so the two services are set up
 * from different URL fields and different clients.
 */
package app.agentauth3;

import app.remote.OmsServerApi;
import buildinfo.BuildConfigData;

import cymedex.NetworkModule;

import hc0.y_2;

import java.util.Objects;

import sa0.l_2;

public final class MsServerApisProvider implements fa0.a_2 {
  public final NetworkModule module;

  public final fa0.a_2<y_2.b_2> retrofitBuilderProvider;

  public final fa0.a_2<BuildConfigData> buildConfigProvider;

  public final fa0.a_2<ApiClients> okHttpClientProvider;

  public MsServerApisProvider(NetworkModule module, fa0.a_2<y_2.b_2> retrofitBuilderProvider, fa0.a_2<BuildConfigData> buildConfigProvider, fa0.a_2<ApiClients> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * All three providers are drawn before any null check, so a provider that throws fails before
   * module is checked.
   */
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
    // omsServerUrl goes to the builder unchanged, whereas ServerApisProvider passes serverUrl
    // through l_2.m with "/".
    retrofitBuilder.a(buildConfigData.omsServerUrl);
    retrofitBuilder.c(apiClients.bearerClient);
    Object object = retrofitBuilder.b().b(OmsServerApi.class);
    l_2.f(object, "retrofitBuilder\n        \u2026msServerApis::class.java)");
    // The cast throws ClassCastException if the created object is not an OmsServerApi.
    return (OmsServerApi) object;
  }
}
