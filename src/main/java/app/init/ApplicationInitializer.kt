/*
 * Declares one hook that receives the Application instance for setup.
 */
package app.init

import android.app.Application

interface ApplicationInitializer {
    fun initialize(application: Application)
}
