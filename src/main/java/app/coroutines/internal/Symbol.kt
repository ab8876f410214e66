/*
 * Named marker object: a Symbol named x prints as <x>.
 */
package app.coroutines.internal

internal class Symbol(val name: String) {
    override fun toString(): String = "<$name>"
}
