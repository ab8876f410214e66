package app.patient.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.data.model.FollowUpDoctorModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import listeners.DoctorSelectionListener;

import java.util.List;

/**
 * The doctors that a follow-up can be booked with, name and speciality a row. A tap picks the
 * doctor: the host activity (a DoctorSelectionListener) moves on to the questionnaire.
 */
public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.DoctorViewHolder> {
    public final AlvezaBaseActivity activity;
    public final List<FollowUpDoctorModel> doctors;

    public DoctorListAdapter(AlvezaBaseActivity activity, List<FollowUpDoctorModel> doctors) {
        this.activity = activity;
        this.doctors = doctors;
    }

    @NonNull
    @Override
    public DoctorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new DoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoctorViewHolder holder, int position) {
        FollowUpDoctorModel doctor = doctors.get(position);
        holder.nameText.setText(doctor.doctorName);
        holder.specializationText.setText(doctor.doctorSpecialization);
        // No service charge has been quoted yet when the doctor is picked.
        holder.itemView.setOnClickListener(v -> ((DoctorSelectionListener) activity).onDoctorSelected(doctor.doctorName, doctor.doctorId, null));
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    public static class DoctorViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView specializationText;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(android.R.id.text1);
            specializationText = itemView.findViewById(android.R.id.text2);
        }
    }
}
