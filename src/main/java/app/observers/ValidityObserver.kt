package app.observers

import agentregistration.RegistrationViewModel
import androidx.lifecycle.Observer
import app.util4.AppUtils

/**
 * Re-checks the registration form whenever a watched field changes and updates its validity.
 * kind names the form; the registration form is the only one.
 */
class ValidityObserver(private val viewModel: RegistrationViewModel, val kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        AppUtils.setValueIfChanged(viewModel.combinedValidity, viewModel.isFormValid())
    }
}
