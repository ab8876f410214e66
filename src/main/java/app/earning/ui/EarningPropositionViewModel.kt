/*
 * Keeps the earning proposition state as a mutable LiveData, filled by the fetch extension through
 * the public use case and read by observers through a read-only view.
 */
package app.earning.ui

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alveza.mhcpanel.domain.viewstate.EarningPropositionsViewState
import dashboard.LoadEarningPropositionUseCase

class EarningPropositionViewModel @Inject constructor(val loadEarningPropositionUseCase: LoadEarningPropositionUseCase) : ViewModel() {
    /**
     * Writers post into this field, while observers use visibilityDetailsLive, which is the same
     * object typed as LiveData.
     */
    @JvmField val visibilityDetails: MutableLiveData<EarningPropositionsViewState> = MutableLiveData()
    val visibilityDetailsLive: LiveData<EarningPropositionsViewState> = visibilityDetails
}
