package app.followup2

import javax.inject.Inject
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Each server call here is retried once on error, so there are up to two attempts. It runs on the
 * IO scheduler and delivers its result on the main thread.
 */
class FollowUpRepository @Inject constructor(
    @JvmField val masterApis: serverapi.MasterServerApis,
    @JvmField val dataApis: serverapi.DataServerApis,
) {
    /**
     * Saves the record through addData. The result is then passed, with every follow-up input, to
     * SetConsultationStep for the next step.
     */
    fun submitFollowUp(
        presRecordId: String,
        chiefComplaintData: ChiefComplaintData,
        addRecordRO: AddRecordRO,
        createFollowUpVO: CreateFollowUpVO,
        checksumList: ArrayList<*>,
        bodyTagList: ArrayList<*>,
        chiefNewComplaints: String,
        recordType: Int,
        hasMedicationCompleted: String,
        medicationSideEffects: String,
        altCallNumber: String,
    ): Observable<Any> = dataApis.addData(addRecordRO)
        .retry(1L)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(
            SetConsultationStep(
                chiefComplaintData,
                bodyTagList,
                this@FollowUpRepository,
                createFollowUpVO,
                addRecordRO,
                presRecordId,
                chiefNewComplaints,
                altCallNumber,
                recordType,
                hasMedicationCompleted,
                medicationSideEffects,
                checksumList,
            ).asStep(),
        )

    /**
     * Until the last image is stored, this looks up one checksum at a time, chosen by index, and
     * StoreImageStep uploads its image. After the last one it goes straight to submitFollowUp.
     */
    fun submitFollowUpChecked(
        presRecordId: String,
        recordId: String,
        createFollowUpVO: CreateFollowUpVO,
        imageList: ArrayList<*>,
        checksumList: ArrayList<*>,
        index: Int,
        isLastImage: Boolean,
        chiefComplaintData: ChiefComplaintData,
        addRecordRO: AddRecordRO,
        bodyTagList: ArrayList<*>,
        chiefNewComplaints: String,
        recordType: Int,
        hasMedicationCompleted: String,
        medicationSideEffects: String,
        altCallNumber: String,
    ): Observable<Any> = if (!isLastImage) {
        // checksumList[index] is read before any call is made, so an index outside the list throws
        // IndexOutOfBoundsException at once.
        dataApis.sendRecordChecksum(recordId, checksumList[index] as String)
            .retry(1L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                StoreImageStep(
                    this@FollowUpRepository,
                    presRecordId,
                    recordId,
                    createFollowUpVO,
                    imageList,
                    checksumList,
                    index,
                    chiefComplaintData,
                    addRecordRO,
                    bodyTagList,
                    chiefNewComplaints,
                    recordType,
                    hasMedicationCompleted,
                    medicationSideEffects,
                    altCallNumber,
                ).asStep(),
            )
    } else {
        // Once the last image is stored, the follow-up is submitted directly.
        submitFollowUp(
            presRecordId,
            chiefComplaintData,
            addRecordRO,
            createFollowUpVO,
            checksumList,
            bodyTagList,
            chiefNewComplaints,
            recordType,
            hasMedicationCompleted,
            medicationSideEffects,
            altCallNumber,
        )
    }
}

/** A step of the Java flow, which answers with the next call, as flatMap takes it. */
@Suppress("UNCHECKED_CAST")
internal fun Function<*, *>.asStep(): Function<Any, ObservableSource<Any>> =
    this as Function<Any, ObservableSource<Any>>
