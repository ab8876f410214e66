/*
 * Lets the user pick a patient record type from a list with up to two levels. onCreate fills the
 * list from RecordTypeRegistry. A tap on a type with sub-types swaps the adapter and click
 * listener to show those sub-types. A tap at the last level passes the chosen type to the listener
 * and dismisses the dialog. With a null listener, a selection still closes the dialog.
 */
package app.bodytag;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import java.util.List;

import patient.consultation.RecordTypeRegistry;

public class RecordTypeDialog extends Dialog implements AdapterView.OnItemClickListener {
    public final AlvezaBaseActivity activity;
    public ListView listView;
    public final OnRecordTypeSelectedListener listener;

    public RecordTypeDialog(@NonNull AlvezaBaseActivity context, OnRecordTypeSelectedListener listener) {
        super(context, R.style.SehatSathi_OldAppTheme);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getWindow().setDimAmount(0);
        this.setContentView(R.layout.layout_record_type_selection_dialog);

        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(this);

        RecordTypeAdapter ada = new RecordTypeAdapter(activity, RecordTypeRegistry.loadRecordTypes(activity));
        listView.setAdapter(ada);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The registry is loaded again here and indexed by position i. This relies on it returning
        // the same order as the list given to the adapter in onCreate.
        List<PatientRecordType> recordTypeList = RecordTypeRegistry.loadRecordTypes(activity);
        final List<PatientRecordType> subTypes = recordTypeList.get(i).getSubTypesList();

        // A null sub-type list means the type is a leaf; a non-null list, even an empty one, moves
        // to the second level.
        if(subTypes != null) {
            RecordTypeAdapter adapter = new RecordTypeAdapter(activity, subTypes);
            listView.setAdapter(adapter);
            // Replacing the click listener means the next tap is resolved against subTypes, not
            // the top-level list, and no deeper level is offered.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (listener != null) {
                        PatientRecordType recordType = subTypes.get(i);
                        // The listener gets the chosen sub-type
                        listener.applyRecordType(recordType);
                    }
                    dismiss();
                }
            });
        } else {
            if (listener != null) {
                PatientRecordType recordType = recordTypeList.get(i);
                listener.applyRecordType(recordType);
            }

            this.dismiss();
        }
    }

    public interface OnRecordTypeSelectedListener {
        void applyRecordType(PatientRecordType recordType);
    }

    /**
     * Rows are bold CustomTextViews labelled with getLabel, and item ids are the positions.
     */
    public class RecordTypeAdapter extends BaseAdapter {
        public final Context context;
        public final List<PatientRecordType> items;
        public RecordTypeAdapter(Context ctx, List<PatientRecordType> itemList) {
            context = ctx;
            items = itemList;
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public Object getItem(int i) { return items.get(i); }

        @Override
        public long getItemId(int i) { return i; }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CustomTextView view2 = (CustomTextView) view;
            // Styling is applied only when a new row is made; a recycled view, which must be a
            // CustomTextView, just gets its text replaced.
            if(view2 == null){
                view2 = new CustomTextView(context);

                view2.setTypeface(Typeface.DEFAULT_BOLD);
                view2.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                view2.setGravity(Gravity.CENTER_VERTICAL);
                final int padding = context.getResources().getDimensionPixelOffset(R.dimen.marginPaddingSmall);
                view2.setPadding(padding, padding, padding, padding);
                view2.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));

                // A minimum rather than a fixed height, so rows can grow taller than this.
                view2.setMinHeight(context.getResources().getDimensionPixelOffset(R.dimen.buttonSizeNormal));
            }

            PatientRecordType recordType = items.get(i);
            view2.setText(recordType.getLabel());
            return view2;
        }
    }
}
