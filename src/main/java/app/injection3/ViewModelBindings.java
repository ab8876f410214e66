package app.injection3;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * The ViewModels that viewmodel.ViewModelFactory creates, each bound into its map under its
 * class.
 */
@Module
public interface ViewModelBindings {

   @Multibinds
   Map<Class<?>, ViewModel> viewModels();
}
