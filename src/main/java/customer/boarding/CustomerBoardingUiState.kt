/*
 * Immutable state for the boarding screen: a loading flag plus a video id and a thumbnail source,
 * defaulting to false and empty strings.
 */
package customer.boarding

data class CustomerBoardingUiState(
    val loading: Boolean = false,
    val videoId: String = "",
    val videoThumbnail: String = "",
) {
    companion object {
        /**
         * DEFAULT restates every default value, so it equals CustomerBoardingUiState().
         */
        val DEFAULT = CustomerBoardingUiState(
            loading = false,
            videoId = "",
            videoThumbnail = "",
        )
    }
}
