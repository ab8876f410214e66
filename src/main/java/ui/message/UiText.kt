package ui.message

import android.content.Context

sealed class UiText {
    /**
     * Defers string lookup until a Context is supplied to resolve.
     */
    class ResourceText(
        val id: Int,
        vararg val args: Any
    ) : UiText()
    
    class PlainText(val text: String) : UiText()
    
    /**
     * Resolves a UiText to a String using the provided Context.
     */
    fun asString(context: Context): String {
        /**
         * args are spread as getString format arguments.
         */
        return when (this) {
            is ResourceText -> context.getString(id, *args)
            is PlainText -> text
        }
    }
}
