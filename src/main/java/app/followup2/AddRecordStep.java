/*
 * An RxJava step that runs on the record-ID response that CreateFollowUpStep requests. A code of
 * -1 becomes an error. Any other code builds an AddRecordRO from the server-generated record ID,
 * today's date, the doctor, a default tag, the checksums and origin details. The step then hands
 * off to the repository: submitFollowUpChecked starts the image-upload loop, or submitFollowUp
 * submits directly when there are no images. Every value captured at construction is passed on
 * unchanged to those later steps.
 */
package app.followup2;

import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.AddRecordRO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.CreateFollowUpVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ExtraDetails;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GenerateIdVO;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.OriginDescription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.patient.data.AppPreference;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class AddRecordStep implements Function {

    public final FollowUpRepository service;
    public final String presRecordId;
    public final ChiefComplaintData chiefComplaintData;
    public final int doctorId;
    public final CreateFollowUpVO createFollowUpResponse;
    /**
     * Image file paths, read by index in step with checksumList by StoreImageStep, so both lists
     * need the same length and order.
     */
    public final ArrayList imageList;
    public final ArrayList checksumList;
    public final ArrayList oldBodyTagList;
    public final ArrayList bodyTagList;
    public final String chiefNewComplaints;
    public final int recordType;
    public final String hasMedicationCompleted;
    public final String medicationSideEffects;
    public final String altCallNumber;

    public AddRecordStep(FollowUpRepository service,
                         String presRecordId,
                         ChiefComplaintData chiefComplaintData,
                         int doctorId,
                         CreateFollowUpVO createFollowUpResponse,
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
        this.doctorId = doctorId;
        this.createFollowUpResponse = createFollowUpResponse;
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
        // The upstream value must be a GenerateIdVO; anything else throws ClassCastException here.
        GenerateIdVO generateIdVO = (GenerateIdVO) o;
        Observable result;
        // Only the exact code -1 counts as failure; every other code, including other non-zero
        // values, goes on to build the record.
        if(generateIdVO.getCode() == -1) {
            result = Observable.error(new RuntimeException("Error generating id. Please try again later."));
        } else {
            // The server-generated ID becomes the new record's ID, and the image upload loop later
            // uses it to store each file against this record.
            String generatedId = generateIdVO.getData().getRecordID();
            Locale currentLocale = Locale.US;

            // Formats today's date with ASCII digits, as a four-digit year, month and
            // day joined by hyphens.
            String currentDate = (new SimpleDateFormat("yyyy-MM-dd", currentLocale)).format(Calendar.getInstance().getTime());
            ArrayList tags = new ArrayList<>();
            // Each new record gets the single tag "Default".
            tags.add("Default");
            ArrayList doctors = new ArrayList<>();
            // The doctor list holds one entry, the doctor ID as a string, for example 42 becomes
            // "42".
            doctors.add(String.valueOf(doctorId));
            ArrayList emptyList = new ArrayList<>();
            // The created follow-up's ID is stored here. SetConsultationStep later reads it back
            // through getExtraDetails().getConsultationId() as the consultation to update.
            ExtraDetails extraDetails = new ExtraDetails(
                    createFollowUpResponse.getData().getId(),
                    "Followup");
            long timeMillis = System.currentTimeMillis();
            // The agent comes from stored preferences, so this assumes an agent is saved when the
            // chain runs.
            long agentId = AppPreference.getAgent().getId();
            OriginDescription originDescription =
                    new OriginDescription(timeMillis, currentDate, agentId, 5);

            // The same checksumList instance is passed in two argument positions, and the
            // follow-up's date string fills the record date as well.
            AddRecordRO recordRO = new AddRecordRO(generatedId, 100,
                    oldBodyTagList, "NA", doctors,0,
                    emptyList, tags, checksumList, checksumList,
                    currentDate,String.valueOf(doctorId), extraDetails,
                    originDescription,presRecordId);

            // Upload the images first when there are any, otherwise submit directly
            if (!imageList.isEmpty()) {
                // The upload loop starts at index 0. The isLastImage argument is computed from the
                // list size, which is non-zero inside this branch, so it is false here.
                result = service.submitFollowUpChecked(presRecordId,generatedId,createFollowUpResponse,
                        imageList,checksumList,0,
                        imageList.size() == 0,chiefComplaintData,recordRO,
                        bodyTagList,chiefNewComplaints,recordType,hasMedicationCompleted,
                        medicationSideEffects,altCallNumber);
            } else {
                // With no images, the image and checksum loop is skipped and the record goes
                // straight to submission.
                result = service.submitFollowUp(presRecordId,chiefComplaintData,recordRO,
                        createFollowUpResponse,checksumList,bodyTagList,chiefNewComplaints,recordType,
                        hasMedicationCompleted,medicationSideEffects,altCallNumber);
            }
        }
        // The returned Observable replaces the generate-ID response in the outer flatMap chain, so
        // its success or error is what subscribers see.
        return result;
    }
}
