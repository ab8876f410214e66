package com.alveza.mhcpanel.patient_old_flow.data.model;

import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.RMCCase;

import java.util.Comparator;

/**
 * Orders cases by enabled state only. With trueLow = true, enabled cases sort after disabled ones;
 * with false, enabled cases sort before them. Cases with the same state compare as 0, so a stable
 * sort keeps their order.
 */
public class CaseListComparator implements Comparator<RMCCase> {
    private final boolean trueLow;

    public CaseListComparator(boolean trueLow) {
        this.trueLow = trueLow;
    }

    public int compare(RMCCase case1, RMCCase case2) {
        int rval = 0;

        // Only cases whose enabled state differs are ordered; trueLow decides which side comes first
        if (!(case1.isEnabled() == case2.isEnabled())) {
            if (case1.isEnabled() == trueLow) {
                rval = 1;
            } else {
                rval = -1;
            }
        }
        return rval;
    }
}
