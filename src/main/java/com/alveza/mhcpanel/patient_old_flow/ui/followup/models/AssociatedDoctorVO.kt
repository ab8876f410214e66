/*
 * BaseResponse subclass whose data defaults to null when absent.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class AssociatedDoctorVO(
    val data: AssociatedDoctorData? = null
): BaseResponse()
