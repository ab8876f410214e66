/*
 * Request values for creating a follow-up: charge token, user, doctor, call number, priority and
 * previous consultation.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

/**
 * Not a data class, so equality is by reference and no copy is generated.
 */
class CreateFollowUpRO(var serviceChargeToken: String, var userId: Int, var doctorId: Int,
                            var altCallNumber: String, var priority: Int,
                            var prevConsultationRecordId: String, var prevConsultationType: String,
                            var prevConsultationId: Int)
