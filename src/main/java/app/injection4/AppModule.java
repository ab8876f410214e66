package app.injection4;

import android.content.Context;
import android.os.Build;

import androidx.work.Configuration;

import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver;
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import javax.inject.Singleton;

import app.deeplink.DeeplinkNavigator;
import app.deeplink.DeeplinkNavigatorImpl;
import app.injection5.LifecycleObserverFactory;
import app.paging.LanguageHelper;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import buildinfo2.BuildUtils;

import dagger.Module;
import dagger.Provides;

/**
 * The app-wide bindings of the object graph: each method builds one object from the ones that
 * the graph hands in.
 */
@Module
public class AppModule {

   /** The build's settings: the servers' addresses are fixed here, the device's strings read. */
   @Provides
   public BuildConfigData provideBuildConfigData() {
      return new BuildConfigData(false, false, "com.alveza.mhcpanel", BuildUtils.buildType, 1090, "8.4.7", 16,
            "https://records.clinicpanel.example", "https://orders.clinicpanel.example/",
            "https://agents.clinicpanel.example", "https://stock.clinicpanel.example:7071",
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

   @Provides
   public AppUpdateManager provideAppUpdateManager(Context context) {
      return AppUpdateManagerFactory.create(context);
   }

   /** What WorkManager builds itself from (SehatSathiApplication is its Configuration.Provider). */
   @Provides
   public Configuration provideWorkConfiguration() {
      return new Configuration.Builder().build();
   }

   /** One manager, so that every screen sees the update state that MainActivity acts on. */
   @Provides
   @Singleton
   public InAppUpdateManager provideInAppUpdateManager(AppUpdateManager appUpdateManager) {
      return new InAppUpdateManager(appUpdateManager);
   }
}
