package app.report

import app.model.Integration

/**
 * Extends the given base request with the integrations to report.
 */
class IntegrationsRequest(
    val baseRequest: BaseRequest,
    // accepted but not stored or used
    flag: Boolean,
    val integrations: List<Integration>
) : BaseRequest(baseRequest)
