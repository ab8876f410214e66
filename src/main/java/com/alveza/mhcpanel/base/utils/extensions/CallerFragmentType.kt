package com.alveza.mhcpanel.base.utils.extensions

/**
 * @property BOTTOM_NAVIGATION will be used if caller is on bottom navigation
 * @property PARENT_FRAGMENT will be used if caller is on parent fragment
 * @property VIEW_PAGER_FRAGMENT will be used if caller is on view pager fragment
 */
enum class CallerFragmentType {
  BOTTOM_NAVIGATION,
  PARENT_FRAGMENT,
  VIEW_PAGER_FRAGMENT,
  /**
   * Unlike the three above, this constant names an activity rather than a fragment.
   */
  PARENT_ACTIVITY,
}
