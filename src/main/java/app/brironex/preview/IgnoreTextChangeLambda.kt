/*
 * Supplies a four-argument callback that does nothing with its input.
 */
package app.brironex.preview

object IgnoreTextChangeLambda : Function4<String, String, String, Boolean, Unit> {
    override fun invoke(id: String, heading: String, description: String, isAiGenerated: Boolean) { }
}
