/*
 * Collapses a PrescriptionMedicationSoldStatusView to zero height when run;
 * SoldStatusClickListener posts it to the main thread.
 */
package app.views.widgets;

import android.view.ViewGroup;

import com.alveza.mhcpanel.patient_old_flow.utils.view.PrescriptionMedicationSoldStatusView;

public class CollapseSoldStatusRunnable implements Runnable {
	public final PrescriptionMedicationSoldStatusView soldStatusView;

	public CollapseSoldStatusRunnable(PrescriptionMedicationSoldStatusView prescriptionMedicationSoldStatusView) {
		this.soldStatusView = prescriptionMedicationSoldStatusView;
	}

	@Override
	public void run() {
		ViewGroup.LayoutParams layoutParams = this.soldStatusView.getLayoutParams();
		layoutParams.height = 0;
		// Reassigning the params is what requests a new layout; changing the height field alone
		// would not make the view shrink.
		this.soldStatusView.setLayoutParams(layoutParams);
	}
}
