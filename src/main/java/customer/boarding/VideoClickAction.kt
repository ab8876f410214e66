/*
 * Turns a String callback into a no-argument action that passes the state's videoId on when
 * invoked.
 */
package customer.boarding

class VideoClickAction(
    private val onVideoClick: (String) -> Unit,
    private val state: CustomerBoardingUiState,
) : () -> Unit {
    /**
     * The callback receives the id of the state given at construction, not any later state.
     */
    override fun invoke() = onVideoClick(state.videoId)
}
