/*
 * RecyclerView holder for one case row that looks up its progress bar, name, image, selection
 * container and status image once, so binding code reads these fields instead of searching the
 * view tree on every bind.
 */
package app.views.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alveza.mhcpanel.patient_old_flow.R;

public class CaseViewHolder extends RecyclerView.ViewHolder {
	public final AppCompatImageView caseImage;
	public final TextView caseName;
	public final ConstraintLayout caseSelection;
	public final SimpleDraweeView caseStatus;
	public final ProgressBar progressBar;

	/**
	 * The inflated view must contain all five ids; findViewById returns null for an absent id and
	 * that field then stays null.
	 */
	public CaseViewHolder(View view) {
		super(view);
		this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		this.caseName = (TextView) view.findViewById(R.id.caseName);
		this.caseImage = (AppCompatImageView) view.findViewById(R.id.caseImage);
		this.caseSelection = (ConstraintLayout) view.findViewById(R.id.caseSelection);
		this.caseStatus = (SimpleDraweeView) view.findViewById(R.id.caseStatus);
	}
}
