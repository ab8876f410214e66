/*
 * Implements TokenStore by passing every call unchanged to the wrapped delegate and adds no
 * behaviour of its own.
 */
package app.push2

import app.model.PushState

class DelegatingTokenStore(val delegate: TokenStore) : TokenStore {
    override fun getPushState(): PushState = delegate.getPushState()

    override fun register(): Boolean = delegate.register()

    override fun setToken(token: String) {
        delegate.setToken(token)
    }

    override fun getToken(): String? = delegate.getToken()
}
