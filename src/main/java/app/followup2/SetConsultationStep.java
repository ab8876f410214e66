/*
 * An RxJava step that runs after the follow-up record has been added. A code of -1 becomes an
 * error. Any other code builds a SetRequestRO from the record's consultation ID and record ID,
 * plus a Data payload. That payload holds the newline-joined complaints or body tags, the new
 * complaints text, the alternate number, the record type, the medication answers and the
 * checksums. The request goes to setConsultation on the IO scheduler, and its response is
 * delivered on the main thread to CaseRefreshHandler.
 */
package app.followup2;

import android.text.TextUtils;

import app.bridge.CaseRefreshHandler;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.Data;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.SetRequestRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.StoreAndAddDataVO;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public final class SetConsultationStep implements Function {
    public final FollowUpRepository service;
    public final CreateFollowUpVO createFollowUpVO;
    public final AddRecordRO addRecordRO;
    public final String presRecordId;
    public final ChiefComplaintData chiefComplaintData;
    public final ArrayList bodyTagList;
    public final String chiefNewComplaints;
    public final int recordType;
    public final String hasMedicationCompleted;
    public final String medicationSideEffects;
    public final String altCallNumber;
    public final ArrayList checksumList;

    /**
     * The parameter order differs from the field order, and several String parameters sit next to
     * each other. Callers have to pass them in exactly this order, because swapped Strings still
     * compile.
     */
    public SetConsultationStep(ChiefComplaintData chiefComplaintData,
                               ArrayList bodyTagList,
                               FollowUpRepository service,
                               CreateFollowUpVO createFollowUpVO,
                               AddRecordRO addRecordRO,
                               String presRecordId,
                               String chiefNewComplaints,
                               String altCallNumber,
                               int recordType,
                               String hasMedicationCompleted,
                               String medicationSideEffects,
                               ArrayList checksumList) {
        this.chiefComplaintData = chiefComplaintData;
        this.bodyTagList = bodyTagList;
        this.service = service;
        this.createFollowUpVO = createFollowUpVO;
        this.addRecordRO = addRecordRO;
        this.presRecordId = presRecordId;
        this.chiefNewComplaints = chiefNewComplaints;
        this.altCallNumber = altCallNumber;
        this.recordType = recordType;
        this.hasMedicationCompleted = hasMedicationCompleted;
        this.medicationSideEffects = medicationSideEffects;
        this.checksumList = checksumList;
    }

    @Override
    public Object apply(Object o) {
        // The upstream value must be a StoreAndAddDataVO, otherwise the cast throws
        // ClassCastException.
        StoreAndAddDataVO response = (StoreAndAddDataVO) o;

        Observable result;
        if(response.getCode() == -1) {
            result = Observable.error(new RuntimeException("Error adding the records. Please try again later."));
        } else {
            // Prefer the chief complaints; fall back to the body tags when there are none
            List bodyTags;
            // The chief complaints list must not be null, since isEmpty is called on it directly.
            if (!chiefComplaintData.getChiefComplaintsList().isEmpty()) {
                bodyTags = chiefComplaintData.getChiefComplaintsList();
            } else {
                bodyTags = bodyTagList;
            }

            // This is the follow-up ID that AddRecordStep stored in ExtraDetails, so the
            // consultation updated here is the follow-up created earlier.
            int consultationId = addRecordRO.getExtraDetails().getConsultationId();
            String recordId = addRecordRO.getRecordId();
            // The entries are joined one per line, so ["Fever", "Cough"] becomes "Fever\nCough"
            // and an empty list becomes "".
            String join = TextUtils.join("\n", bodyTags);
            boolean hasChecksums = !checksumList.isEmpty();
            ArrayList checksums;
            // An empty checksumList is swapped for a new empty list; otherwise the same list
            // instance goes into Data.
            checksums = checksumList.isEmpty() ? new ArrayList<>() : checksumList;

            Data data = new Data(join, chiefNewComplaints, altCallNumber, recordType,
                    hasMedicationCompleted, medicationSideEffects, hasChecksums, checksums, "v2");

            // The type string "Followup" matches the one AddRecordStep put into ExtraDetails.
            SetRequestRO request = new SetRequestRO(consultationId, recordId, "Followup",
                    presRecordId, data);
            // retry(1) allows at most two setConsultation attempts. CaseRefreshHandler receives
            // the response together with the created follow-up, and whatever it returns becomes
            // this step's output.
            result = service.dataApis.setConsultation(request).retry(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new CaseRefreshHandler(service, createFollowUpVO, 5));
        }

        // An error Observable here ends the chain, and subscribers see its message.
        return result;


    }
}
