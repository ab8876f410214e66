// Stand-in for the MoEngage SDK's push token, which the registry does not serve.
package common

class PushToken(val service: String, val value: Any)
