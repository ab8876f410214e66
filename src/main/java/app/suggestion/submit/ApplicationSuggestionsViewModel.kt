/*
 * Drives a suggestion-submission screen. suggestionText holds the input, and canSubmit tracks
 * whether that input contains non-blank text. submitNewSuggestion runs the injected use case in
 * viewModelScope and keeps isSubmitting true while the call runs. On Result.Success, a one-shot
 * snackbar message wrapped in ValueHolder is emitted through submitResult; other results emit no
 * message.
 */
package app.suggestion.submit

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.PendingSuggestionsRepository
import app.coroutines.internal.PagerStyler
import app.events.Result
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import app.usecase.UpdateAgentHeartbeatUseCase
import com.alveza.mhcpanel.feature_profile.R
import kotlinx.coroutines.launch

class ApplicationSuggestionsViewModel @Inject constructor(
    @JvmField val boxPendingSuggestions: PendingSuggestionsRepository,
    private val submitNewSuggestionsUseCase: UpdateAgentHeartbeatUseCase,
) : ViewModel() {
    private val mutableSubmitting = MutableLiveData<Boolean>()
    @JvmField val isSubmitting: LiveData<Boolean> = mutableSubmitting

    @JvmField val suggestionText = MutableLiveData("")

    private val mutableSubmitResult = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val submitResult: LiveData<ValueHolder<SnackBarMessage>> = mutableSubmitResult

    /**
     * As a MediatorLiveData, canSubmit tracks suggestionText only while it is observed; the
     * initial empty text makes it false.
     */
    @JvmField val canSubmit = MediatorLiveData<Boolean>().apply {
        addSource(suggestionText) {
            value = !it.isNullOrBlank()
        }
    }

    fun submitNewSuggestion(suggestionId: Long) {
        viewModelScope.launch {
            mutableSubmitting.postValue(true)
            val result = submitNewSuggestionsUseCase.invoke(suggestionId)
            if (result is Result.Success) {
                // setValue works here because viewModelScope runs its coroutines on the main
                // thread by default.
                mutableSubmitResult.setValue(
                    ValueHolder(SnackBarMessage(msgResId = R.string.account_setting_suggestion_feedback_upload_success))
                )
            }
            // Clears the flag afterward; it stays true only if PagerStyler.unwrap(result) is a
            // Result.Loading.
            mutableSubmitting.postValue(PagerStyler.unwrap(result) is Result.Loading)
        }
    }
}
