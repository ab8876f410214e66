package app.compose2

import androidx.lifecycle.viewModelScope
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.OnUiMessageShownCoroutine
import com.google.android.play.core.appupdate.i_2

class UiMessageShownFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function1<Long, Unit> {

    /**
     * p1 goes unchanged to OnUiMessageShownCoroutine, which gets the view model's scope, and that
     * scope is cancelled when the view model is cleared.
     */
    override fun invoke(p1: Long) {
        i_2.h(
            viewModel.viewModelScope,
            null,
            null,
            OnUiMessageShownCoroutine(viewModel, p1, null),
            3,
            null
        )
    }
}
