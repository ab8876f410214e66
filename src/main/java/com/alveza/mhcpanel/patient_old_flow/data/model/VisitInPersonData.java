/*
 * Stores an in-person visit request (place, date, time slot, reason and a nearby-hospital flag) as
 * a Realm object that Gson can map through the keys in MemberKeys. The public getters and setters
 * go through the realmGet$/realmSet$ accessors rather than touching fields, so a proxy subclass
 * that overrides those accessors can serve stored values. getTimeSlot turns the stored pair of
 * hours into a readable range with a localized part-of-day label.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import android.content.Context;

import com.alveza.mhcpanel.patient_old_flow.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b1_2;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class VisitInPersonData extends RealmObject implements b1_2 {

    @SerializedName(MemberKeys.HOSPITAL)
    private Hospital hospital;

    @SerializedName(MemberKeys.DATE)
    private String date;

    /**
     * Read as start hour then end hour, 0 to 23; only the first two entries are used.
     */
    @SerializedName(MemberKeys.TIME_SLOT)
    private RealmList<Integer> timeSlot;

    @SerializedName(MemberKeys.REASON)
    private String reason;

    @SerializedName("vnbh")
    private boolean visitNearbyHospital;

    /**
     * A proxy instance gets its object context injected here, before any accessor runs; a plain
     * instance skips this and uses its own fields.
     */
    public VisitInPersonData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public Hospital getHospital() {
        return realmGet$hospital();
    }

    public void setHospital(Hospital hospital) {
        realmSet$hospital(hospital);
    }

    public String getReason() {
        return realmGet$reason();
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public void setTimeSlot(RealmList<Integer> timeSlot) {

        realmSet$timeSlot(timeSlot);
    }

    public void setVisitNearbyHospital(boolean visitNearbyHospital) {
        realmSet$visitNearbyHospital(visitNearbyHospital);
    }

    public boolean isVisitNearbyHospital() {
        return realmGet$visitNearbyHospital();
    }

    /**
     * Example: slot [13, 15] gives "1-3 " followed by the afternoon string; the part of day comes
     * from the start hour alone.
     */
    public String getTimeSlot(Context context) {
        // Returns null when the slot is missing or incomplete
        try {
            // A null list, fewer than two entries, or a null element (unboxing to int) throws, and
            // the catch turns each of these into null.
            int start = (Integer) realmGet$timeSlot().get(0);
            int end = (Integer) realmGet$timeSlot().get(1);
            return get12HourFormat(start) + "-" + get12HourFormat(end) + " " + getPartOfDay(context, start);

        } catch (Exception e) {
            return null;
        }
    }

    private String getPartOfDay(Context context, int hour) {
        // Bands are [0,12), [12,16), [16,21) and [21,24); an hour outside 0 to 23 gets an empty
        // label, which leaves a trailing space after the range.
        if (hour >= 0 && hour < 12) return context.getString(R.string.patient_listing_visit_in_person_time_morning);
        else if (hour >= 12 && hour < 16) return context.getString(R.string.patient_listing_visit_in_person_time_afternoon);
        else if (hour >= 16 && hour < 21) return context.getString(R.string.patient_listing_visit_in_person_time_evening);
        else if (hour >= 21 && hour < 24) return context.getString(R.string.patient_listing_visit_in_person_time_night);
        else return "";
    }


    private int get12HourFormat(int hour) {

        // Midnight maps to 12 and hours 13 to 23 map to 1 to 11; noon stays 12 because only hours
        // above 12 are reduced. No AM/PM marker is added, so the part-of-day label is the only
        // hint.
        if (hour == 0) return 12;
        else if (hour > 12) return hour % 12;
        else return hour;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Hospital realmGet$hospital() {
        return hospital;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public RealmList realmGet$timeSlot() {
        return timeSlot;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean realmGet$visitNearbyHospital() {
        return this.visitNearbyHospital;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$hospital(Hospital hospital) {
        this.hospital = hospital;
    }

    @Override
    public void realmSet$timeSlot(RealmList timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public void realmSet$visitNearbyHospital(boolean visitNearbyHospital) {
        this.visitNearbyHospital = visitNearbyHospital;
    }

    /**
     * These names feed the SerializedName annotations above, so changing one changes the JSON
     * field Gson reads and writes.
     */
    public interface MemberKeys {

        public static final String DATE = "visitDate";
        public static final String TIME_SLOT = "timeSlot";
        public static final String HOSPITAL = "place";
        public static final String REASON = "reason";

    }

    public static final String RealmTableName = "VisitInPersonData";

}
