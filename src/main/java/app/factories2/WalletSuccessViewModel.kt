package app.factories2

import androidx.lifecycle.ViewModel

/**
 * Declares no state or members of its own.
 */
class WalletSuccessViewModel : ViewModel()
