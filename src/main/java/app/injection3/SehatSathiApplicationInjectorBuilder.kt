/*
 * Declares an abstract Dagger AndroidInjector factory for the SehatSathiApplication type.
 */
package app.injection3

import com.alveza.mhcpanel.SehatSathiApplication
import dagger.android.AndroidInjector

abstract class SehatSathiApplicationInjectorBuilder: AndroidInjector.Factory<SehatSathiApplication>
