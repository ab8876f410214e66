/*
 * An exception that carries an integer code and passes its message to the base Exception.
 */
package com.alveza.mhcpanel.base.result

class ServerException(
  val code: Int,
  override val message: String,
) : Exception(message)
