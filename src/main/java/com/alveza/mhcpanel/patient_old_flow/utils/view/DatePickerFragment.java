/*
 * A dialog fragment that builds a spinner-style DatePickerDialog from "year", "month" and "day"
 * arguments. It caps the selectable date at the current time and recolours the picker dividers and
 * the title divider with colorPrimaryDark. A chosen date is written as day/month/year into the
 * host's ctvDateOfBirth view, sets a flag on the host's form validator and reruns validation. The
 * host is cast to PatientRegisterActivity for all of this. The title divider is looked up about
 * 100 ms after show, on the main thread.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener{

    public static final int DEFAULT_ZERO = 0;

    /**
     * Has no methods; onDateSet casts the host to PatientRegisterActivity.
     */
    public interface DatePickerHost{

    }

    /**
     * Communication bridge.
     */
    public DatePickerHost host;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments bundle must exist. Keys absent from it read as 0, and month is zero-based
        // as DatePickerDialog expects, so 0 is the first month.
        Bundle bundle = getArguments();

        int year = bundle.getInt("year");
        int month = bundle.getInt("month");
        int day = bundle.getInt("day");

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.CustomDialogTheme, this, year, month, day);
        dialog.getDatePicker().setSpinnersShown(true);
        // The cap is the moment the dialog is built, so later days cannot be picked.
        final Calendar today = Calendar.getInstance();
        // set the maximum date that can be selected as today.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());

        // Kept so the delayed task in show can search this dialog for the title divider.
        this.dialog = dialog;

        DatePicker datePicker = dialog.getDatePicker();
        Resources systemResources = Resources.getSystem();
        // Framework ids are resolved by name at runtime. tintPickerDividers returns at once for a
        // null picker, so a picker not found under these ids keeps its default look.
        int dayPickerId = systemResources.getIdentifier("day", "id", "android");
        int monthPickerId = systemResources.getIdentifier("month", "id", "android");
        int yearPickerId = systemResources.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = (NumberPicker) datePicker.findViewById(dayPickerId);
        NumberPicker monthPicker = (NumberPicker) datePicker.findViewById(monthPickerId);
        NumberPicker yearPicker = (NumberPicker) datePicker.findViewById(yearPickerId);

        tintPickerDividers(dayPicker);
        tintPickerDividers(monthPicker);
        tintPickerDividers(yearPicker);

        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ((PatientRegisterActivity)host).formValidator.thirdOptionSelected = true;
        // Adds 1 to the zero-based month without zero padding, so day 5 and month 0 give "5/1/"
        // followed by the year.
        String chosenDate = day + "/" + (month + 1) + "/" + year;
        CustomTextView ctvDateOfBirth = ((PatientRegisterActivity)host).findViewById(R.id.ctvDateOfBirth);
        ctvDateOfBirth.setText(chosenDate);
        ctvDateOfBirth.setTextColor(Color.BLACK);

        ((PatientRegisterActivity)host).formValidator.validate();
    }

    public Dialog dialog;
    public View titleDivider;

    @Override
    public void show(FragmentManager manager, String tag) {
        // show only commits the fragment transaction, so the dialog is built later. The background
        // sleep gives it time before onPostExecute, which runs on the main thread, reads the
        // dialog.
        super.show(manager, tag);

        final AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                int androidDividerId = Resources.getSystem().getIdentifier("titleDivider", "id", "android");
                int androidtitleId = Resources.getSystem().getIdentifier("title", "id", "android");
                DatePickerFragment.this.titleDivider = DatePickerFragment.this.dialog.findViewById(androidDividerId);
                TextView datePickerViewTitle = (TextView)DatePickerFragment.this.dialog.findViewById(android.R.id.title);

                // Recoloured only when the framework provides a titleDivider view; otherwise
                // nothing changes.
                if (DatePickerFragment.this.titleDivider != null) {
                    DatePickerFragment.this.titleDivider.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        };

        task.execute();
    }

    /**
     * Uses reflection to replace NumberPicker's private mSelectionDivider with a colorPrimaryDark
     * ColorDrawable, then invalidates the picker so it redraws. Any exception, such as the field
     * being absent on a platform version, is printed and the picker is left unchanged.
     */
    public static void tintPickerDividers(NumberPicker picker){
        if(picker==null){
            return;
        }

        final int numberPickerCount = picker.getChildCount();
        for (int j = 0; j < numberPickerCount; j++) {
            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.colorPrimaryDark));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
