/*
 * An RxJava step that runs on the response to creating a follow-up. A code of -1 becomes an error.
 * Any other code requests a new record ID with the stored GenerateIdRO and chains AddRecordStep
 * onto that response. The create response and the doctor ID from the original request go forward
 * with the other captured inputs. The network call runs on the IO scheduler and its result is
 * delivered on the Android main thread before AddRecordStep runs.
 */
package app.followup2;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdRO;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public final class CreateFollowUpStep implements Function {

    public final FollowUpRepository service;
    public final String presRecordId;
    public final ChiefComplaintData chiefComplaintData;
    /**
     * The original create request; apply reads only its doctor ID.
     */
    public final CreateFollowUpRO createFollowUpRO;
    /**
     * Sent unchanged to generateId each time apply runs.
     */
    public final GenerateIdRO generateIdRO;
    public final ArrayList imageList;
    public final ArrayList checksumList;
    public final ArrayList oldBodyTagList;
    public final ArrayList bodyTagList;
    public final String chiefNewComplaints;
    public final int recordType;
    public final String hasMedicationCompleted;
    public final String medicationSideEffects;
    public final String altCallNumber;

    public CreateFollowUpStep(FollowUpRepository service, String presRecordId,
                              ChiefComplaintData chiefComplaintData,
                              com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpRO createFollowUpRO,
                              com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdRO generateIdRO,
                              ArrayList imageList,
                              ArrayList checksumList,
                              ArrayList oldBodyTagList,
                              ArrayList bodyTagList,
                              String chiefNewComplaints,
                              int recordType,
                              String hasMedicationCompleted,
                              String medicationSideEffects,
                              String altCallNumber) {
        this.service = service;
        this.presRecordId = presRecordId;
        this.chiefComplaintData = chiefComplaintData;
        this.createFollowUpRO = createFollowUpRO;
        this.generateIdRO = generateIdRO;
        this.imageList = imageList;
        this.checksumList = checksumList;
        this.oldBodyTagList = oldBodyTagList;
        this.bodyTagList = bodyTagList;
        this.chiefNewComplaints = chiefNewComplaints;
        this.recordType = recordType;
        this.hasMedicationCompleted = hasMedicationCompleted;
        this.medicationSideEffects = medicationSideEffects;
        this.altCallNumber = altCallNumber;
    }

    @Override
    public Object apply(Object o) {
        Observable result;
        // The upstream value must be a CreateFollowUpVO, otherwise the cast throws
        // ClassCastException.
        CreateFollowUpVO createFollowUpResponse = (CreateFollowUpVO) o;
        // Only -1 is treated as failure; any other code continues to ID generation.
        if(createFollowUpResponse.getCode() == -1) {
            result = Observable.error(new RuntimeException("Error creating follow up. Please try again later."));
        } else {
            // The doctor ID comes from the request that created the follow-up, not from its
            // response.
            int doctorId = createFollowUpRO.getDoctorId();
            // retry(1) resubscribes once after an error, so generateId is tried at most twice. The
            // outer flatMap then flattens the Observable returned by AddRecordStep into this
            // chain.
            result = service.dataApis.generateId(generateIdRO)
                    .retry(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new AddRecordStep(service,this.presRecordId,
                    this.chiefComplaintData,doctorId,createFollowUpResponse,imageList,
                            checksumList,oldBodyTagList,bodyTagList,chiefNewComplaints,recordType,
                            hasMedicationCompleted,medicationSideEffects,altCallNumber));
        }
        // This Observable replaces the create response in the caller's flatMap, so an error here
        // ends the whole follow-up chain.
        return result;
    }
}
