/*
 * Share screen state; DEFAULT is a zero counter with empty strings.
 */
package app.share

data class DhiShareUiState(
	val counter: Int = 0,
	val chemistStoreName: String = "",
	val shareMessageContent: String = "",
) {
	companion object {
		val DEFAULT = DhiShareUiState()
	}
}
