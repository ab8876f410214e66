/*
 * Result of a device add call: a success flag and an optional token state, with a readable
 * toString.
 */
package app.report

import app.model.TokenState

class DeviceAddResponse(
    val isSuccess: Boolean,
    val tokenState: TokenState?
) {

    override fun toString(): String {
        return "DeviceAddResponse(isSuccess=$isSuccess, tokenState=$tokenState)"
    }
}
