/*
 * Sorts PatientBodyTag objects by name with case-sensitive String.compareTo, shared through the
 * INSTANCE singleton; since the Comparator is raw, any other argument type fails its cast with
 * ClassCastException.
 */
package app.bodytag;

import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;

import java.util.Comparator;

public final class BodyTagComparator implements Comparator {
    public final static BodyTagComparator INSTANCE = new BodyTagComparator();

    @Override
    public final int compare(Object p1, Object p2) {
        PatientBodyTag first = (PatientBodyTag) p1;
        PatientBodyTag second = (PatientBodyTag) p2;
        int defaultInt = BodyTagSearchDialog.DEFAULT_INT;
        return first.getName().compareTo(second.getName());
    }
}
