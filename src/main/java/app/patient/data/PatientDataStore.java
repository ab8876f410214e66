/*
 * Reads and writes patient-side records (body tags, doctors, hospitals, patient records, record
 * images, consultations and image-path entries) in a Realm database through one shared instance.
 * Every method builds its configuration with RealmConfigFactory, opens its own Realm, does its
 * work and closes it, all inside synchronized(this), so calls through the same instance run one at
 * a time. Reads hand back copyFromRealm results, counts or a primitive array rather than live
 * objects, so callers can use them after the Realm is closed. Writes happen between
 * beginTransaction() and commitTransaction(). The category setters clear old rows of one category
 * before inserting the new list.
 */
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

import java.util.ArrayList;
import java.util.List;

public class PatientDataStore {
    /**
     * Public and mutable, so any code can replace it; only callers that go through the same object
     * share the synchronized(this) lock in the methods below.
     */
    public static PatientDataStore instance;

    /**
     * Creates the instance lazily on first call and returns that same object afterwards unless the
     * field has been reassigned.
     */
    public static PatientDataStore getInstance() {
        if (instance == null) {
            instance = new PatientDataStore();
        }
        return instance;
    }

    /**
     * After a successful call the store holds the argument in place of any entry with the same
     * imagePath, or alongside the other entries if none matched. A null argument returns before
     * any Realm is opened.
     */
    public void removeZombieImage(ZombieImage zombieImage) {
        synchronized (this) {
            if (zombieImage == null)
                return;

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<ZombieImage> queryBuilder = collectionsUtils.where(ZombieImage.class);
            // The stored entry is found by imagePath alone. It is looked up before beginTransaction() and deleted
            // after it, then the argument itself goes to insert.
            queryBuilder.equalTo("imagePath",zombieImage.getImagePath());
            ZombieImage existingZombieImage = queryBuilder.findFirst();
            collectionsUtils.beginTransaction();
            if (existingZombieImage != null) {
                existingZombieImage.deleteFromRealm();
            }
            collectionsUtils.insert(zombieImage);
            collectionsUtils.commitTransaction();
            collectionsUtils.close();
        }
    }

