/*
 * Holds only a nested enum of seven target-relative gravity values.
 */
package com.alveza.mhcpanel.common_ui.spotlight

class SpotlightHelper {
     enum class SpotlightGravity {TARGET_TOP, TARGET_START, TARGET_END, TARGET_BOTTOM, TARGET_CENTER, TARGET_CENTER_HORIZONTAL, TARGET_CENTER_VERTICAL}
}
