/*
 * Immutable row holding a doctor name, specialization, id and selection flag, with a static
 * comparator that orders rows by name while ignoring case.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import java.util.Comparator;

public class FollowUpDoctorModel implements Comparator<FollowUpDoctorModel> {

    public final String doctorName;
    public final String doctorSpecialization;
    public final int doctorId;
    public final boolean isSelected;

    public FollowUpDoctorModel(String doctorName, String doctorSpecialization, int doctorId, boolean isSelected) {
        this.doctorName = doctorName;
        this.doctorSpecialization = doctorSpecialization;
        this.doctorId = doctorId;
        this.isSelected = isSelected;
    }

    /**
     * Lowercases both names with the default locale before comparing, so "anil" sorts before
     * "Bina", whereas a plain compareTo would put "Bina" first. A null name throws
     * NullPointerException.
     */
    public static final Comparator<FollowUpDoctorModel> followUpDoctorModelComparator = new Comparator<FollowUpDoctorModel>() {


        @Override
        public int compare(FollowUpDoctorModel o1, FollowUpDoctorModel o2) {
            String doctorName1 = o1.doctorName.toLowerCase();
            String doctorName2 = o2.doctorName.toLowerCase();

            return doctorName1.compareTo(doctorName2);
        }
    };

    @Override
    public int compare(FollowUpDoctorModel o1, FollowUpDoctorModel o2) {


        return 0;
    }
}
