/*
 * Six placements: the start, center or end of the top or bottom edge.
 */
package com.alveza.mhcpanel.common_compose.ui

enum class ComposeSpotLightGravity {
  TOP_END,
  TOP_CENTER,
  TOP_START,
  BOTTOM_END,
  BOTTOM_CENTER,
  BOTTOM_START
}
