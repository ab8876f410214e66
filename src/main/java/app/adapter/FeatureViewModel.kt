package app.adapter

import androidx.lifecycle.ViewModel

/**
 * Declares no members and adds nothing to the ViewModel base class.
 */
class FeatureViewModel: ViewModel()
