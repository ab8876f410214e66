/*
 * Callback that passes the fixed key "agent_ad_poster_profile_pic" to onSelect.
 */
package poster.ui

internal class ProfilePicPickAction(
    private val onSelect: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect("agent_ad_poster_profile_pic")
    }
}
