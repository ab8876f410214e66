/*
 * Carries an authorization request's scopes and options, with optional state, nonce, redirect URI
 * and a timeout defaulting to -1.
 */
package preferences

import api.ApiResponse

class AuthRequest(
    val scopes: Array<String>,
    val options: ApiResponse,
    val state: String? = null,
    val nonce: String? = null,
    val redirectUri: String? = null,
    val timeout: Int = -1
)
