/*
 * Lists selectable cases with an optional image, a name in English or Hindi and a status marker
 * for disabled ones, and supports searching through RmcCaseFilter. Filtering replaces
 * filteredCases, which every bind and the row click listener read, while cases stays the full
 * source list. Tapping a row goes through CaseItemClickListener to the hosting CreateRMCActivity.
 */
package app.patient.review;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.ImageLoadKt;
import app.views.widgets.CaseViewHolder;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.CreateRMCActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.RMCCase;

import java.util.ArrayList;

import kotlin.Unit;

public class RmcCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public RmcCaseAdapter(Context context, ArrayList<RMCCase> cases, boolean useEnglish, RMCCase placeholderCase) {
        this.cases = cases;
        // Until a filter runs, filteredCases is the very same list object as cases, not a copy.
        filteredCases = cases;
        // The context must be a CreateRMCActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (CreateRMCActivity) context;
        this.useEnglish = useEnglish;
        this.placeholderCase = placeholderCase;
    }

    public final ArrayList<RMCCase> cases;
    public ArrayList<RMCCase> filteredCases;
    public final CreateRMCActivity activity;
    public final boolean useEnglish;
    public final RMCCase placeholderCase;

    @Override
    public Filter getFilter() {
        // Each call creates a fresh filter bound to this adapter.
        return new RmcCaseFilter(this);
    }

    /**
     * Returns Unit so it can serve as the result of the Kotlin image-load callbacks.
     */
    public static Unit hideProgress(CaseViewHolder caseViewHolder) {
        caseViewHolder.progressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return filteredCases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CaseViewHolder caseViewHolder = (CaseViewHolder) holder;
        Uri caseImageUri = filteredCases.get(position).getImageUri();
        if (caseImageUri != null) {
            caseViewHolder.progressBar.setVisibility(View.VISIBLE);
            caseViewHolder.caseImage.setVisibility(View.VISIBLE);
            // The progress bar stays visible until a callback hides it; the first callback does
            // nothing and the remaining three all call hideProgress.
            ImageLoadKt.loadImageWithCallbacks(
                    caseViewHolder.caseImage,
                    caseImageUri.toString(),
                    null,
                    null, false, true,
                    false,
                    false,
                    () -> Unit.INSTANCE,
                    () -> hideProgress(caseViewHolder),
                    () -> hideProgress(caseViewHolder),
                    () -> hideProgress(caseViewHolder));
        } else {
            caseViewHolder.caseImage.setVisibility(View.GONE);
        }
        if(useEnglish) {
            caseViewHolder.caseName.setText(filteredCases.get(position).getCaseMapping().getEnglishTranslation());
        } else {
            caseViewHolder.caseName.setText(filteredCases.get(position).getCaseMapping().getHindiTranslation());
        }

        if(filteredCases.get(position).isEnabled()) {
            // Enabled cases hide the status marker; disabled ones show it, and a tap on them goes
            // through the build-flag check in CaseItemClickListener.
            caseViewHolder.caseStatus.setVisibility(View.GONE);
        } else {
            caseViewHolder.caseStatus.setVisibility(View.VISIBLE);
        }

        // A new listener per bind captures this position, so it matches the row's latest binding.
        caseViewHolder.caseSelection.setOnClickListener(new CaseItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_rmc_cases_list_item, parent, false);
        return new CaseViewHolder(v);
    }
}
