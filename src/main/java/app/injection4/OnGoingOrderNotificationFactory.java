/*
 * Builds a fresh OnGoingOrderNotificationWorker.Params on every get(). It reads a flag and a
 * minute count from the remote config provider and wraps the notification handler in an
 * OmsActiveOrderFunction. It then passes them, with two fixed true values, to the Params
 * constructor.
 */
package app.injection4;

import com.alveza.mhcpanel.tasks.OnGoingOrderNotificationWorker;

import app.di.providers.NotificationHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OnGoingOrderNotificationFactory implements javax.inject.Provider {
   public final AddComplaintPhotoSubcomponent module;

   public final javax.inject.Provider<NotificationHandler> parseNotificationProvider;

   public final javax.inject.Provider<ji.a_2> remoteConfigProvider;

   public OnGoingOrderNotificationFactory(AddComplaintPhotoSubcomponent module, javax.inject.Provider<NotificationHandler> parseNotificationProvider, javax.inject.Provider<ji.a_2> remoteConfigProvider) {
      this.module = module;
      this.parseNotificationProvider = parseNotificationProvider;
      this.remoteConfigProvider = remoteConfigProvider;
   }

   @Override
   public Object get() {
      AddComplaintPhotoSubcomponent module = this.module;
      NotificationHandler parseNotification = this.parseNotificationProvider.get();
      ji.a_2 remoteConfig = this.remoteConfigProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(parseNotification, "parseNotification");
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");

      // Both config values are read anew on each call, so a changed remote value shows in the next
      // Params built.
      boolean stickyNotificationEnabled = remoteConfig.d("OMS_STICKY_NOTIFICATION");
      long stickyNotificationRemainderTime = remoteConfig.f("OMS_STICKY_NOTIFICATION_REMINDER_MINUTES");

      OmsActiveOrderFunction activeOrderFunction = new OmsActiveOrderFunction(parseNotification);
      // Argument order matters: the two fixed true values come first, then the reminder minutes,
      // then the enabled flag, then the function.
      return new OnGoingOrderNotificationWorker.Params(true, true, stickyNotificationRemainderTime, stickyNotificationEnabled, activeOrderFunction);
   }
}
