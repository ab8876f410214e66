/*
 * An immutable pair of store name and website, with a shared instance built from the defaults.
 */
package app.activation.ui

data class WebsiteActivationSuccessViewState(
    val storeName: String = "",
    val storeWebsite: String = "",
) {
    companion object {
        @JvmField
        val EMPTY = WebsiteActivationSuccessViewState()
    }
}