    /**
     * Only the Hindi translation object of each tag is deleted in the loop. Tags with no tags
     * stored return before beginTransaction(), so nothing between beginTransaction() and commitTransaction() runs.
     */
    public void deleteBodyTagTranslations() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientBodyTag> queryBuilder = collectionsUtils.where(PatientBodyTag.class);
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.findAll();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return;
            }
            collectionsUtils.beginTransaction();
            for (int i = 0; i < patientBodyTags.size(); i++) {
                PatientBodyTag patientBodyTag = patientBodyTags.get(i);
                if (patientBodyTag != null) {
                    // Each translation is deleted while its tag is still readable, because once
                    // deleteAllFromRealm removes the tags their objects are invalid and the
                    // translation link can no longer be followed.
                    RealmObject formState = patientBodyTag.getHindiTranslation();
                    if (formState != null) {
                        formState.deleteFromRealm();
                    }
                }
            }
            // findAll had no filter, so this removes every PatientBodyTag in the table, not just
            // the editable ones.
            patientBodyTags.deleteAllFromRealm();
            collectionsUtils.commitTransaction();
            collectionsUtils.close();
        }
    }

    /**
     * Returns only tags with editable true, sorted by name in ascending order, or null instead of
     * an empty list when none match.
     */
    public List<PatientBodyTag> getEditableBodyTags() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientBodyTag> queryBuilder = collectionsUtils.where(PatientBodyTag.class);
            queryBuilder.equalTo("editable", Boolean.TRUE);
            queryBuilder.sort(
                    "name");
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.findAll();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            // The copy is taken before close() because managed RealmResults cannot be read once
            // their Realm is closed; the returned objects are detached from the store.
            List<PatientBodyTag> patientParts = collectionsUtils.copyFromRealm(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * With a null gender neither the age nor the gender condition is added, so the result is every
     * editable tag sorted by name, or null when there are none.
     */
    public List<PatientBodyTag> getBodyTagsByAgeAndGender(int age, String gender) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientBodyTag> queryBuilder = collectionsUtils.where(PatientBodyTag.class);
            queryBuilder.equalTo("editable", Boolean.TRUE);
            queryBuilder.sort(
                    "name");
            if (gender != null) {
                // age limit, then a group matching the gender or tags without one
                queryBuilder.lessThanOrEqualTo("minimum_age", age);
                queryBuilder.beginGroup();
                queryBuilder.equalTo("gender", gender);
                queryBuilder.or();
                queryBuilder.isNull("gender");
                queryBuilder.or();
                queryBuilder.isEmpty("gender");
                queryBuilder.endGroup();
            }

            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.findAll();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<PatientBodyTag> patientParts = collectionsUtils.copyFromRealm(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * A null or empty complaints list skips the name filter, giving every editable tag, one per
     * tid, sorted by name; null is returned when nothing matches.
     */
    public List<PatientBodyTag> getBodyTagsForComplaints(List<ComplaintsModel> complaints) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientBodyTag> queryBuilder = collectionsUtils.where(PatientBodyTag.class);
            queryBuilder.equalTo("editable", Boolean.TRUE);
            queryBuilder.sort(
                    "name");
            // distinct on the tag id
            queryBuilder.distinct("tid");
            if (complaints != null && !complaints.isEmpty()) {
                // Realm joins the notEqualTo conditions with AND, so a tag survives only if its
                // name differs from every complaint name. Example: complaints "Head" and "Chest"
                // drop the tags named "Head" and "Chest" and keep "Knee". Each complaint must be
                // non-null, since its name field is read directly.
                queryBuilder.beginGroup();
                // One notEqualTo("name", ...) call per complaint, all inside the beginGroup()/endGroup() group.
                for (ComplaintsModel complaint : complaints) {
                    queryBuilder.notEqualTo("name", complaint.name);
                }
                queryBuilder.endGroup();
            }
            RealmResults<PatientBodyTag> patientBodyTags = queryBuilder.findAll();
            if (patientBodyTags.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<PatientBodyTag> patientParts = collectionsUtils.copyFromRealm(patientBodyTags);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * Returns null when no tag has this tid. Otherwise it returns what copyFromRealm gives for the match,
     * taken before close().
     */
    public PatientBodyTag findBodyTagById(int tagId) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientBodyTag> queryBuilder = collectionsUtils.where(PatientBodyTag.class);
            queryBuilder.equalTo("tid", tagId);
            // If several tags share the tid, findFirst returns just one of them.
            PatientBodyTag patientBodyTag = queryBuilder.findFirst();
            if (patientBodyTag == null) {
                collectionsUtils.close();
                return null;
            }
            PatientBodyTag patientPart = collectionsUtils.copyFromRealm(patientBodyTag);
            collectionsUtils.close();
            return patientPart;
        }
    }

    /**
     * Returns null when no doctor has this id. Otherwise it returns what copyFromRealm gives for the match,
     * taken before close().
     */
    public Doctor findDoctorById(int id) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);
            queryBuilder.equalTo("id", id);
            Doctor doctor = queryBuilder.findFirst();
            if (doctor == null) {
                collectionsUtils.close();
                return null;
            }
            Doctor patientPart = collectionsUtils.copyFromRealm(doctor);
            collectionsUtils.close();
            return patientPart;
        }
    }

    /**
     * Counts every PatientRecordImage with no filter; the Realm is opened only for this count and
     * closed before returning.
     */
    public long countPatientRecordImages() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientRecordImage> queryBuilder = collectionsUtils.where(PatientRecordImage.class);
            long count = queryBuilder.count();
            collectionsUtils.close();
            return count;
        }
    }

    /**
     * Counts every PatientRecord with no filter, in the same way as the image count.
     */
    public long countPatientRecords() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientRecord> queryBuilder = collectionsUtils.where(PatientRecord.class);
            long count = queryBuilder.count();
            collectionsUtils.close();
            return count;
        }
    }

    /**
     * Returns detached copies of the doctors stored with category 1, or null rather than an empty
     * list when there are none.
     */
    public List<Doctor> getDoctorsOfCategoryOne() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);
            queryBuilder.equalTo("category", 1);
            RealmResults<Doctor> doctors = queryBuilder.findAll();
            if (doctors.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            List<Doctor> patientParts = collectionsUtils.copyFromRealm(doctors);
            collectionsUtils.close();
            return patientParts;
        }
    }

    /**
     * Returns the patientId of every stored record, in the order of the unsorted results, or null
     * rather than an empty array when no record exists.
     */
    public int[] getPatientIds() {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientRecord> queryBuilder = collectionsUtils.where(PatientRecord.class);
            RealmResults<PatientRecord> patientRecords = queryBuilder.findAll();
            if (patientRecords.isEmpty()) {
                collectionsUtils.close();
                return null;
            }
            int[] patientIds = new int[patientRecords.size()];
            // The ids are read from managed objects, so this loop must finish before close(); the
            // int array itself keeps no link to the Realm.
            for (int i = 0; i < patientRecords.size(); i++) {
                PatientRecord patientRecord = patientRecords.get(i);
                patientIds[i] = patientRecord.getPatientId();
            }
            collectionsUtils.close();
            return patientIds;
        }
    }

    /**
     * Does nothing when no record has this id. Otherwise updateDoctorMap is set to 0 between beginTransaction()
     * and commitTransaction().
     */
    public void resetPatientUpdateDoctorMap(int patientId) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            RealmQuery<PatientRecord> queryBuilder = collectionsUtils.where(PatientRecord.class);
            queryBuilder.equalTo("id", patientId);
            // The lookup matches the record's id field against the argument.
            PatientRecord patientRecord = queryBuilder.findFirst();

            if (patientRecord == null) {
                collectionsUtils.close();
                return;
            }

            // A managed object may only be changed inside a write transaction, which is why the
            // setter sits between beginTransaction() and commitTransaction().
            collectionsUtils.beginTransaction();
            patientRecord.setUpdateDoctorMap(0);
            collectionsUtils.commitTransaction();
            collectionsUtils.close();
        }
    }

    /**
     * A null list throws at isEmpty() before any Realm is opened, and an empty list returns
     * without touching the store. The category is set on the caller's own objects and stays 2 even
     * if the transaction is later cancelled.
     */
    public void setDoctorsToCategoryTwo(ArrayList<Doctor> doctors, boolean resetCategory) {
        synchronized (this) {

            if (doctors.isEmpty())
                return;

            for (Doctor doctor : doctors) {
                doctor.setCategory(2);
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();
            // Any exception inside the try cancels the whole transaction, so neither the deletions
            // nor the insert are kept, and is then rethrown; finally closes the Realm on both
            // paths.
            try {
                // With resetCategory, every stored doctor of category 2 goes through deleteAllFromRealm() before
                // the new list is handed to insert.
                if (resetCategory) {
                    RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);

                    queryBuilder.equalTo("category", 2);

                    RealmResults<Doctor> existingDoctors = queryBuilder.findAll();
                    existingDoctors.deleteAllFromRealm();
                }

                // Per doctor, only a stored row with the same id and category 2 goes through deleteAllFromRealm().
                // A row with that id in category 1 is left as it is.
                for (int i = 0; i < doctors.size(); i++) {
                    Doctor doctor = doctors.get(i);
                    RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);
                    queryBuilder.equalTo("id", doctor.getId());
                    queryBuilder.equalTo("category", 2);

                    RealmResults<Doctor> existingDoctors = queryBuilder.findAll();
                    if (!existingDoctors.isEmpty()) {
                        existingDoctors.deleteAllFromRealm();
                    }
                }

                // Example with resetCategory false and a list holding doctor id 5, while the store
                // has id 5 in category 1 and in category 2: only the category-2 row is deleted,
                // the new one is inserted as category 2, and id 5 then exists in both categories.
                if (!doctors.isEmpty())
                    collectionsUtils.insert(doctors);
                collectionsUtils.commitTransaction();

            } catch (Exception exception) {
                collectionsUtils.cancelTransaction();
                throw exception;
            } finally {
                collectionsUtils.close();
            }
        }
    }


    /**
     * Unlike the doctor version there is no early return: an empty list still opens a Realm and,
     * with resetCategory true, every stored hospital of category 2 is deleted and the transaction
     * committed. A null list throws at isEmpty() before the Realm is opened.
     */
    public void setHospitalsToCategoryTwo(ArrayList<Hospital> hospitals, boolean resetCategory) {
        synchronized (this) {

            if (!hospitals.isEmpty()) {
                for (Hospital doctor : hospitals) {
                    // The category is written on the caller's hospital objects before the
                    // transaction starts, so it stays 2 even if the transaction is cancelled.
                    doctor.setCategory(2);
                }
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();
            try {
                if (resetCategory) {
                    RealmQuery<Hospital> queryBuilder = collectionsUtils.where(Hospital.class);

                    queryBuilder.equalTo("category", 2);

                    RealmResults<Hospital> existingHospital = queryBuilder.findAll();
                    existingHospital.deleteAllFromRealm();
                }

                // Only stored hospitals with the same id and category 2 are removed; a hospital
                // with that id in category 1 is left in place.
                for (int i = 0; i < hospitals.size(); i++) {
                    Hospital hospital = hospitals.get(i);
                    RealmQuery<Hospital> queryBuilder = collectionsUtils.where(Hospital.class);
                    queryBuilder.equalTo("id", hospital.getId());
                    queryBuilder.equalTo("category", 2);
                    RealmResults<Hospital> existingHospital = queryBuilder.findAll();
                    if (!existingHospital.isEmpty()) {
                        existingHospital.deleteAllFromRealm();
                    }
                }

                // The list is inserted only when it has entries, so an empty list leaves nothing
                // but the optional category-2 deletion in the transaction.
                if (!hospitals.isEmpty())
                    collectionsUtils.insert(hospitals);
                collectionsUtils.commitTransaction();

            } catch (Exception exception) {
                collectionsUtils.cancelTransaction();
                throw exception;
            } finally {
                collectionsUtils.close();
            }
        }
    }

    /**
     * The tag goes to insert between beginTransaction() and commitTransaction() with no null check here.
     */
    public void saveBodyTag(PatientBodyTag patentPart) {
        synchronized (this) {
            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();
            collectionsUtils.insert(patentPart);
            collectionsUtils.commitTransaction();
            collectionsUtils.close();
        }
    }


    /**
     * Works like the category-2 doctor method with category 1: a null or empty list returns before
     * any Realm is opened, and the caller's doctors are set to category 1 first.
     */
    public void setDoctorsToCategoryOne(ArrayList<Doctor> doctors, boolean resetCategory) {
        synchronized (this) {

            if (doctors == null || doctors.isEmpty())
                return;

            for (Doctor doctor : doctors) {
                doctor.setCategory(1);
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();

            try {
                // With resetCategory true every stored doctor of category 1 is deleted before the
                // per-id deletion and the insert, so the list replaces that whole category.
                if (resetCategory) {
                    RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);
                    queryBuilder.equalTo("category", 1);
                    RealmResults<Doctor> existingDoctors = queryBuilder.findAll();
                    existingDoctors.deleteAllFromRealm();
                }

                for (int i = 0; i < doctors.size(); i++) {
                    Doctor doctor = doctors.get(i);
                    RealmQuery<Doctor> queryBuilder = collectionsUtils.where(Doctor.class);
                    queryBuilder.equalTo("id", doctor.getId());
                    // Only rows with the same id and category 1 are removed; a doctor with that id
                    // in category 2 is kept, so the same id can end up in both categories.
                    queryBuilder.equalTo("category", 1);
                    RealmResults<Doctor> existingDoctors = queryBuilder.findAll();
                    if (!existingDoctors.isEmpty()) {
                        existingDoctors.deleteAllFromRealm();
                    }
                }

                if (!doctors.isEmpty())
                    collectionsUtils.insert(doctors);
                collectionsUtils.commitTransaction();

            } catch (Exception exception) {
                collectionsUtils.cancelTransaction();
                // Rethrown after cancelTransaction(), so no partial deletion is kept, and finally
                // still closes the Realm.
                throw exception;
            } finally {
                collectionsUtils.close();
            }
        }
    }

    /**
     * With resetCategory true and a non-null empty list, every stored hospital of category 1 still
     * goes through deleteAllFromRealm().
     */
    public void setHospitalsToCategoryOne(ArrayList<Hospital> hospitals, boolean resetCategory) {
        synchronized (this) {

            // This null check only guards the category loop. A null list still reaches
            // hospitals.size() inside the try, and that exception cancels the transaction and is rethrown after
            // close() runs.
            if (hospitals != null && !hospitals.isEmpty()) {
                for (Hospital hospital : hospitals) {
                    // The caller's hospitals are changed here, before the transaction, so the new
                    // category stays on them even if the write is cancelled.
                    hospital.setCategory(1);
                }
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();
            try {
                if (resetCategory) {
                    RealmQuery<Hospital> queryBuilder = collectionsUtils.where(Hospital.class);

                    queryBuilder.equalTo("category", 1);

                    RealmResults<Hospital> existingHospital = queryBuilder.findAll();
                    existingHospital.deleteAllFromRealm();
                }

                for (int i = 0; i < hospitals.size(); i++) {
                    Hospital hospital = hospitals.get(i);
                    RealmQuery<Hospital> queryBuilder = collectionsUtils.where(Hospital.class);
                    // Only the stored row with this id in category 1 is deleted before the insert;
                    // rows of the same id in other categories are left alone.
                    queryBuilder.equalTo("id", hospital.getId());
                    queryBuilder.equalTo("category", 1);
                    RealmResults<Hospital> existingHospital = queryBuilder.findAll();
                    if (!existingHospital.isEmpty()) {
                        existingHospital.deleteAllFromRealm();
                    }
                }

                if (!hospitals.isEmpty())
                    collectionsUtils.insert(hospitals);
                collectionsUtils.commitTransaction();

            } catch (Exception exception) {
                collectionsUtils.cancelTransaction();
                throw exception;
            } finally {
                collectionsUtils.close();
            }
        }
    }

    /**
     * Sets the medication sold status of the consultation that matches both consultationId and
     * patientId. An exception inside the transaction is cancelled and not rethrown, so the caller
     * gets no signal that nothing was written.
     */
    public void updateConsultationMedicationStatus(int consultationId, int patientId, int medicationStatus) {
        synchronized (this) {

            // The status is checked before any Realm is opened; a value such as 3 or -1 throws
            // here and no transaction is started.
            if (medicationStatus != 1
                    && medicationStatus != 2
                    && medicationStatus != 0) {
                throw new RuntimeException("Status should be one of 0, 1 or 2.");
            }

            RealmConfigFactory realmConfigFactory = new RealmConfigFactory();
            Realm collectionsUtils = Realm.getInstance(realmConfigFactory.createRealmConfiguration());
            collectionsUtils.beginTransaction();

            try {
                RealmQuery<Consultation> queryBuilder = collectionsUtils.where(Consultation.class);

                // The group with an explicit and() gives the same result as two plain equalTo
                // calls: both id and patientId must match.
                queryBuilder.beginGroup();
                queryBuilder.equalTo("id", consultationId);
                queryBuilder.and();
                queryBuilder.equalTo("patientId", patientId);
                queryBuilder.endGroup();

                Consultation consultation = queryBuilder.findFirst();

                if (consultation != null) {
                    consultation.setMedicationSoldStatus(medicationStatus);
                    // Only status 1 marks the patient's first PatientListingConsultation as a
                    // loyal customer; status 0 or 2 leaves an earlier true value unchanged.
                    // Example: status 1 for patient 7 sets loyalCustomer on patient 7's listing
                    // entry in the same transaction as the status.
                    if (medicationStatus == 1) {
                        RealmQuery<PatientListingConsultation> patientListingConsultationRealmQuery = collectionsUtils.where(PatientListingConsultation.class);
                        patientListingConsultationRealmQuery.equalTo("patientId", patientId);
                        PatientListingConsultation patientListingConsultation = patientListingConsultationRealmQuery.findFirst();
                        if (patientListingConsultation != null) {
                            patientListingConsultation.setLoyalCustomer(true);
                        }
                    }
                    collectionsUtils.commitTransaction();
                } else {
                    // When no consultation matches, the transaction is cancelled, so nothing
                    // changes, including the loyal customer flag.
                    collectionsUtils.cancelTransaction();
                }

            } catch (Exception exception) {
                // An exception after beginTransaction() also ends in cancelTransaction() rather than commitTransaction(). close() runs on every
                // path.
                collectionsUtils.cancelTransaction();
            } finally {
                collectionsUtils.close();
            }
        }
    }
}
