/*
 * Builds a tagged message saying a user attribute cannot be tracked because its name is blank.
 */
package app.inapp

class TrackAttributeLog(
    private val moduleInfo: ButtonStyles,
    private val attributeName: String,
) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} trackUserAttribute() : Attribute name is blank, cannot track, $attributeName"
    }
}
