/*
 * Launches in the view model's scope, takes only the first emission of the use case flow for the
 * category, and posts its data only on Success, so other results leave the state as it was.
 */
package app.earning.ui

import androidx.lifecycle.viewModelScope
import app.events.Result
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun EarningPropositionViewModel.fetchVisibilityDetails(visibilityCategory: String) = viewModelScope.launch {
    val result = loadEarningPropositionUseCase(visibilityCategory).first()
    // The data is cast unchecked to the view state type.
    if (result is Result.Success<*>) { visibilityDetails.postValue(result.data as EarningPropositionsViewState) }
}
