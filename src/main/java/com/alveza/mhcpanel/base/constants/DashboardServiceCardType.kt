package com.alveza.mhcpanel.base.constants

/**
 * Same constants as the first four of GalroTraCategory, which also has MEDICINE_ORDER.
 */
enum class DashboardServiceCardType {
  DEALS,
  REFER_AND_EARN,
  SELL_AAYU_CARD,
  CONSULT_DOCTOR,
}
