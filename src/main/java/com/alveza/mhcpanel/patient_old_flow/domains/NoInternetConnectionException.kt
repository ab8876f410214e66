/*
 * IOException with a fixed user-facing message, so IOException handlers catch it too.
 */
package com.alveza.mhcpanel.patient_old_flow.domains

import java.io.IOException

class NoInternetConnectionException : IOException("Please check your internet connection")
