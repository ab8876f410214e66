/*
 * An RxJava step that tags a doctor on a patient record after an earlier call returns a
 * BaseResponse. Success here is code 0, unlike the follow-up steps, which treat only -1 as
 * failure. On success it reads the stored cookie, builds a DoctorTagMappingRO from the record's
 * doctors, hospitals, date and body tags, and sends it through masterApis.tagDoctor. That call
 * runs on the IO scheduler and is observed on the main thread, and any other code becomes an
 * error.
 */
package app.followup2;

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse;
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.DoctorTagMappingRO;

import app.patient.data.AppPreference;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public final class TagDoctorStep implements Function {

    public final PatientRecordRepository service;
    public final int doctorId;
    public final PatientERXRecords patientERXRecords;

    public TagDoctorStep(PatientRecordRepository service,
                         int doctorId,
                         PatientERXRecords patientERXRecords) {
        this.service = service;
        this.doctorId = doctorId;
        this.patientERXRecords = patientERXRecords;
    }

    @Override
    public Object apply(Object o) {
        BaseResponse response = (BaseResponse) o;
        Observable result;
       // Only code 0 continues; every other value, including -1, becomes an error.
       if(response.getCode() == 0) {
           // A missing cookie preference yields an empty string, and the next line also maps a
           // null to "", so the request always gets a non-null cookie.
           String cookie = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "");
           String safeCookie = cookie == null ? "" : cookie;

           DoctorTagMappingRO params = new DoctorTagMappingRO(doctorId,
                   patientERXRecords.getDoctorList(), patientERXRecords.getHospitalList(),
                   "tagging",patientERXRecords.getRecordDate(),
                   patientERXRecords.getBodyTags());
           // Unlike the follow-up steps, this call has no retry, so a single failure reaches the
           // subscriber.
           result = service.masterApis.tagDoctor(safeCookie,params)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());
       } else {
            result = Observable.error(new RuntimeException("Error tagging the doctor. Please try again later."));
       }

        return result;
    }
}
