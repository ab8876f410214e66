package app.patient.review;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.data.model.ReportListModel;

import java.util.List;

import listeners.PageLabelListener;
import welvivik.ClickDispatcher;

/**
 * The report types of the record-type dialog, one name a row. A tapped row hands its name and id
 * to the activity (a PageLabelListener) and closes the dialog.
 */
public class ReportTypeListAdapter extends RecyclerView.Adapter<ReportTypeListAdapter.ReportTypeViewHolder> {
    public final Dialog dialog;
    public final PageLabelListener listener;
    public final List<ReportListModel> reportTypes;

    public ReportTypeListAdapter(Dialog dialog, Context context, List<ReportListModel> reportTypes) {
        this.dialog = dialog;
        this.listener = (PageLabelListener) context;
        this.reportTypes = reportTypes;
    }

    @NonNull
    @Override
    public ReportTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ReportTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportTypeViewHolder holder, int position) {
        holder.nameText.setText(reportTypes.get(position).reportName);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder, 5));
    }

    @Override
    public int getItemCount() {
        return reportTypes.size();
    }

    public static class ReportTypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public ReportTypeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(android.R.id.text1);
        }
    }
}
