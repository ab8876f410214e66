/*
 * Subscribes the device to push topics on the injected messaging instance according to a user's
 * role and verification state, and for the verified roles also unsubscribes from an unverified
 * topic. Every topic name passes through topicName, which prefixes it in debug and staging builds
 * so those builds get their own topics. Each method catches exceptions and logs them instead of
 * propagating them.
 */
package app.messaging

import javax.inject.Inject
import buildinfo2.BuildUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import logging.CrashLogger
import topics.TopicSubscriptionApi

class TopicSubscriber @Inject constructor(private val messaging: FirebaseMessaging) : TopicSubscriptionApi {

    override fun subscribeUnverifiedAgents() {
        try {
            // Only exceptions thrown by the call itself are caught; the returned task is not
            // awaited, so a subscription that fails later never reaches this catch.
            messaging.subscribeToTopic(TOPIC_UNVERIFIED_AGENTS.topicName())
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to unverified agents topics")
        }
    }

    override fun subscribeUnverifiedLabs() {
        try {
            messaging.subscribeToTopic(TOPIC_UNVERIFIED_AGENTS.topicName())
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to unverified labs updates topic")
        }    }

    override fun subscribeUnverifiedPharmacies() {
        try {
            messaging.subscribeToTopic(TOPIC_UNVERIFIED_PHARMACIES.topicName())
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to unverified pharmacy updates topic")
        }
    }

    override fun subscribeVerifiedLabs() {
        try {
            // Subscribe runs before unsubscribe inside one try, so if the subscribe call throws,
            // the unsubscribe is skipped.
            messaging.apply {
                subscribeToTopic(TOPIC_LABS.topicName())
                unsubscribeFromTopic(TOPIC_UNVERIFIED_AGENTS.topicName())
            }
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to verified labs updates topic")
        }

    }

    override fun subscribeVerifiedPharmacies() {
        try {
            messaging.apply {
                subscribeToTopic(TOPIC_PHARMACIES.topicName())
                unsubscribeFromTopic(TOPIC_UNVERIFIED_PHARMACIES.topicName())
            }
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to verified pharmacy updates topic")
        }
    }

    override fun subscribeVerifiedAgents() {
        try {
            messaging.apply {
                subscribeToTopic(TOPIC_AGENTS.topicName())
                unsubscribeFromTopic(TOPIC_UNVERIFIED_AGENTS.topicName())
            }
        } catch (ex: Exception) {
            CrashLogger.tree.logError(ex, "Error subscribing to verified agent updates topic")
        }
    }

    /**
     * For example, TOPIC_AGENTS becomes "ss_dev_topic_logged_in_agents" in DEBUG or STAGING and
     * stays "topic_logged_in_agents" in any other build type.
     */
    private fun String.topicName() =
        when (BuildUtils.buildType) {
            BuildType.DEBUG, BuildType.STAGING -> {
                "ss_dev_$this"
            }
            else -> {
                this
            }
        }

    /**
     * Base topic names, before the build-type prefix is applied.
     */
    companion object {

        private const val TOPIC_UNVERIFIED_AGENTS = "unverified_agents"

        private const val TOPIC_AGENTS = "topic_logged_in_agents"

        private const val TOPIC_LABS = "topic_logged_in_labs"

        private const val TOPIC_PHARMACIES = "topic_logged_in_pharmacies"

        private const val TOPIC_UNVERIFIED_PHARMACIES = "unverified_pharmacies"
    }
}
