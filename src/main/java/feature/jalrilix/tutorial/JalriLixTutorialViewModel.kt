/*
 * Holds a flag that starts false and flips to true one second after construction.
 */
package feature.jalrilix.tutorial

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JalriLixTutorialViewModel @Inject constructor() : ViewModel() {
    val isCtaVisible = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // The delay runs in viewModelScope, so if the view model is cleared first the flag
            // stays false.
            delay(1000)
            isCtaVisible.update { true }
        }
    }
}
