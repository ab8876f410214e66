/*
 * Plain holder with no equals, so two instances compare by identity.
 */
package app.messaging.model

class CampaignPayload(
    val messageId: Long,
    val campaignId: String,
    val scheduledAt: Long,
    val payload: String
)
