package el

/**
 * Says whether drawing on a sketch is allowed.
 */
interface FeatureToggleListener {
    fun isFeatureEnabled(): Boolean
}
