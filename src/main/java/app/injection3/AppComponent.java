package app.injection3;

import javax.inject.Singleton;

import com.alveza.mhcpanel.SehatSathiApplication;

import app.agentauth3.NetworkModule;
import app.injection4.AddComplaintPhotoSubcomponent;
import app.injection4.AppModule;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app's object graph: SehatSathiApplication builds it with
 * DaggerAppComponent.factory().create(this), which the Dagger processors write at build time.
 */
@Singleton
@Component(modules = {
      AndroidSupportInjectionModule.class,
      AppModule.class,
      NetworkModule.class,
      AddComplaintPhotoSubcomponent.class,
      ViewModelBindings.class,
      ApplicationBindings.class,
      DataBindings.class,
      InitializerBindings.class,
      FeatureBindings.class,
      AndroidInjectorBindings.class
})
public interface AppComponent extends AndroidInjector<SehatSathiApplication> {

   @Component.Factory
   abstract class Factory extends SehatSathiApplicationInjectorBuilder {
   }
}
