/*
 * Gives every template a null content type, so all items share one type.
 */
package app.evrevik.ui

internal object MessageTemplateNullKeySelector :
    (MessageTemplateViewState) -> Nothing? {
    override fun invoke(item: MessageTemplateViewState): Nothing? {
        return null
    }
}
