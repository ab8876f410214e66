/*
 * Names the two kinds of search target: doctors and hospitals.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.dialog;

public enum DoctorHospitalSearchDialog$Category {
    DOCTORS,
    HOSPITALS
}
