/*
 * Turns a lazy list index into a key by applying the key selector to the template at that index.
 */
package app.evrevik.ui

internal class MessageTemplateKeyLookup(
    private val keySelector: (MessageTemplateViewState) -> String,
    private val templates: List<MessageTemplateViewState>
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return keySelector(templates[index])
    }
}
