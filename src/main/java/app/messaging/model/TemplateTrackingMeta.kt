/*
 * Holder with no equals, so only toString is customized, printing all three fields.
 */
package app.messaging.model

class TemplateTrackingMeta(
    val templateName: String,
    val cardId: Int,
    val widgetId: Int
)
{
    override fun toString(): String =
        "TemplateTrackingMeta(templateName='$templateName', cardId=$cardId, widgetId=$widgetId)"
}
