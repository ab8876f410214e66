package app.customers.addnewcustomer

import ui.message.UiMessage

/**
 * Add New Customer UI State
 * @param name - non null string - Default: ""
 * @param number - non null string - Default: ""
 * @param offerCode - nullable string - Default: null
 * @param buttonEnabled - non null boolean - Default: false
 * @param loading non null boolean - Default: false
 * @param uiMessage nullable [UiMessage] - Default: null
 */
data class AddNewCustomerUiState(val name: String = "",
                                 val number : String = "",
                                 val buttonEnabled: Boolean = false,
                                 val loading: Boolean = false,
                                 val uiMessage: UiMessage? = null,
                                 val purpose : String = "",
                                 val offerCode : String? = null
) {

    companion object {
        /**
         * Shared initial state, used as the starting value of the view model's uiState before any
         * input flow emits.
         */
        val DEFAULT = AddNewCustomerUiState()
    }
}
