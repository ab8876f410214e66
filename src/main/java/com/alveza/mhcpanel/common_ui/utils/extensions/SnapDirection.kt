/*
 * Two-value enum naming a snap side, START or END.
 */
package com.alveza.mhcpanel.common_ui.utils.extensions

enum class SnapDirection {
    START,
    END
}
