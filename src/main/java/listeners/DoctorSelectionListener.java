package listeners;

/**
 * The follow-up host that is told which doctor was picked.
 */
public interface DoctorSelectionListener {

    void onDoctorSelected(String doctorName, int doctorId, String serviceChargeToken);
}
