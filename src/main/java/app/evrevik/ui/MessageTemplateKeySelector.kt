/*
 * Keys each template by its message id, and lazy list keys must be unique.
 */
package app.evrevik.ui

internal object MessageTemplateKeySelector :
    (MessageTemplateViewState) -> String {
    override fun invoke(item: MessageTemplateViewState): String {
        return item.message.id
    }
}
