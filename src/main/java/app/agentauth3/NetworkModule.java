package app.agentauth3;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import buildinfo.BuildConfigData;
import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import dagger.Module;
import dagger.Provides;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.remote.OmsServerApi;
import remote.ApiService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import serverapi.DataServerApis;
import serverapi.MasterServerApis;

/**
 * The HTTP clients and the Retrofit services of the agent API and the records server, built as
 * this package's factories (OkHttpClientFactory, RetrofitBuilderFactory, ServerApisProvider) and
 * app.injection's (SecondaryRetrofitApiFactory, RetrofitApiFactory) describe.
 */
@Module
public class NetworkModule {

   /** Bodies are logged in debug and staging builds only. */
   @Provides
   public OkHttpClient provideOkHttpClient(BuildConfigData buildConfig) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      if (buildConfig.buildType == BuildType.DEBUG || buildConfig.buildType == BuildType.STAGING) {
         builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
      }
      Dispatcher dispatcher = new Dispatcher();
      dispatcher.setMaxRequestsPerHost(25);
      return builder.connectionPool(new ConnectionPool(10, 2L, TimeUnit.MINUTES))
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .build();
   }

   /**
    * The device-info interceptor of ApiClients and MasterServerAuthenticator: each request says which
    * app build and device it comes from, with the values that the login and re-auth bodies carry.
    */
   @Provides
   public Interceptor provideDeviceInfoInterceptor(BuildConfigData buildConfig) {
      return chain -> chain.proceed(chain.request().newBuilder()
            .header("appVersionCode", String.valueOf(buildConfig.versionCode))
            .header("model", buildConfig.androidModel)
            .header("manufacturer", buildConfig.androidManufacturer)
            .header("device", buildConfig.androidDevice)
            .build());
   }

   /** A new builder for each service: each one sets its own base URL and client. */
   @Provides
   public Retrofit.Builder provideRetrofitBuilder() {
      return new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(new Gson()));
   }

   @Provides
   public ApiService provideApiService(Retrofit.Builder retrofitBuilder, BuildConfigData buildConfig, ApiClients apiClients) {
      return retrofitBuilder.baseUrl(buildConfig.serverUrl + "/")
            .client(apiClients.getAuthenticatedClient())
            .build()
            .create(ApiService.class);
   }

   /** The order server: omsServerUrl as it stands (it ends in "/"), with the bearer-token client. */
   @Provides
   public OmsServerApi provideOmsServerApi(Retrofit.Builder retrofitBuilder, BuildConfigData buildConfig, ApiClients apiClients) {
      return retrofitBuilder.baseUrl(buildConfig.omsServerUrl)
            .client(apiClients.getBearerClient())
            .build()
            .create(OmsServerApi.class);
   }

   @Provides
   public MasterServerApis provideMasterServerApis(Retrofit.Builder retrofitBuilder, BuildConfigData buildConfig, ApiClients apiClients) {
      return retrofitBuilder.baseUrl(buildConfig.serverUrl + "/")
            .client(apiClients.getAuthenticatedClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MasterServerApis.class);
   }

   @Provides
   public DataServerApis provideDataServerApis(Retrofit.Builder retrofitBuilder, BuildConfigData buildConfig, ApiClients apiClients) {
      return retrofitBuilder.baseUrl(buildConfig.dataServerUrl + "/")
            .client(apiClients.getAuthTokenClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DataServerApis.class);
   }
}
