// Stand-in for the MoEngage SDK's push token listener, which the registry does not serve: the
// stand-in messaging service hands it each new Firebase token.
package tokenlistener

import common.PushToken

interface TokenAvailableListener {
    fun onTokenAvailable(token: PushToken)
}
