package app.followup.listeners;

import androidx.appcompat.widget.SearchView;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;

/**
 * Implements SearchView.m_2 and keeps the choose-doctor fragment.
 */
public class DoctorSearchListener implements SearchView.m_2 {
    public final FUChooseDoctorFragment fragment;

    public DoctorSearchListener(FUChooseDoctorFragment fragment) {
        this.fragment = fragment;
    }
}
