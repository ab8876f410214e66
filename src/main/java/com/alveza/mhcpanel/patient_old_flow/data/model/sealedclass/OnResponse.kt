/*
 * RmcEventType case holding a reference to a mutable Question list.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass

import com.alveza.mhcpanel.patient_old_flow.data.model.Question

data class OnResponse(val questionList: MutableList<Question>) : RmcEventType()
