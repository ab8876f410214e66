package app.compose2

import androidx.lifecycle.viewModelScope
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.FetchServiceChargesCoroutine
import com.google.android.play.core.appupdate.i_2

class FetchServiceChargesFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function0<Unit> {

    /**
     * The coroutine gets the view model's own scope, which is cancelled when the view model is
     * cleared.
     */
    override fun invoke() {
        i_2.h(
            viewModel.viewModelScope,
            null,
            null,
            FetchServiceChargesCoroutine(viewModel, null),
            3,
            null
        )
    }
}
