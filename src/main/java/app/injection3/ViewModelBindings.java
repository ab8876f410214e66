package app.injection3;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;
import splash.SplashViewModel;

/**
 * The ViewModels that viewmodel.ViewModelFactory creates, each bound into its map under its
 * class.
 */
@Module
public interface ViewModelBindings {

   @Multibinds
   Map<Class<?>, ViewModel> viewModels();

   @Binds
   @IntoMap
   @ClassKey(SplashViewModel.class)
   ViewModel splashViewModel(SplashViewModel viewModel);
}
