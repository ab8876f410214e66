/*
 * Three build variants; InAppUpdateManager checks for updates only when BuildUtils reports
 * RELEASE.
 */
package com.alveza.mhcpanel.base.utils.extensions

enum class BuildType {
  DEBUG,
  STAGING,
  RELEASE
}
