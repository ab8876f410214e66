/*
 * Immutable holder for one complaint name, set once in the constructor.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

public class ComplaintsModel {

    public final String name;


    public ComplaintsModel(String n) {
        name=n;

    }
}
