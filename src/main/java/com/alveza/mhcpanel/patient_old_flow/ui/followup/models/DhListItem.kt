/*
 * Pairs a doctor list with a hospital list so both travel as one value.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital

data class DhListItem( val doctorList: List<Doctor> , val hospitalList: List<Hospital>)
