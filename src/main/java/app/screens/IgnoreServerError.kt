package app.screens

import com.alveza.mhcpanel.base.result.ServerException

/**
 * A ServerException passed here causes no state change and no user message.
 */
object IgnoreServerError : Function1<ServerException, Unit> {
  override operator fun invoke(serverException: ServerException) {
    // Server errors are deliberately ignored.
  }
}
