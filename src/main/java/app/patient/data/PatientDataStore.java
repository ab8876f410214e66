package app.patient.data;

import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.data.model.Consultation;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientListingConsultation;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;
import com.alveza.mhcpanel.patient_old_flow.data.model.ZombieImage;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.core.QueryDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method takes this store's lock for its whole body, so calls through one instance run one
 * after another. Each call builds its own configuration from RealmConfigFactory and closes the
 * Realm it got before returning.
 */
public class PatientDataStore {
    public static PatientDataStore instance;

    public static PatientDataStore getInstance() {
        if (instance == null) {
            instance = new PatientDataStore();
        }
        return instance;
    }

    /**
     * A null argument is ignored before the Realm is opened.
     */
    public void removeZombieImage(ZombieImage zombieImage) {
        synchronized (this) {
            if (zombieImage == null)
                return;

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<ZombieImage> queryBuilder = new RealmQuery<>(collectionsUtils, ZombieImage.class);
            // The stored entry is found by imagePath alone. It is looked up before b() and deleted
            // after it, then the argument itself goes to U.
            queryBuilder.g("imagePath",zombieImage.getImagePath());
            ZombieImage existingZombieImage = queryBuilder.i();
            collectionsUtils.b();
            if (existingZombieImage != null) {
                existingZombieImage.deleteFromRealm();
            }
            collectionsUtils.U(zombieImage);
            collectionsUtils.h();
            collectionsUtils.close();
        }
    }

