package welvivik.customerdetail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.auth.model.cancelIfActive
import app.events.ValueHolder
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment
import kotlinx.coroutines.launch

class AayuMobileTextWatcher(
    private val fragment: EnterAayuCustomerDetailFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A search starts only at exactly ten characters; any other length clears the selected
        // customer.
        if (s?.length == 10) {
            val viewModel = fragment.viewModel
            // The view model's phoneInput is checked, not s, so a blank stored value reports an
            // invalid number even with ten characters typed.
            if (viewModel.phoneInput.value.isNullOrBlank()) {
                viewModel.errorEvent.setValue(
                    ValueHolder(
                        SnackBarMessage(
                            msgResId = R.string.general_invalid_mobile_number
                        )
                    )
                )
            } else {
                // The previous search is cancelled first so only the latest input's search keeps
                // running. The search starts after this change has reached phoneInput, and its own
                // job is kept, on the main thread, for the next change to cancel.
                viewModel.job.cancelIfActive()
                viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatchers.mainDispatcher) {
                    viewModel.job = viewModel.searchCustomer()
                }
            }
        } else {
            fragment.viewModel.selectedCustomer.setValue(null)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
