package ud

import app.init.ApplicationInitializer
import javax.inject.Inject

/**
 * The setup steps that SehatSathiApplication runs once in onCreate, each bound into the object
 * graph's set of initializers.
 */
class PushSettings @Inject constructor(
    val items: Set<@JvmSuppressWildcards ApplicationInitializer>
)
