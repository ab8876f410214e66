/*
 * Renders the customer options sheet for the action currently held in sheetState by calling
 * CustomerOptions.renderDestination with two callbacks. Each callback is a handler object that
 * calls onDismiss before it forwards to the caller's callback, so choosing a customer or an action
 * closes the sheet first. A stored handler is reused unless composer.N reports one of its captured
 * values or the stored slot holds Composer.a_2.b. In either of those cases a fresh handler
 * replaces the stored one through composer.G.
 */
package app.ui5

import app.coupon.ui.CustomerOptions
import app.coupon.ui.CustomerOptionsAction
import text.q_2
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class BottomSheetContent(
    val onDismiss: () -> Unit,
    val onCustomerSelected: (CustomerSearchUiState, ListCustomerResponse.Customer) -> Unit,
    val uiState: State<CustomerSearchUiState>,
    val onCustomerAction: (Boolean, ListCustomerResponse.Customer) -> Unit,
    val sheetState: MutableState<CustomerOptionsAction?>
) : (
    q_2,
    Composer,
    Int
) -> Unit {

    override fun invoke(
        ActionSheetScope: q_2,
        composer: Composer,
        changed: Int
    ) {
        // This is a bit test on the changed flags. With changed = 16 the masked value is 16, so
        // composer.q() decides whether composer.z() runs instead of the body. With changed = 0 the
        // masked value is 0, so the body always runs.
        if (changed and 0x51 == 16 && composer.q()) {
            composer.z()
        } else {
            val value = sheetState.value
            // Remembers the selection handler, keyed on its three captured values.
            composer.e(1618982084)
            val selectKeysChanged = composer.N(onDismiss) or composer.N(onCustomerSelected) or composer.N(uiState)
            var selected = composer.f()
            if (selectKeysChanged || selected === Composer.a_2.b) {
                selected = CustomerSelectHandler(
                    onDismiss,
                    onCustomerSelected,
                    uiState
                )
                composer.G(selected)
            }
            composer.K()
            // Remembers the action handler, keyed on its two captured values.
            composer.e(511388516)
            val actionKeysChanged = composer.N(onDismiss) or composer.N(onCustomerAction)
            var action = composer.f()
            if (actionKeysChanged || action === Composer.a_2.b) {
                action = CustomerActionHandler(
                    onDismiss,
                    onCustomerAction
                )
                composer.G(action)
            }
            composer.K()
            CustomerOptions.renderDestination(
                value,
                selected as (ListCustomerResponse.Customer) -> Unit,
                action as (Boolean, ListCustomerResponse.Customer) -> Unit,
                composer,
                0
            )
        }
    }
}
