package app.injection3;

import com.alveza.mhcpanel.ui.MainActivity;
import com.alveza.mhcpanel.ui.splash.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The activities, fragments and services that dagger.android injects: one injector each.
 */
@Module
public interface AndroidInjectorBindings {

   @ContributesAndroidInjector
   MainActivity mainActivity();

   @ContributesAndroidInjector
   SplashFragment splashFragment();
}
