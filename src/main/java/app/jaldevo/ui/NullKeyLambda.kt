/*
 * Returns null for every item, so PairRowContent gives items null content types.
 */
package app.jaldevo.ui

object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
