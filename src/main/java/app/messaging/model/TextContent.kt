/*
 * Value holder for title, message and summary text whose equality and hash depend on all three
 * fields.
 */
package app.messaging.model

class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
)
{
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TextContent) return false

        if(title != other.title) return false
        if(message != other.message) return false
        if(summary != other.summary) return false
        return true
    }
    override fun hashCode(): Int {
        // Combines the field hashes as (31·title + message)·31 + summary, so equal contents give
        // equal hashes.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }
    override fun toString(): String =
        "TextContent(title=$title, message=$message, summary=$summary)"
}
