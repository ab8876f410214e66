/*
 * Produces a DataServerApis instance by configuring a builder taken from an injected provider.
 * get() fetches the builder, the build config and the client holder, then checks each of them and
 * the stored module for null. It passes the data server URL, the authTokenClient and a new
 * ConverterFactory to the builder, then calls b() and b(DataServerApis.class) on the result.
 */
package app.injection;

import hc0.y_2;

import converter.ConverterFactory;

import serverapi.DataServerApis;

import buildinfo.BuildConfigData;

import javax.inject.Provider;

import keyevent.ComposeInteropUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.agentauth3.ApiClients;

public final class RetrofitApiFactory implements Provider {
    public final ComposeInteropUtils builder;
    public final Provider<y_2.b_2> retrofitBuilderProvider;
    public final Provider<BuildConfigData> configProvider;
    public final Provider<ApiClients> clientProvider;

    public RetrofitApiFactory(ComposeInteropUtils androidModule,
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

        // Intrinsics.stringPlus appends a slash, so a url value x becomes x/. A null dataServerUrl
        // becomes the text null/ instead of throwing.
        retrofitBuilder.a(Intrinsics.stringPlus(buildConfigData.dataServerUrl, "/"));
        retrofitBuilder.c(apiClients.authTokenClient);
        ConverterFactory converterFactory = new ConverterFactory(null);
        // The converter goes straight into the builder's e list, ahead of the b() call.
        retrofitBuilder.e.add(converterFactory);
        Object api = retrofitBuilder.b().b(DataServerApis.class);
        // A null result from b(DataServerApis.class) throws here instead of escaping as a null
        // provider value.
        Intrinsics.checkNotNullExpressionValue(api, "retrofitBuilder\n        \u2026taServerApis::class.java)");
        return (DataServerApis) api;
    }
}
