/*
 * A named state compared by name alone, so separately built instances with equal names match.
 */
package app.compose.animation

internal class VisibilityState(private val name: String) {
    override fun equals(other: Any?): Boolean {
        return other is VisibilityState && name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString() = name
}
