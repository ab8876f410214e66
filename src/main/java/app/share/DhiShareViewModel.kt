/*
 * Merges three writable flows into one DhiShareUiState StateFlow that screens observe, starting
 * from DEFAULT until the first combined value arrives.
 */
package app.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DhiShareViewModel : ViewModel() {
	internal val counterFlow = MutableStateFlow(0)
	internal val chemistStoreNameFlow = MutableStateFlow("")
	internal val shareMessageFlow = MutableStateFlow("")
	/**
	 * The upstream combine stops five seconds after the last collector leaves, and the last value
	 * stays cached for returning collectors.
	 */
	val uiState = combine(
		counterFlow,
		chemistStoreNameFlow,
		shareMessageFlow
	) { counter, chemistStoreName, shareMessageContent ->
		DhiShareUiState(
			counter,
			chemistStoreName,
			shareMessageContent
		)
	}.stateIn(
		scope = viewModelScope,
		SharingStarted.WhileSubscribed(5_000, Long.MAX_VALUE),
		initialValue = DhiShareUiState.DEFAULT
	)
}
