/*
 * Shows a titled list of strings and reports the tapped string to an optional listener. The caller
 * must set items and title before the dialog is first shown, since onCreate checks them. After a
 * tap, the dialog closes itself 300 ms later. The bgn view closes it only when dismissable is
 * true.
 */
package app.bodytag;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import java.util.List;

public class SimpleListDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    public AlvezaBaseActivity activity;
    public List<String> items;
    public String title;
    public boolean dismissable = false;

    public OnItemSelectedListener listener;

    public SimpleListDialog(@NonNull AlvezaBaseActivity context) {
        super(context, R.style.SehatSathi_OldAppTheme);
        this.activity = context;
    }

    public interface OnItemSelectedListener{
        void onItemSelected(String item);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.bgn){
            if(dismissable){
                this.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks throw from onCreate, that is during the first show(), if items or title is
        // still null.
        if(items == null){
            throw new IllegalStateException("Item labels list must be set before displaying the dialog");
        }
        if(title == null){
            throw new IllegalStateException("Dialog title must be set before displaying the dialog." );
        }
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.simple_list_dialog_layout);
        findViewById(R.id.bgn).setOnClickListener(this);
        CustomTextView textView = findViewById(R.id.ctvTitle);
        textView.setText(title);
        ListView lstView = findViewById(R.id.listView);
        // The adapter gets the dialog's own list, so the position in onItemClick maps straight
        // into items.
        lstView.setAdapter(new StringListAdapter(activity, this.items));
        lstView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if(listener != null){
            listener.onItemSelected(this.items.get(i));
        }
        // The Handler uses the calling thread's looper, here the UI thread. Taps during the 300 ms
        // wait reach the listener again, and each one posts another dismiss.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);

    }


    public class StringListAdapter extends BaseAdapter{
        public Context context;
        public List<String> items;

        public StringListAdapter(Context context, List<String> labels){
            this.context = context;
            this.items = labels;
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public Object getItem(int i) { return items.get(i); }

        @Override
        public long getItemId(int i) { return i; }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CustomTextView txv = (CustomTextView) view;
            // Styling and a fixed row height are applied only to new rows; recycled rows only get
            // new text. Unlike the record-type list, the height here is exact rather than a
            // minimum.
            if(view == null){
                txv = new CustomTextView(this.context);
                txv.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorDarkText));
                final int tvHeight = context.getResources().getDimensionPixelSize(R.dimen.buttonSizeNormal);
                txv.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, tvHeight));
                final int padding = context.getResources().getDimensionPixelSize(R.dimen.marginPaddingSmall);
                txv.setPadding(padding, padding, padding, padding);
                txv.setGravity(Gravity.CENTER_VERTICAL);
            }

            txv.setText(items.get(i));

            return txv;
        }
    }
}
