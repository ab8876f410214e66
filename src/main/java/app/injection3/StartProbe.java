package app.injection3;

import android.content.Context;
import javax.inject.Singleton;
import dagger.BindsInstance;
import dagger.Component;

@Singleton
@Component(modules = {app.injection4.AppModule.class})
interface StartProbe {
   app.notification.GeneralNotificationBuilder a();
   app.tasks.TaskRepository b();
   com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker c();
   remoteconfig.RemoteConfig d();
   kotlinx.coroutines.CoroutineScope e();
   com.alveza.mhcpanel.common_ui.recharge.helper.WalletRechargeTransactionManager f();
   com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager g();
   app.deeplink.DeeplinkNavigator h();

   @Component.Factory
   interface F {
      StartProbe create(@BindsInstance Context context, @BindsInstance app.settings.SettingsStore settings);
   }
}
