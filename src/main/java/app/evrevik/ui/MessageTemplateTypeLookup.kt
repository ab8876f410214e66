/*
 * Turns a lazy list index into a content type through the selector. With the null selector, every
 * index gets null.
 */
package app.evrevik.ui

internal class MessageTemplateTypeLookup(
    private val typeSelector: (MessageTemplateViewState) -> Nothing?,
    private val templates: List<MessageTemplateViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Nothing? {
        return typeSelector(templates[index])
    }
}
