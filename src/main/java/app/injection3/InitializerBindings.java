package app.injection3;

import java.util.Set;
import javax.inject.Provider;

import app.analytics2.FacebookEventsInitializer;
import app.factories.FcmMessageHandler;
import app.factories.MoEPushMessageListener;
import app.factories.PushSdkInitializer;
import app.factories.PushTokenListener;
import remoteconfig.RemoteConfig;
import app.analytics3.AppPreferencesInitializer;
import app.bootstrap.PlacesInitializer;
import app.init.ApplicationInitializer;
import app.injection5.StrictModeInitializer;
import app.logging.LoggingInitializer;
import app.messaging.RemoteConfigInitializer;
import app.settings.SettingsStore;
import app.util3.Logger2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;
import notifications.NotificationChannelSetup;
import notifications.NotificationChannels;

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

   @Provides
   @IntoSet
   static ApplicationInitializer logging(Logger2 logger) {
      return new LoggingInitializer(logger);
   }

   @Provides
   @IntoSet
   static ApplicationInitializer places() {
      return new PlacesInitializer();
   }

   @Provides
   @IntoSet
   static ApplicationInitializer notificationChannels(NotificationChannels channels) {
      return new NotificationChannelSetup(channels);
   }

   @Provides
   @IntoSet
   static ApplicationInitializer facebookEvents() {
      return new FacebookEventsInitializer();
   }

   @Provides
   @IntoSet
   static ApplicationInitializer push(SettingsStore preferences, Provider<MoEPushMessageListener> moEngageListener,
         Provider<FcmMessageHandler> messageHandler, Provider<PushTokenListener> tokenListener, RemoteConfig remoteConfig) {
      return new PushSdkInitializer(preferences, moEngageListener, messageHandler, tokenListener, remoteConfig);
   }

   @Provides
   @IntoSet
   static ApplicationInitializer remoteConfig(FirebaseRemoteConfig remoteConfig) {
      return new RemoteConfigInitializer(remoteConfig);
   }
}
