// Stand-in for the MoEngage SDK's install status and integration partners, which the registry does
// not serve.
package com.moengage.core.model

enum class AppStatus { INSTALL, UPDATE }

enum class IntegrationPartner { SEGMENT }
