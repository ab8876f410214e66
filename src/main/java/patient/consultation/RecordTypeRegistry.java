/*
 * Supplies patient record types as a two-level list built from JSON text with localized labels.
 * loadRecordTypes parses four top-level types once into a static cache, then attaches the subtype
 * list to type 103. findRecordType looks up an id among top-level types and their subtypes,
 * loading the cache first when it is empty. hasSubType parses a new subtype list on every call
 * rather than reading the cache.
 */
package patient.consultation;

import android.app.Activity;

import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecordTypeRegistry {
    /**
     * Null until the first load, then shared process-wide, so its labels keep the language in
     * effect at that first load.
     */
    public static List<PatientRecordType> cachedRecordTypes;

    /**
     * For each top-level type, its own id is checked before its subtypes. With id 40 the result is
     * type 103 when returnParentCategory is true, or subtype 40 when it is false. Id 103 returns
     * type 103 itself, and an unknown id returns null.
     */
    public static PatientRecordType findRecordType(Activity activity, int typeId, boolean returnParentCategory) {

        // If the cache is already set, the activity is not used at all.
        if (cachedRecordTypes == null) loadRecordTypes(activity);

        for (PatientRecordType recordType : cachedRecordTypes) {
            if (recordType.getId() == typeId) return recordType;

            if (recordType.getSubTypesList() != null) {
                List<PatientRecordType> subTypesList = recordType.getSubTypesList();

                for (int i = 0; i < subTypesList.size(); i++) {
                    PatientRecordType subType = subTypesList.get(i);

                    if (subType.getId() == typeId) return (returnParentCategory ? recordType : subType);
                }
            }
        }

        return null;
    }

    public static List<PatientRecordType> loadRecordTypes(Activity context) {

        // Parsing happens only while the cache is null, so later calls return the same list
        // object.
        if (cachedRecordTypes == null) {
            StringBuilder recordTypes = new StringBuilder();

            // Four top-level types with ids 102, 100, 101 and 103, each given a string-resource
            // label.
            recordTypes.append("[\n" + "  {\n" + "    \"id\":102,\n" + "    \"label\":\"").append(context.getString(R.string.bill)).append("\"\n").append("  },\n").append("  {\n").append("    \"id\":100,\n").append("    \"label\":\"").append(context.getString(R.string.prescription)).append("\"\n").append("  },\n").append("  {\n").append("    \"id\":101,\n").append("    \"label\":\"").append(context.getString(R.string.injury_picture)).append("\"\n").append("  },\n").append("  {\n").append("    \"id\":103,\n").append("    \"label\":\"").append(context.getString(R.string.report)).append("\"\n").append("  }\n").append("]");

            Gson gson = new Gson();

            cachedRecordTypes = gson.fromJson(recordTypes.toString(), new TypeToken<List<PatientRecordType>>() {
            }.getType());

            // This call finds the cache already set, so it does not load again. Assigning
            // cachedRecordTypes before this line is what stops loadRecordTypes and findRecordType
            // from calling each other without end.
            PatientRecordType patientRecordType = findRecordType(context, 103, true);

            // Only type 103 receives subtypes, so the other three keep a null list and
            // findRecordType skips them.
            patientRecordType.setSubTypesList(new ArrayList<>(loadSubTypes(context)));

        }

        return cachedRecordTypes;
    }

    /**
     * Builds and parses a new list on every call: 17 subtypes with ids 32 to 48, each marked with
     * parentCategory 103.
     */
    public static List<PatientRecordType> loadSubTypes(Activity context) {
        StringBuilder recordSubTypes = new StringBuilder();
        recordSubTypes.append("[\n" + "  {\n" + "    \"id\":40,\n" + "    \"label\":\"").append(context.getString(R.string.ecg)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":42,\n").append("    \"label\":\"").append(context.getString(R.string.usg)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":37,\n").append("    \"label\":\"").append(context.getString(R.string.psa)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":35,\n").append("    \"label\":\"").append(context.getString(R.string.igg_igm)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":34,\n").append("    \"label\":\"").append(context.getString(R.string.allergy_tests)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":36,\n").append("    \"label\":\"").append(context.getString(R.string.t3_t4_tsh)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":38,\n").append("    \"label\":\"").append(context.getString(R.string.biopsy)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":47,\n").append("    \"label\":\"").append(context.getString(R.string.endoscopy)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":43,\n").append("    \"label\":\"").append(context.getString(R.string.ct_scan)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":32,\n").append("    \"label\":\"").append(context.getString(R.string.general_report)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":46,\n").append("    \"label\":\"").append(context.getString(R.string.eye_test)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":33,\n").append("    \"label\":\"").append(context.getString(R.string.cardiac_profile)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":48,\n").append("    \"label\":\"").append(context.getString(R.string.colonoscopy)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":41,\n").append("    \"label\":\"").append(context.getString(R.string.eeg)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":44,\n").append("    \"label\":\"").append(context.getString(R.string.mri)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":45,\n").append("    \"label\":\"").append(context.getString(R.string.echo_cardiology)).append("\",\n").append("    \"parentCategory\":103\n").append("  },\n").append("  {\n").append("    \"id\":39,\n").append("    \"label\":\"").append(context.getString(R.string.xray)).append("\",\n").append("    \"parentCategory\":103\n").append("  }\n").append("]");

        Gson gson = new Gson();
        return gson.fromJson(recordSubTypes.toString(), new TypeToken<List<PatientRecordType>>() {
        }.getType());
    }

    /**
     * True only for ids 32 through 48, because it checks the subtype list alone and never the
     * top-level ids such as 103.
     */
    public static boolean hasSubType(int typeId, Activity context) {

        List<PatientRecordType> recordSubTypes = loadSubTypes(context);

        for (PatientRecordType recordType : recordSubTypes) {
            if (recordType.getId() == typeId) return true;
        }

        return false;
    }

}
