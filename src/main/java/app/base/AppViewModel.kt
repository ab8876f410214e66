package app.base

import androidx.lifecycle.ViewModel

/**
 * Holds no state or logic; only provides the ViewModel lifecycle scope.
 */
class AppViewModel : ViewModel() {
}
