package app.followup2;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.StoreAndAddDataVO;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Ref.IntRef;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public final class StoreImageStep implements Function {
    public final FollowUpRepository service;
    public final String presRecordId;
    public final String recordId;
    public final CreateFollowUpVO createFollowUpVO;
    public final ArrayList imageList;
    public final ArrayList checksumList;
    /**
     * A position in both imageList and checksumList. It must be below both sizes, or the get calls
     * throw IndexOutOfBoundsException.
     */
    public final int index;
    public final ChiefComplaintData chiefComplaintData;
    public final AddRecordRO recordRO;
    public final ArrayList bodyTagList;
    public final String chiefNewComplaints;
    public final int recordType;
    public final String hasMedicationCompleted;
    public final String medicationSideEffects;
    public final String altCallNumber;

    public StoreImageStep(FollowUpRepository service,
                          String presRecordId,
                          String recordId,
                          CreateFollowUpVO createFollowUpVO,
                          ArrayList imageList,
                          ArrayList checksumList,
                          int index,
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
        this.index = index;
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
        // The upstream value must be a StoreAndAddDataVO, otherwise the cast throws
        // ClassCastException.
        StoreAndAddDataVO response = (StoreAndAddDataVO)o;
        Observable result;
        if (response.getCode() == -1) {
            result = Observable.error(new RuntimeException("Error looking up the " +
                                                                       " records. Please try again later."));
        } else {
            // Index of the next image to upload once this one is stored
            IntRef tempIndex = new IntRef();
            tempIndex.element = index;
            tempIndex.element = index + 1;
            // The last position is measured against checksumList. With three checksums, index 2
            // gives true and index 0 or 1 gives false, so the lists must have equal length.
            boolean isLastImage = index == checksumList.size() - 1;
            // Both lists hold Strings, and each entry is cast on read.
            String checksum = (String) checksumList.get(index);
            String imagePath = (String) imageList.get(index);
            // OkHttp reads a file request body only when the request is written, so a missing or
            // unreadable path fails during upload rather than here.
            File fileObject = new File(imagePath);
            RequestBody requestFile = RequestBody.Companion.create(fileObject,
                                                                   MediaType.Companion.parse("image/*"));
            // The form field is always "recordContent", and the file's own name is sent as its
            // filename.
            MultipartBody.Part formData = MultipartBody.Part.Companion.createFormData("recordContent",
                                                          fileObject.getName(),
                                                          requestFile);

            // Each image is stored under the shared record ID, with its own checksum sent next to
            // the file.
            result = service.dataApis.storeData(recordId, checksum, formData);
            // retry(1) resubscribes storeData once after an error, and the same part is sent
            // again. ImageStoredStep then runs on the main thread with the index already advanced.
            result = result.retry(1)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .flatMap(new ImageStoredStep(service, presRecordId, recordId, createFollowUpVO, imageList, checksumList, tempIndex, isLastImage, chiefComplaintData, recordRO, bodyTagList, chiefNewComplaints, recordType, hasMedicationCompleted, medicationSideEffects, altCallNumber));
        }


        // This Observable replaces the previous response in the caller's flatMap, so the next
        // upload runs only after this one finishes.
        return result;
    }
}
