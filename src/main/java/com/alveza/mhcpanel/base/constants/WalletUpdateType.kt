/*
 * Three constants: a wallet amount is added, subtracted or left unchanged.
 */
package com.alveza.mhcpanel.base.constants

enum class WalletUpdateType {
  UPDATE_TYPE_ADD,
  UPDATE_TYPE_SUBTRACT,
  UPDATE_TYPE_NO_CHANGE
}
