// Stand-in for the MoEngage SDK's Xiaomi push helper singleton, which the registry does not serve.
package com.moengage.mi

class MoEMiPushHelper {
    companion object {
        @JvmField var b: MoEMiPushHelper? = null
    }
}
