package app.followup2

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.FollowUpCompleteVO
import mainthread.MainThreadSchedulers
import reactive.ApiCall
import schedulers.WorkerSchedulers

/**
 * Each server call here is retried once on error, so there are up to two attempts. It runs on the
 * IO scheduler and delivers its result on the main thread.
 */
class FollowUpRepository(
    val oldMasterServerApis: serverapi.MasterServerApis,
    val oldDataServerApis: serverapi.DataServerApis,
) {
    /**
     * Saves the record through addData. The result is then passed, with every follow-up input, to
     * AddDataResultMapper for the next step.
     */
    fun submitFollowUp(
        patientId: String,
        chiefComplaintData: ChiefComplaintData,
        addRecordRO: AddRecordRO,
        createFollowUpVO: CreateFollowUpVO,
        imageList: ArrayList<String>,
        checksumList: ArrayList<String>,
        presRecordId: String,
        doctorId: Int,
        visitId: String,
        chiefNewComplaints: String,
        altCallNumber: String,
    ): ApiCall<FollowUpCompleteVO> = oldDataServerApis.addData(addRecordRO)
        .retry(1L)
        .subscribeOn(WorkerSchedulers.io)
        .observeOn(MainThreadSchedulers.main())
        .flatMap(
            AddDataResultMapper(
                chiefComplaintData,
                checksumList,
                this@FollowUpRepository,
                createFollowUpVO,
                addRecordRO,
                patientId,
                presRecordId,
                altCallNumber,
                doctorId,
                visitId,
                chiefNewComplaints,
                imageList,
            ),
        )

    /**
     * While medication is not completed, this uploads one checksum at a time, chosen by index.
     * Otherwise it goes straight to submitFollowUp.
     */
    fun submitFollowUpChecked(
        patientId: String,
        recordId: String,
        createFollowUpVO: CreateFollowUpVO,
        imageList: ArrayList<String>,
        checksumList: ArrayList<String>,
        index: Int,
        hasMedicationCompleted: Boolean,
        chiefComplaintData: ChiefComplaintData,
        addRecordRO: AddRecordRO,
        bodyTagList: ArrayList<String>,
        presRecordId: String,
        doctorId: Int,
        visitId: String,
        chiefNewComplaints: String,
        altCallNumber: String,
    ): ApiCall<FollowUpCompleteVO> = if (!hasMedicationCompleted) {
        // checksumList[index] is read before any call is made, so an index outside the list throws
        // IndexOutOfBoundsException at once.
        oldDataServerApis.sendRecordChecksum(recordId, checksumList[index])
            .retry(1L)
            .subscribeOn(WorkerSchedulers.io)
            .observeOn(MainThreadSchedulers.main())
            .flatMap(
                ChecksumResultMapper(
                    this@FollowUpRepository,
                    patientId,
                    recordId,
                    createFollowUpVO,
                    imageList,
                    checksumList,
                    index,
                    chiefComplaintData,
                    addRecordRO,
                    bodyTagList,
                    presRecordId,
                    doctorId,
                    visitId,
                    chiefNewComplaints,
                    altCallNumber,
                ),
            )
    } else {
        // Once medication is marked completed, the checksum upload is skipped and the follow-up is
        // submitted directly.
        submitFollowUp(
            patientId,
            chiefComplaintData,
            addRecordRO,
            createFollowUpVO,
            checksumList,
            bodyTagList,
            presRecordId,
            doctorId,
            visitId,
            chiefNewComplaints,
            altCallNumber,
        )
    }
}
