/*
 * An RxJava step that runs after one image has been stored. A code of -1 becomes an error. Any
 * other code calls the repository's submitFollowUpChecked again with the advanced index.
 * StoreImageStep uploads the image at an index and chains this step, and this step returns control
 * to the repository with the next index. That loop continues until the repository stops it, and
 * all other captured values travel through unchanged.
 */
package app.followup2;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.StoreAndAddDataVO;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.IntRef;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class ImageStoredStep implements Function {

    public final FollowUpRepository service;
    public final String presRecordId;
    public final String recordId;
    public final CreateFollowUpVO createFollowUpVO;
    public final ArrayList imageList;
    public final ArrayList checksumList;
    /**
     * A mutable holder shared with the StoreImageStep that created this step. It already holds the
     * next index, the stored one plus one, and is read only when apply runs.
     */
    public final IntRef tempIndex;
    /**
     * True when the image just stored sat at the final checksum position, as worked out by
     * StoreImageStep.
     */
    public final boolean isLastImage;
    public final ChiefComplaintData chiefComplaintData;
    public final AddRecordRO recordRO;
    public final ArrayList bodyTagList;
    public final String chiefNewComplaints;
    public final int recordType;
    public final String hasMedicationCompleted;
    public final String medicationSideEffects;
    public final String altCallNumber;

    public ImageStoredStep(FollowUpRepository service,
                           String presRecordId,
                           String recordId,
                           CreateFollowUpVO createFollowUpVO,
                           ArrayList imageList,
                           ArrayList checksumList,
                           IntRef tempIndex,
                           boolean isLastImage,
                           ChiefComplaintData chiefComplaintData,
                           AddRecordRO recordRO,
                           ArrayList bodyTagList,
                           String chiefNewComplaints,
                           int recordType,
                           String hasMedicationCompleted,
                           String medicationSideEffects,
                           String altCallNumber) {
        this.service = service;
        this.presRecordId = presRecordId;
        this.recordId = recordId;
        this.createFollowUpVO = createFollowUpVO;
        this.imageList = imageList;
        this.checksumList = checksumList;
        this.tempIndex = tempIndex;
        this.isLastImage = isLastImage;
        this.chiefComplaintData = chiefComplaintData;
        this.recordRO = recordRO;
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
        // The upstream value must be a StoreAndAddDataVO, otherwise the cast throws
        // ClassCastException.
        StoreAndAddDataVO response = (StoreAndAddDataVO) o;
        // Only -1 stops the loop with an error; other codes continue.
        if(response.getCode() == -1) {
            result = Observable.error(new RuntimeException("Error storing the records. Please try again later."));
        } else {
            // Continue with the next image
            result = service.submitFollowUpChecked(presRecordId,recordId,createFollowUpVO,
                    imageList,checksumList,
                    tempIndex.element,isLastImage,chiefComplaintData,recordRO,bodyTagList,
                    chiefNewComplaints,recordType,hasMedicationCompleted,medicationSideEffects,altCallNumber);
        }
        // This Observable replaces the store response in StoreImageStep's flatMap, so the rest of
        // the loop runs inside that chain.
        return result;
    }
}
