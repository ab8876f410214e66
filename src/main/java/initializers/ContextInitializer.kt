package initializers

import android.content.Context

// receives a context for initialization
interface ContextInitializer {
    /**
     * Called with a Context. Implementations decide what to set up from it.
     */
    fun initialize(context: Context)
}
