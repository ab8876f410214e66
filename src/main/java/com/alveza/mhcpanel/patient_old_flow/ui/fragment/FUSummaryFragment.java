/*
 * Shows the confirmation screen that ends a follow-up request, filling text views from the
 * fragment's arguments: consultation time, consultation and user ids, doctor name and commission
 * amount. onCreateView inflates the layout, and onActivityCreated looks up and fills the views, so
 * populateSummary needs rootView to be set first. The host must be a NewFollowUpActivity, whose
 * page counter is cleared and hidden here.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.imageviewer.FinishActivityOnClickListener;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUManagerFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FUSummaryFragment extends FUManagerFragment {

    /**
     * Inflated layout, set in onCreateView; onActivityCreated searches it for every text view.
     */
    public View rootView;
    public TextView dashboardText,
            messageText,
            consultationDateText,
            consultationIdText,
            userIdText,
            doctorText,
            commissionText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((NewFollowUpActivity)getActivity()).pageCountView.setText("");
        ((NewFollowUpActivity)getActivity()).pageCountView.setVisibility(View.GONE);
        dashboardText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_DashBoard);
        messageText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_Message);
        consultationDateText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_ConsultationDate);
        consultationIdText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_ConsultationId);
        userIdText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_UserId);
        doctorText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_Doctor);
        commissionText = rootView.findViewById(R.id.tv_FollowUpSummaryFragment_CommissionAmount);

        dashboardText.setOnClickListener(new FinishActivityOnClickListener(this));
        // Any failure while filling the summary, such as absent arguments, is printed and
        // swallowed, so the screen still shows whatever text was set before the failure.
        try {
            populateSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_follow_up_summary, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving this screen's view ends the whole follow-up activity rather than returning to an
        // earlier step.
        getActivity().finish();
    }

    public final void populateSummary(){
        // getInt returns 0 for a missing key, so absent ids or commission print as 0 and an absent
        // date renders as the epoch in the default time zone.
        Bundle bundle = getArguments();

        messageText.setText(R.string.congratulations_follow_up_request_success);

        String dateStr = String.valueOf(bundle.getInt("consultationDate"));
        long timeStamp = Long.parseLong(dateStr);
        // consultationDate holds seconds since the epoch; the 1000L makes the product a long, so
        // 1620000000 seconds becomes 1620000000000 ms instead of overflowing int.
        Date date = new Date(timeStamp * 1000L);
        // Uses the US locale and the default time zone. Splitting on spaces gives [date, time, AM/PM],
        // e.g. "05/03/2021 02:30 PM" is rebuilt below as "05 Mar 2021, 02:30 PM".
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.US);
        String formattedDate = format.format(date);
        List<String> splitDate = Arrays.asList(formattedDate.split(" "));
        List<String>day = Arrays.asList(splitDate.get(0).split("/"));
        String month = day.get(1);
        String date1 = day.get(0) + " ";
        HashMap<String, String> months = new HashMap<>();
        months.put("01","Jan");
        months.put("02","Feb");
        months.put("03","Mar");
        months.put("04","Apr");
        months.put("05","May");
        months.put("06","Jun");
        months.put("07","Jul");
        months.put("08","Aug");
        months.put("09","Sep");
        months.put("10","Oct");
        months.put("11","Nov");
        months.put("12","Dec");

        // Stays empty if the two-digit month is not one of the twelve keys, which leaves two
        // spaces in a row in the output.
        String monthName = "";
        for (Map.Entry<String, String> entry : months.entrySet())
        {
            if (entry.getKey().equals(month)){
                monthName = entry.getValue();
                break;
            }
        }
        date1 = date1 + monthName + " " + day.get(2) + ", " + splitDate.get(1) + " " + splitDate.get(2) ;
        // at_prefix is a format string whose placeholder receives the rebuilt date text.
        consultationDateText.setText(String.format(getString(R.string.at_prefix), date1));
        consultationIdText.setText(String.format(getResources().getString(R.string.consultation_id_prefix),
                bundle.getInt("consultationId")));
        userIdText.setText(String.format(getResources().getString(R.string.paid_for_alveza_id_prefix),
                bundle.getInt("alvezaId")));
        doctorText.setText(String.format(getResources().getString(R.string.with_doctor_prefix),
                bundle.getString("consultationDoctor")));
        // Built by concatenation rather than formatting: the prefix, then the currency string,
        // then the whole number, e.g. 250 is appended as "250".
        commissionText.setText(getResources().getString(R.string.commission_amount_prefix) +
                getResources().getString(R.string.Rs) +
                String.valueOf(bundle.getInt("commissionAmount")));
    }
}
