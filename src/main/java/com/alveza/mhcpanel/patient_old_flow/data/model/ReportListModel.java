/*
 * Pairs a report's display name with its integer id, both fixed at construction. Lists are ordered
 * with the static comparator, which sorts by name without regard to case.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import java.util.Comparator;

public class ReportListModel implements Comparator<ReportListModel> {

    public final String reportName;
    public final int reportId;

    public ReportListModel(String reportName, int reportId) {
        this.reportName = reportName;
        this.reportId = reportId;
    }

    public static final Comparator<ReportListModel> reportListModelComparator = new Comparator<ReportListModel>() {
        @Override
        public int compare(ReportListModel lhs, ReportListModel rhs) {
            // Lowercasing both names first makes "abc" and "ABC" compare as equal; a null
            // reportName on either side throws NullPointerException.
            return lhs.reportName.toLowerCase().compareTo(rhs.reportName.toLowerCase());
        }
    };

    @Override
    public int compare(ReportListModel lhs, ReportListModel rhs) {
        return 0;
    }
}
