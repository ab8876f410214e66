/*
 * Builds a tagged log line saying a putAttrISO8601Date() attribute value is empty.
 */
package app.logging3

internal class EmptyAttributeDateMessage(
    private val owner: PropertiesBuilder,
) : () -> String {
    override fun invoke(): String = "${owner.tag} putAttrISO8601Date() : Attribute value cannot be empty"
}
