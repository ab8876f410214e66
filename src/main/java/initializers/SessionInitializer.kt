package initializers

import app.session.SessionConfig

// receives a session config for initialization
interface SessionInitializer {
    /**
     * Called with a SessionConfig. Implementations decide what to set up from it.
     */
    fun initialize(config: SessionConfig)
}
