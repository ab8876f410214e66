package app.injection3;

import java.util.Set;

import app.analytics3.AppPreferencesInitializer;
import app.init.ApplicationInitializer;
import app.injection5.StrictModeInitializer;
import app.settings.SettingsStore;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

/** The setup steps that the Application runs at start (ud.PushSettings). */
@Module
public abstract class InitializerBindings {

   @Multibinds
   abstract Set<ApplicationInitializer> initializers();

   @Provides
   @IntoSet
   static ApplicationInitializer appPreferences(SettingsStore preferences) {
      return new AppPreferencesInitializer(preferences);
   }

   @Provides
   @IntoSet
   static ApplicationInitializer strictMode() {
      return new StrictModeInitializer();
   }
}
