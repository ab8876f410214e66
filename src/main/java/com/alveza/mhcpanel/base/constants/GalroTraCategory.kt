/*
 * Lists five constants: the four of DashboardServiceCardType plus MEDICINE_ORDER.
 */
package com.alveza.mhcpanel.base.constants

enum class GalroTraCategory {
  DEALS,
  REFER_AND_EARN,
  SELL_AAYU_CARD,
  CONSULT_DOCTOR,
  MEDICINE_ORDER,
}
