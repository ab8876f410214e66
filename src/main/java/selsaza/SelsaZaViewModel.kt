/*
 * Holds the trial-purchase and nudges-dirty dependencies, along with the UI flows the collectors
 * read and write.
 */
package selsaza

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.nudges.SetScreenNudgesDirtyWorker as SetScreenNudgesStateDirty
import prime.subscription.PurchaseTrialSubscription

class SelsaZaViewModel @Inject constructor(
    val purchaseTrialSubscription: PurchaseTrialSubscription,
    val setScreenNudgesStateDirty: SetScreenNudgesStateDirty,
) : ViewModel() {
    val showProgress = MutableStateFlow(false)
    /**
     * With no replay, results emitted while nothing is collecting are dropped rather than
     * delivered later.
     */
    val selsaZaActivated = MutableSharedFlow<Boolean>(replay = 0)
}
