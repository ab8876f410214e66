/*
 * Single stored flag, nested as the data field of StoreAndAddDataVO.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class StoreData(
    var stored: Boolean
    )
