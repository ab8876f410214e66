/*
 * Request built from a base request, carrying an optional token and payload.
 */
package app.report

import app.data.Payload

class TokenRequest(
    baseRequest: BaseRequest,
    val token: String?,
    val payload: Payload?
) : BaseRequest(baseRequest)
