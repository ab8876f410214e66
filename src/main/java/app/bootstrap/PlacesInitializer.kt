/*
 * Starts the Google Places SDK at app startup with the new Places API enabled, using an API key
 * read from a string resource.
 */
package app.bootstrap

import android.app.Application
import app.init.ApplicationInitializer
import com.google.android.libraries.places.api.Places
import com.alveza.mhcpanel.common_ui.R

class PlacesInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        Places.initializeWithNewPlacesApiEnabled(application, application.getString(R.string.GOOGLE_API_KEY))
    }
}
