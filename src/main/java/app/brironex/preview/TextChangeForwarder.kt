/*
 * A String callback that forwards each text unchanged to onTextChanged.
 */
package app.brironex.preview

class TextChangeForwarder(
    val onTextChanged: (text: String) -> Unit
) : Function1<String, Unit> {
    
    override fun invoke(text: String) {
        onTextChanged(text)
    }
}
