package app.injection3;

import android.content.Context;

import com.alveza.mhcpanel.SehatSathiApplication;

import dagger.Binds;
import dagger.Module;

/** The application that creates the graph, handed on as the app's Context. */
@Module
public interface ApplicationBindings {

   @Binds
   Context context(SehatSathiApplication application);
}
