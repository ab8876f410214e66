/*
 * Injectable view model with no state or behaviour of its own.
 */
package app.factories2

import javax.inject.Inject

import androidx.lifecycle.ViewModel

class WalletSuccessViewModel @Inject constructor() : ViewModel()
