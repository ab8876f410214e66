/*
 * Holds one consultation entry as a plain Gson object, not a Realm one, with each JSON key equal
 * to its field name. Getters read the fields directly, and every setter returns this so an
 * instance can be built in one chained expression. Fields missing from the JSON keep their Java
 * defaults: 0 for the int values and null for the strings.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import com.google.gson.annotations.SerializedName;

public class PatientConsultation {

    /**
     * createdOn is an int, so a JSON number outside the int range fails to parse instead of being
     * truncated.
     */
    public int getCreatedOn() {
        return createdOn;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public PatientConsultation setCreatedOn(int createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    public PatientConsultation setDoctorId(int doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public PatientConsultation setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        return this;
    }

    public PatientConsultation setId(int id) {
        this.id = id;
        return this;
    }

    public PatientConsultation setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public PatientConsultation setStatus(String status) {
        this.status = status;
        return this;
    }

    public PatientConsultation setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public PatientConsultation setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @SerializedName("createdOn")
    private int createdOn;
    @SerializedName("doctorId")
    private int doctorId;
    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("id")
    private int id;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("status")
    private String status;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userName")
    private String userName;

}
