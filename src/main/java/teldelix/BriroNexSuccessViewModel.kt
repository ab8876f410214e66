/*
 * A view model that exposes the screen nudges worker to the refreshNudges extension.
 */
package teldelix

import androidx.lifecycle.ViewModel
import app.nudges.SetScreenNudgesDirtyWorker
import javax.inject.Inject

class BriroNexSuccessViewModel @Inject constructor(
    val setScreenNudgesStateDirty:
    SetScreenNudgesDirtyWorker
) : ViewModel()
