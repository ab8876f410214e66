/*
 * Response wrapping a StoreData body on top of BaseResponse.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class StoreAndAddDataVO(
    var data: StoreData
) : BaseResponse()
