/*
 * Request values naming user, doctor and previous consultation, plus a Flyy points flag; only
 * appVersionCode is read-only once built.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class ConsultationFeeRO(var userId: Int, var doctorId: Int, var prevConsultationRecordId: String,
                             var useFlyyPoints: Boolean, var prevConsultationType: String,
                             var prevConsultationId: Int, val appVersionCode: Int)
