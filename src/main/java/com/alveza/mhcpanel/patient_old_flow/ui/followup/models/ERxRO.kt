/*
 * Wraps a single Filter under the filters property, which can be reassigned.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class ERxRO(var filters : Filter )
