// Stand-in for the MoEngage SDK's push helper singleton, which the registry does not serve.
package pushhelper

class PushHelper {
    companion object {
        var instance: PushHelper? = null
    }
}
