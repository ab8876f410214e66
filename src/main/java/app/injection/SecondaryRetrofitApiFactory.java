/*
 * Produces a MasterServerApis instance by configuring a builder taken from an injected provider.
 * get() fetches the builder, the build config and the client holder, and checks each of them and
 * the stored module for null. It then passes serverUrl, the authenticatedClient and a new
 * ConverterFactory to the builder before calling b() and b(MasterServerApis.class).
 */
package app.injection;

import hc0.y_2;

import converter.ConverterFactory;

import serverapi.MasterServerApis;

import buildinfo.BuildConfigData;

import javax.inject.Provider;

import keyevent.ComposeInteropUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.agentauth3.ApiClients;

public final class SecondaryRetrofitApiFactory implements Provider {
    public final ComposeInteropUtils builder;
    public final Provider<y_2.b_2> retrofitBuilderProvider;
    public final Provider<BuildConfigData> configProvider;
    public final Provider<ApiClients> clientProvider;

    public SecondaryRetrofitApiFactory(ComposeInteropUtils androidModule,
                                       Provider<y_2.b_2> retrofitBuilderProvider, Provider<BuildConfigData> configProvider,
                                       Provider<ApiClients> clientProvider) {
        this.builder = androidModule;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        ComposeInteropUtils androidModule = this.builder;
        y_2.b_2 retrofitBuilder = this.retrofitBuilderProvider.get();
        BuildConfigData buildConfigData = this.configProvider.get();
        ApiClients apiClients = this.clientProvider.get();

        Objects.requireNonNull(androidModule);
        Intrinsics.checkNotNullParameter(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkNotNullParameter(buildConfigData, "sehatSathiBuildConfig");
        Intrinsics.checkNotNullParameter(apiClients, "okHttpClientProvider");

        // A slash is appended to serverUrl, so x becomes x/, and a null serverUrl becomes null/
        // instead of throwing.
        retrofitBuilder.a(Intrinsics.stringPlus(buildConfigData.serverUrl, "/"));
        retrofitBuilder.c(apiClients.authenticatedClient);
        ConverterFactory converterFactory = new ConverterFactory(null);
        // Each call adds another ConverterFactory to whatever builder the provider returns, so a
        // provider that hands out one shared builder gains a new entry on every call.
        retrofitBuilder.e.add(converterFactory);
        Object api = retrofitBuilder.b().b(MasterServerApis.class);
        // A null result from b(MasterServerApis.class) throws here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(api, "retrofitBuilder\n        \u2026erServerApis::class.java)");
        return (MasterServerApis) api;
    }
}