    /**
     * Only the Hindi translation object of each tag is deleted in the loop. Tags with no tags
     * stored return before b(), so nothing between b() and h() runs.
     */
    public void deleteBodyTagTranslations() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientBodyTag> queryBuilder = new RealmQuery<>(collectionsUtils, PatientBodyTag.class);
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.h();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return;
            }
            collectionsUtils.b();
            for (int i = 0; i < patientBodyTags.size(); i++) {
                PatientBodyTag patientBodyTag = patientBodyTags.get(i);
                // Null entries and tags without a Hindi translation are skipped.
                if (patientBodyTag != null) {
                    RealmObject formState = patientBodyTag.getHindiTranslation();
                    if (formState != null) {
                        formState.deleteFromRealm();
                    }
                }
            }
            patientBodyTags.a();
            collectionsUtils.h();
            collectionsUtils.close();
        }
    }

    /**
     * Returns null, not an empty list, when no editable tag exists. Callers must check for null.
     */
    public List<PatientBodyTag> getEditableBodyTags() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientBodyTag> queryBuilder = new RealmQuery<>(collectionsUtils, PatientBodyTag.class);
            queryBuilder.d("editable", Boolean.TRUE);
            queryBuilder.q(
                    "name");
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.h();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<PatientBodyTag> patientParts = collectionsUtils.N(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * Returns null when nothing matches.
     */
    public List<PatientBodyTag> getBodyTagsByAgeAndGender(int age, String gender) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientBodyTag> queryBuilder = new RealmQuery<>(collectionsUtils, PatientBodyTag.class);
            queryBuilder.d("editable", Boolean.TRUE);
            queryBuilder.q(
                    "name");
            // A null gender skips both the age and the gender filters, so every editable tag is
            // returned whatever the age.
            if (gender != null) {
                // age limit, then a group matching the gender or tags without one
                queryBuilder.m("minimum_age", age);
                queryBuilder.a();
                queryBuilder.g("gender", gender);
                queryBuilder.p();
                queryBuilder.l("gender");
                queryBuilder.p();
                queryBuilder.k("gender");
                queryBuilder.c();
            }

            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.h();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<PatientBodyTag> patientParts = collectionsUtils.N(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * A null or empty complaints list applies no name filter, giving every editable tag, one per
     * tid. Returns null when nothing matches.
     */
    public List<PatientBodyTag> getBodyTagsForComplaints(List<ComplaintsModel> complaints) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientBodyTag> queryBuilder = new RealmQuery<>(collectionsUtils, PatientBodyTag.class);
            queryBuilder.d("editable", Boolean.TRUE);
            queryBuilder.q(
                    "name");
            queryBuilder.b.e();
            // distinct on the tag id
            QueryDescriptor instanceForDistinct = QueryDescriptor.getInstanceForDistinct(queryBuilder.j(), queryBuilder.a_5, "tid");
            queryBuilder.g_4.a(instanceForDistinct);
            if (complaints != null && !complaints.isEmpty()) {
                queryBuilder.a();
                // One o("name", ...) call per complaint, all inside the a()/c() group.
                for (ComplaintsModel complaint : complaints) {
                    queryBuilder.o("name", complaint.name);
                }
                queryBuilder.c();
            }
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.h();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<PatientBodyTag> patientParts = collectionsUtils.N(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * Returns null when no tag has this tid. Otherwise it returns what M gives for the match,
     * taken before close().
     */
    public PatientBodyTag findBodyTagById(int tagId) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientBodyTag> queryBuilder = new RealmQuery<>(collectionsUtils, PatientBodyTag.class);
            queryBuilder.e("tid", tagId);
            PatientBodyTag patientBodyTag = queryBuilder.i();
            if (patientBodyTag == null) {
                collectionsUtils.close();
                return null;
            }
            PatientBodyTag patientPart = collectionsUtils.M(patientBodyTag);
            collectionsUtils.close();
            return patientPart;
        }
    }

    /**
     * Returns null when no doctor has this id. Otherwise it returns what M gives for the match,
     * taken before close().
     */
    public Doctor findDoctorById(int id) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);
            queryBuilder.e("id", id);
            Doctor doctor = queryBuilder.i();
            if (doctor == null) {
                collectionsUtils.close();
                return null;
            }
            Doctor patientPart = collectionsUtils.M(doctor);
            collectionsUtils.close();
            return patientPart;
        }
    }

    public long countPatientRecordImages() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientRecordImage> queryBuilder = new RealmQuery<>(collectionsUtils, PatientRecordImage.class);
            long count = queryBuilder.b();
            collectionsUtils.close();
            return count;
        }
    }

    public long countPatientRecords() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientRecord> queryBuilder = new RealmQuery<>(collectionsUtils, PatientRecord.class);
            long count = queryBuilder.b();
            collectionsUtils.close();
            return count;
        }
    }

    /**
     * Returns null, not an empty list, when no doctor has category 1.
     */
    public List<Doctor> getDoctorsOfCategoryOne() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);
            queryBuilder.e("category", 1);
            RealmResults<Doctor> doctors = queryBuilder.h();
            if (doctors.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<Doctor> patientParts = collectionsUtils.N(doctors);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * Returns null rather than an empty array when there are no records. Otherwise the array has
     * one id per record, in result order. For example, three records give a length-3 array.
     */
    public int[] getPatientIds() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientRecord> queryBuilder = new RealmQuery<>(collectionsUtils, PatientRecord.class);
            RealmResults<PatientRecord> patientRecords = queryBuilder.h();
            if (patientRecords.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            int[] patientIds = new int[patientRecords.size()];
            for (int i = 0; i < patientRecords.size(); i++) {
                PatientRecord patientRecord = patientRecords.get(i);
                patientIds[i] = patientRecord.getPatientId();
            }
            collectionsUtils.close();
            return patientIds;
        }
    }

    /**
     * Does nothing when no record has this id. Otherwise updateDoctorMap is set to 0 between b()
     * and h().
     */
    public void resetPatientUpdateDoctorMap(int patientId) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.e();
            RealmQuery<PatientRecord> queryBuilder = new RealmQuery<>(collectionsUtils, PatientRecord.class);
            queryBuilder.e("id", patientId);
            PatientRecord patientRecord = queryBuilder.i();

            if (patientRecord == null) {
                collectionsUtils.close();
                return;
            }

            collectionsUtils.b();
            patientRecord.setUpdateDoctorMap(0);
            collectionsUtils.h();
            collectionsUtils.close();
        }
    }

    /**
     * doctors must not be null, since isEmpty() is called on it before anything else. An empty
     * list returns before the Realm is touched, so resetCategory has no effect then. The caller's
     * Doctor objects get category 2 before the Realm is opened, so they stay changed even if a
     * later step fails.
     */
    public void setDoctorsToCategoryTwo(ArrayList<Doctor> doctors, boolean resetCategory) {
        synchronized (this) {

            if (doctors.isEmpty())
                return;

            for (Doctor doctor : doctors) {
                doctor.setCategory(2);
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();
            try {
                // With resetCategory, every stored doctor of category 2 goes through a() before
                // the new list is handed to V.
                if (resetCategory) {
                    collectionsUtils.e();
                    RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);

                    queryBuilder.e("category", 2);

                    RealmResults<Doctor> existingDoctors = queryBuilder.h();
                    existingDoctors.a();
                }

                // Per doctor, only a stored row with the same id and category 2 goes through a().
                // A row with that id in category 1 is left as it is.
                for (int i = 0; i < doctors.size(); i++) {
                    Doctor doctor = doctors.get(i);
                    collectionsUtils.e();
                    RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);
                    queryBuilder.e("id", doctor.getId());
                    queryBuilder.e("category", 2);

                    RealmResults<Doctor> existingDoctors = queryBuilder.h();
                    if (!existingDoctors.isEmpty()) {
                        existingDoctors.a();
                    }
                }

                if (!doctors.isEmpty())
                    collectionsUtils.V(doctors);

            } catch (Exception exception) {

            } finally {
                collectionsUtils.h();
                collectionsUtils.close();
            }
        }
    }


    /**
     * Unlike setDoctorsToCategoryTwo, an empty list does not return early. With resetCategory
     * true, the category-2 reset still runs for an empty list. A null list throws at isEmpty()
     * before the Realm is opened.
     */
    public void setHospitalsToCategoryTwo(ArrayList<Hospital> hospitals, boolean resetCategory) {
        synchronized (this) {

            if (!hospitals.isEmpty()) {
                for (Hospital doctor : hospitals) {
                    doctor.setCategory(2);
                }
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();
            try {
                if (resetCategory) {
                    collectionsUtils.e();
                    RealmQuery<Hospital> queryBuilder = new RealmQuery<>(collectionsUtils, Hospital.class);

                    queryBuilder.e("category", 2);

                    RealmResults<Hospital> existingHospital = queryBuilder.h();
                    existingHospital.a();
                }

                for (int i = 0; i < hospitals.size(); i++) {
                    Hospital hospital = hospitals.get(i);
                    collectionsUtils.e();
                    RealmQuery<Hospital> queryBuilder = new RealmQuery<>(collectionsUtils, Hospital.class);
                    queryBuilder.e("id", hospital.getId());
                    queryBuilder.e("category", 2);
                    RealmResults<Hospital> existingHospital = queryBuilder.h();
                    if (!existingHospital.isEmpty()) {
                        existingHospital.a();
                    }
                }

                if (!hospitals.isEmpty())
                    collectionsUtils.V(hospitals);

            } catch (Exception exception) {

            } finally {
                collectionsUtils.h();
                collectionsUtils.close();
            }
        }
    }

    /**
     * The tag goes to U between b() and h() with no null check here.
     */
    public void saveBodyTag(PatientBodyTag patentPart) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();
            collectionsUtils.U(patentPart);
            collectionsUtils.h();
            collectionsUtils.close();
        }
    }


    /**
     * A null or empty list returns before the Realm is opened, so the category-1 reset never runs
     * for it.
     */
    public void setDoctorsToCategoryOne(ArrayList<Doctor> doctors, boolean resetCategory) {
        synchronized (this) {

            if (doctors == null || doctors.isEmpty())
                return;

            for (Doctor doctor : doctors) {
                doctor.setCategory(1);
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();

            try {
                if (resetCategory) {
                    collectionsUtils.e();
                    RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);
                    queryBuilder.e("category", 1);
                    RealmResults<Doctor> existingDoctors = queryBuilder.h();
                    existingDoctors.a();
                }

                for (int i = 0; i < doctors.size(); i++) {
                    Doctor doctor = doctors.get(i);
                    collectionsUtils.e();
                    RealmQuery<Doctor> queryBuilder = new RealmQuery<>(collectionsUtils, Doctor.class);
                    queryBuilder.e("id", doctor.getId());
                    queryBuilder.e("category", 1);
                    RealmResults<Doctor> existingDoctors = queryBuilder.h();
                    if (!existingDoctors.isEmpty()) {
                        existingDoctors.a();
                    }
                }

                if (!doctors.isEmpty())
                    collectionsUtils.V(doctors);

            } catch (Exception exception) {

            } finally {
                collectionsUtils.h();
                collectionsUtils.close();
            }
        }
    }

    /**
     * With resetCategory true and a non-null empty list, every stored hospital of category 1 still
     * goes through a().
     */
    public void setHospitalsToCategoryOne(ArrayList<Hospital> hospitals, boolean resetCategory) {
        synchronized (this) {

            // This null check only guards the category loop. A null list still reaches
            // hospitals.size() inside the try, and that exception is caught, so h() and close()
            // still run.
            if (hospitals != null && !hospitals.isEmpty()) {
                for (Hospital hospital : hospitals) {
                    hospital.setCategory(1);
                }
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();
            try {
                if (resetCategory) {
                    collectionsUtils.e();
                    RealmQuery<Hospital> queryBuilder = new RealmQuery<>(collectionsUtils, Hospital.class);

                    queryBuilder.e("category", 1);

                    RealmResults<Hospital> existingHospital = queryBuilder.h();
                    existingHospital.a();
                }

                for (int i = 0; i < hospitals.size(); i++) {
                    Hospital hospital = hospitals.get(i);
                    collectionsUtils.e();
                    RealmQuery<Hospital> queryBuilder = new RealmQuery<>(collectionsUtils, Hospital.class);
                    queryBuilder.e("id", hospital.getId());
                    queryBuilder.e("category", 1);
                    RealmResults<Hospital> existingHospital = queryBuilder.h();
                    if (!existingHospital.isEmpty()) {
                        existingHospital.a();
                    }
                }

                if (!hospitals.isEmpty())
                    collectionsUtils.V(hospitals);

            } catch (Exception exception) {

            } finally {
                collectionsUtils.h();
                collectionsUtils.close();
            }
        }
    }

    /**
     * medicationStatus must be 0, 1 or 2. Any other value throws before the Realm is opened.
     */
    public void updateConsultationMedicationStatus(int consultationId, int patientId, int medicationStatus) {
        synchronized (this) {

            if (medicationStatus != 1
                    && medicationStatus != 2
                    && medicationStatus != 0) {
                throw new RuntimeException("Status should be one of 0, 1 or 2.");
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.X(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.b();

            try {
                collectionsUtils.e();

                RealmQuery<Consultation> queryBuilder = new RealmQuery<>(collectionsUtils, Consultation.class);

                // The consultation must match both consultationId and patientId. An id under a
                // different patient is treated as no match.
                queryBuilder.a();
                queryBuilder.e("id", consultationId);
                queryBuilder.b.e();
                queryBuilder.e("patientId", patientId);
                queryBuilder.c();

                Consultation consultation = queryBuilder.i();

                if (consultation != null) {
                    consultation.setMedicationSoldStatus(medicationStatus);
                    // Only status 1 sets the patient's listing entry as a loyal customer. Statuses
                    // 0 and 2 never clear that flag.
                    if (medicationStatus == 1) {
                        collectionsUtils.e();
                        RealmQuery<PatientListingConsultation> patientListingConsultationRealmQuery = new RealmQuery<>(collectionsUtils, PatientListingConsultation.class);
                        patientListingConsultationRealmQuery.e("patientId", patientId);
                        PatientListingConsultation patientListingConsultation = patientListingConsultationRealmQuery.i();
                        if (patientListingConsultation != null) {
                            patientListingConsultation.setLoyalCustomer(true);
                        }
                    }
                    collectionsUtils.h();
                } else {
                    collectionsUtils.c();
                }

            } catch (Exception exception) {
                // An exception after b() also ends in c() rather than h(). close() runs on every
                // path.
                collectionsUtils.c();
            } finally {
                collectionsUtils.close();
            }
        }
    }
}
