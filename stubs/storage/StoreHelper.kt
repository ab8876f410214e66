// Stand-in for the MoEngage SDK's storage helper, which the registry does not serve: the one shared
// helper that the push templates create before they read stored payloads.
package storage

class StoreHelper {
    companion object {
        @JvmStatic
        var instance: StoreHelper? = null
    }
}
