package ad

import buildinfo.BuildConfigData

/**
 * App-wide settings that code outside the object graph reads: SehatSathiApplication sets them
 * once in onCreate, before anything reads them.
 */
object ApiConfig {
    lateinit var buildConfig: BuildConfigData

    lateinit var mainActivity: Class<*>

    lateinit var patientRegisterActivity: Class<*>
}
