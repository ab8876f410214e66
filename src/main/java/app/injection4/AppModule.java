package app.injection4;

import android.os.Build;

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
}
