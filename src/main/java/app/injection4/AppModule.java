package app.injection4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver;
import com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker;
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager;
import com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import app.deeplink.DeeplinkNavigator;
import app.deeplink.DeeplinkNavigatorImpl;
import app.dispatchers.AppCoroutineDispatchers;
import app.injection5.LifecycleObserverFactory;
import app.notification.GeneralNotificationBuilder;
import app.paging.LanguageHelper;
import app.settings.SettingsStore;
import app.tasks.TaskRepository;
import buildinfo.BuildConfigData;
import buildinfo2.BuildUtils;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import notifications.NotificationChannels;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import remoteconfig.RemoteConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-wide bindings of the object graph: each method builds one object from the ones that
 * the graph hands in.
 */
@Module
public class AppModule {

   /** The build's settings: each server's address is the system property of its field's name, else the fixed one. */
   @Provides
   public BuildConfigData provideBuildConfigData() {
      return new BuildConfigData(false, false, "com.alveza.mhcpanel", BuildUtils.buildType, 1090, "8.4.7", 16,
            System.getProperty("dataServerUrl", "https://records.clinicpanel.example"),
            System.getProperty("omsServerUrl", "https://orders.clinicpanel.example/"),
            System.getProperty("serverUrl", "https://agents.clinicpanel.example"),
            System.getProperty("socketServerUrl", "https://stock.clinicpanel.example:7071"),
            Build.MODEL, Build.MANUFACTURER, Build.DEVICE);
   }

   @Provides
   public LanguageHelper provideLanguageHelper(SettingsStore preferences) {
      return new LanguageHelper(preferences);
   }

   @Provides
   public ApplicationLifecycleObserver provideApplicationLifecycleObserver() {
      return (ApplicationLifecycleObserver) LifecycleObserverFactory.SingletonHolder.INSTANCE.get();
   }

   /** One navigator for the whole app: MainActivity collects the events that screens send. */
   @Provides
   @Singleton
   public DeeplinkNavigator provideDeeplinkNavigator() {
      return new DeeplinkNavigatorImpl();
   }

   /** The settings file (app.preferences.AppPreferences); LocaleHelper reads its locale from it too. */
   @Provides
   public SharedPreferences provideSharedPreferences(Context context) {
      return context.getSharedPreferences("mhc_prefs", Context.MODE_PRIVATE);
   }

   @Provides
   public AppUpdateManager provideAppUpdateManager(Context context) {
      return AppUpdateManagerFactory.create(context);
   }

   /** What WorkManager builds itself from (SehatSathiApplication is its Configuration.Provider), with the app's workers. */
   @Provides
   public Configuration provideWorkConfiguration(app.work.factories.AppWorkerFactory workerFactory) {
      return new Configuration.Builder().setWorkerFactory(workerFactory).build();
   }

   /** One manager, so that every screen sees the update state that MainActivity acts on. */
   @Provides
   @Singleton
   public InAppUpdateManager provideInAppUpdateManager(AppUpdateManager appUpdateManager) {
      return new InAppUpdateManager(appUpdateManager);
   }

   /** One manager, so that the recharge screens and the activity that hosts them share the transaction's state. */
   @Provides
   @Singleton
   public WalletRechargeTransactionManager provideWalletRechargeTransactionManager() {
      return new WalletRechargeTransactionManager();
   }

   /** The dispatchers for disk and network work, for computation and for the main thread. */
   @Provides
   public AppCoroutineDispatchers provideAppCoroutineDispatchers() {
      return new AppCoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
   }

   /** Work that outlives any screen; one failed job does not cancel the others. */
   @Provides
   @Singleton
   public CoroutineScope provideApplicationScope() {
      return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
   }

   @Provides
   public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
      return FirebaseRemoteConfig.getInstance();
   }

   @Provides
   public RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
      return new RemoteConfig(firebaseRemoteConfig);
   }

   @Provides
   public NotificationManagerCompat provideNotificationManager(Context context) {
      return NotificationManagerCompat.from(context);
   }

   @Provides
   public NotificationChannels provideNotificationChannels(NotificationManagerCompat notificationManager, Context context) {
      return new NotificationChannels(notificationManager, context);
   }

   @Provides
   public GeneralNotificationBuilder provideGeneralNotificationBuilder(Context context, NotificationChannels channels,
         NotificationManagerCompat notificationManager, AppCoroutineDispatchers dispatchers) {
      return new GeneralNotificationBuilder(context, channels, notificationManager, dispatchers);
   }

   @Provides
   public TaskRepository provideTaskRepository(Context context) {
      return new TaskRepository(context);
   }

   /** One speaker, so that the text-to-speech engine starts once. */
   @Provides
   @Singleton
   public SehatSathiSpeaker provideSehatSathiSpeaker(Context context, LanguageHelper languageHelper) {
      return new SehatSathiSpeaker(context, languageHelper);
   }

   @Provides
   public WorkManager provideWorkManager(Context context) {
      return WorkManager.getInstance(context);
   }

   @Provides
   public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
      return FirebaseAnalytics.getInstance(context);
   }

   @Provides
   public FirebaseCrashlytics provideFirebaseCrashlytics() {
      return FirebaseCrashlytics.getInstance();
   }

   @Provides
   public FirebaseAuth provideFirebaseAuth() {
      return FirebaseAuth.getInstance();
   }

   @Provides
   public FirebaseFirestore provideFirebaseFirestore() {
      return FirebaseFirestore.getInstance();
   }

   @Provides
   public FirebaseMessaging provideFirebaseMessaging() {
      return FirebaseMessaging.getInstance();
   }

   /** The root of the app's file storage; each picture is a path under it. */
   @Provides
   public StorageReference provideStorageReference() {
      return FirebaseStorage.getInstance().getReference();
   }

   /** A new set for each view model, which clears the subscriptions it holds when it is cleared. */
   @Provides
   public CompositeDisposable provideCompositeDisposable() {
      return new CompositeDisposable();
   }

   /** The health ID (ABHA) screens' own settings; HealthIdFragment gives it the context first. */
   @Provides
   @Singleton
   public app.prefs.PreferenceStore providePreferenceStore() {
      return new app.prefs.SharedPreferenceStore();
   }

   /**
    * The ABHA service, as providers/ApiProvider builds it: its own client (2-minute timeouts) keeping
    * the service's session cookie in memory. Its address is the system property abhaServerUrl, else
    * the staging or the production one, as the health ID settings say.
    */
   @Provides
   @Singleton
   public app.zalreto.network.NetworkService provideAbhmNetworkService(app.prefs.PreferenceStore abhmPreferences) {
      String baseUrl = System.getProperty("abhaServerUrl");
      if (baseUrl == null) {
         baseUrl = abhmPreferences.isNonProduction() ? "https://staging.service.example/" : "https://service.example/";
      }
      OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(2L, TimeUnit.MINUTES)
            .readTimeout(2L, TimeUnit.MINUTES)
            .writeTimeout(2L, TimeUnit.MINUTES)
            .cookieJar(new JavaNetCookieJar(new CookieManager()))
            .build();
      return new Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(app.zalreto.network.NetworkService.class);
   }

   @Provides
   public app.zalreto.repository.HealthRepository provideHealthRepository(app.zalreto.network.NetworkService networkService) {
      return new app.zalreto.repository.AbhmRepositoryImpl(networkService);
   }
}
