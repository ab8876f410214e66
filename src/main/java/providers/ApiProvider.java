/*
 * A provider whose get() builds one object, chosen by the index fixed at construction, from the
 * value of a single upstream provider. Index 0 assembles a NetworkService over a two-layer OkHttp
 * setup. Indexes 1 to 12 pass the upstream value to a new repository, use case or view model.
 * Every other index, negative ones included, builds an UploadGeneralFilesUseCase. Each get() call
 * reads the upstream once and returns a new instance, so nothing is cached here.
 */
package providers;

import android.content.Context;
import abhmapi.AbhmRequestInterceptor;
import abhmapi.NetworkService;
import app.cache.PaymentDetailsDraftRepository;
import app.config.AppConfigDataSet;
import app.config.AppConfigWrapper;
import app.prefs.PreferenceStore;
import app.providers.OrdersExecutor;
import app.orders.OrdersRepository;
import app.usecase.SaveNotificationUseCase;
import app.firebase.FirebaseRepo;
import app.dispatch2.ObserveStoreInventoryUseCase;
import app.nudges.NudgesStateQuery;
import app.provider3.SubscriptionRepository;
import app.service2.WalletRepository;
import app.wallet.ObserveWalletDataUseCase;
import app.settings.SettingsStore;
import app.remote.MhcApiService;
import app.network.call.NetworkCallAdapterFactory;
import com.google.gson.Gson;
import data.storeinventory.StoreInventoryRepository;
import agentdata.PanelRepository;
import filestorage.FileUploadRepository;
import firebase.work.FirebaseCleanupWork;
import hc0.y_2;
import intro.CustomersIntroViewModel;
import io.objectbox.BoxStore;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;
import network.monitor.NetworkStateCallback;
import notifications2.AgentNotificationsRepository;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import payments.PaymentsRepositoryImpl;
import prime.subscription.ObserveSubscriptionDetailedBenefitsUseCase;
import sa0.l_2;
import fileupload.UploadGeneralFilesUseCase;

public final class ApiProvider implements fa0.a_2 {
    public final fa0.a_2 upstream;
    public final int index;

    public ApiProvider(fa0.a_2 upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                PreferenceStore abhmPreferences = (PreferenceStore) this.upstream.get();
                l_2.g(abhmPreferences, "abhmPreferences");
                AbhmRequestInterceptor requestInterceptor = new AbhmRequestInterceptor(abhmPreferences);
                // The non-production flag from the preferences decides three things: the event
                // listener factory, the BODY-level logging interceptor and the base URL;
                // production builds get neither the factory nor the interceptor.
                ac0.a_2.a_3 eventListenerFactory = abhmPreferences.isNonProduction() ? new ac0.a_2.a_3(null, 1) : null;
                HttpLoggingInterceptor httpLoggingInterceptor;
                if (abhmPreferences.isNonProduction()) {
                    httpLoggingInterceptor = new HttpLoggingInterceptor(null, 1);
                    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
                    l_2.g(level, "<set-?>");
                    httpLoggingInterceptor.b = level;
                } else {
                    httpLoggingInterceptor = null;
                }
                // The cookie manager is attached only to the derived client below, not to the base
                // client.
                CookieManager cookieManager = new CookieManager();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                if (httpLoggingInterceptor != null) {
                    builder.addInterceptor(httpLoggingInterceptor);
                }
                if (eventListenerFactory != null) {
                    builder.eventListenerFactory(eventListenerFactory);
                }
                // Base client: a 2-minute connect timeout, 45-second read and write timeouts, a
                // pool keeping up to 10 idle connections for 2 minutes, and at most 15 concurrent
                // requests per host.
                builder.connectTimeout(2L, TimeUnit.MINUTES);
                builder.readTimeout(45L, TimeUnit.SECONDS);
                builder.writeTimeout(45L, TimeUnit.SECONDS);
                builder.connectionPool(new ConnectionPool(10, 2L, TimeUnit.MINUTES));
                Dispatcher dispatcher = new Dispatcher();
                dispatcher.setMaxRequestsPerHost(15);
                OkHttpClient client = builder.dispatcher(dispatcher).build();
                // Staging base URL when non-production, production base URL otherwise.
                String str = abhmPreferences.isNonProduction() ? "https://staging.service.example/" : "https://service.example/";
                // The derived client shares the base client's pool and dispatcher, but raises the
                // read and write timeouts to 2 minutes and adds cookies.
                OkHttpClient.Builder apiClientBuilder = client.newBuilder();
                // Added after the logging interceptor, so it sits inside it in the interceptor
                // chain.
                apiClientBuilder.addInterceptor(requestInterceptor);
                apiClientBuilder.readTimeout(2L, TimeUnit.MINUTES);
                apiClientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
                apiClientBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
                OkHttpClient client2 = apiClientBuilder.build();
                l_2.g(client2, "okHttpClient");
                y_2.b_2 builder2 = new y_2.b_2();
                builder2.a(str);
                builder2.c(client2);
                com.google.gson.c_2 gsonBuilder = new com.google.gson.c_2();
                gsonBuilder.j = true;
                Gson gson = gsonBuilder.a();
                // A converter built from the configured Gson and a NetworkCallAdapterFactory are
                // registered before the service is created.
                builder2.d.add(new ic0.a_2(gson));
                builder2.e.add(new NetworkCallAdapterFactory(null));
                // A ClassCastException follows at the return if the created object is not a
                // NetworkService.
                Object service = builder2.b().b(NetworkService.class);
                l_2.f(service, "Builder()\n            .b…tworkService::class.java)");
                return (NetworkService) service;
            case 1:
                // Cases 1 to 12 each cast the upstream value to the constructor's parameter type;
                // a mismatched upstream fails with ClassCastException.
                return new NetworkStateCallback((Context) this.upstream.get());
            case 2:
                return new PaymentDetailsDraftRepository((BoxStore) this.upstream.get());
            case 3:
                return new AppConfigWrapper((AppConfigDataSet) this.upstream.get());
            case 4:
                return new PaymentsRepositoryImpl((MhcApiService) this.upstream.get());
            case 5:
                return new OrdersExecutor((OrdersRepository) this.upstream.get());
            case 6:
                return new SaveNotificationUseCase((AgentNotificationsRepository) this.upstream.get());
            case 7:
                return new FirebaseCleanupWork((FirebaseRepo) this.upstream.get());
            case 8:
                return new ObserveStoreInventoryUseCase((StoreInventoryRepository) this.upstream.get());
            case 9:
                return new NudgesStateQuery((PanelRepository) this.upstream.get());
            case 10:
                return new ObserveSubscriptionDetailedBenefitsUseCase((SubscriptionRepository) this.upstream.get());
            case 11:
                return new ObserveWalletDataUseCase((WalletRepository) this.upstream.get());
            case 12:
                return new CustomersIntroViewModel((SettingsStore) this.upstream.get());
            // The default covers index 13 and every value outside 0 to 12.
            default:
                return new UploadGeneralFilesUseCase((FileUploadRepository) this.upstream.get());
        }
    }
}
