// Stand-in for the MoEngage SDK's global state, which the registry does not serve.
package state

object GlobalState {
    var isDebugBuild = false
}
