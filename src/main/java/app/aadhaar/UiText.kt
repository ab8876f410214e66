/*
 * UI text held as either a string resource with format arguments or a literal, and resolved to a
 * String through a Context.
 */
package app.aadhaar

import android.content.Context

sealed class UiText {
    class Resource(val id: Int, vararg val args: Any) : UiText()
    class Literal(val text: String) : UiText()

    fun resolve(context: Context): String {
        return when(this) {
            is Resource -> context.getString(id, *args)
            is Literal -> text
        }
    }
}
