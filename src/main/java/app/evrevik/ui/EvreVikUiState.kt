/*
 * Holds the screen's loading flag and its message template rows.
 */
package app.evrevik.ui

data class EvreVikUiState(
    val isLoading: Boolean = false,
    val messages: List<MessageTemplateViewState> = emptyList()
) {

    companion object {
        val Default = EvreVikUiState()
    }

    /**
     * Returns the id of the first row marked selected, or an empty string when no row is selected.
     */
    fun selectedMessageId(): String {
        return messages.find { it.isSelected }?.message?.id.orEmpty()
    }
}
