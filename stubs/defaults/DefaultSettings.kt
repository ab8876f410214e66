// Stand-in for the MoEngage SDK's remote settings, which the registry does not serve: no MoEngage
// server sends any here, so an instance keeps the defaults.
package defaults

class DefaultSettings private constructor() {
    companion object {
        fun create() = DefaultSettings()
    }
}
