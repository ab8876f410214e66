/*
 * Click listener that collapses a PrescriptionMedicationSoldStatusView by posting a
 * CollapseSoldStatusRunnable to the main looper.
 */
package app.views.widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.utils.view.PrescriptionMedicationSoldStatusView;

import java.util.Objects;

public class SoldStatusClickListener implements View.OnClickListener {
	public final PrescriptionMedicationSoldStatusView soldStatusView;

	public SoldStatusClickListener(PrescriptionMedicationSoldStatusView prescriptionMedicationSoldStatusView) {
		this.soldStatusView = prescriptionMedicationSoldStatusView;
	}

	@Override
	public void onClick(View view) {
		PrescriptionMedicationSoldStatusView prescriptionMedicationSoldStatusView = this.soldStatusView;
		// Fails at click time if the view was null at construction.
		Objects.requireNonNull(prescriptionMedicationSoldStatusView);
		// Posting rather than running directly defers the collapse until the current click
		// handling has returned; a new Handler is created on every click.
		new Handler(Looper.getMainLooper()).post(new CollapseSoldStatusRunnable(prescriptionMedicationSoldStatusView));
	}
}
