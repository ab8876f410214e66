/*
 * Builds a putAttrISO8601Date() log prefix from the owner's tag, read at invocation.
 */
package app.logging3

internal class Iso8601DateMessage(
    private val owner: PropertiesBuilder,
) : () -> String {
    override fun invoke(): String = "${owner.tag} putAttrISO8601Date() "
}
