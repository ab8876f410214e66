package teldelix

import androidx.lifecycle.ViewModel
import app.nudges.SetScreenNudgesDirtyWorker

/**
 * The worker is public so the refreshNudges extension can reach it.
 */
class BriroNexSuccessViewModel(
    val setScreenNudgesStateDirty:
    SetScreenNudgesDirtyWorker
) : ViewModel()
