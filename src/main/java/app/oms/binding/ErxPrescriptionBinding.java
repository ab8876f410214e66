/*
 * Binds the Erx prescription layout. It looks up 52 views, the root LinearLayout plus 51 by id,
 * hands them to ErxDetailsBinding's constructor and registers itself on the root view. The binding
 * reacts to nothing: onFieldChange returns false, setVariable rejects every id and executeBindings
 * only clears dirtyFlags, so the views show what the layout itself or other code puts in them.
 * dirtyFlags only makes hasPendingBindings report true between invalidateAll and the next
 * executeBindings.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data;
import com.alveza.mhcpanel.feature_oms.R;

public class ErxPrescriptionBinding extends ErxDetailsBinding {

    /**
     * Maps each layout id to its slot in the views array, from 1 for the toolbar to 51 for the
     * disclaimer; slot 0 is the root, whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewErxToolbar, 1);
        viewIdMap.put(R.id.nestedScrollView, 2);
        viewIdMap.put(R.id.erxHeader, 3);
        viewIdMap.put(R.id.recordType, 4);
        viewIdMap.put(R.id.recordDate, 5);
        viewIdMap.put(R.id.doctorDetails, 6);
        viewIdMap.put(R.id.doctorName, 7);
        viewIdMap.put(R.id.doctorExperience, 8);
        viewIdMap.put(R.id.doctorDegree, 9);
        viewIdMap.put(R.id.doctorSpecialization, 10);
        viewIdMap.put(R.id.doctorRegistrationCouncil, 11);
        viewIdMap.put(R.id.doctorRegistrationNumber, 12);
        viewIdMap.put(R.id.userDetails, 13);
        viewIdMap.put(R.id.userName, 14);
        viewIdMap.put(R.id.userAgeGender, 15);
        viewIdMap.put(R.id.userCityState, 16);
        viewIdMap.put(R.id.erxDiagnosisDetails, 17);
        viewIdMap.put(R.id.clinicalFindingsContainer, 18);
        viewIdMap.put(R.id.clinicalFindings, 19);
        viewIdMap.put(R.id.clinicalFindingsDetails, 20);
        viewIdMap.put(R.id.differentialDiagnosisContainer, 21);
        viewIdMap.put(R.id.differentialDiagnosis, 22);
        viewIdMap.put(R.id.differentialDiagnosisDetails, 23);
        viewIdMap.put(R.id.provisionalDiagnosisContainer, 24);
        viewIdMap.put(R.id.provisionalDiagnosis, 25);
        viewIdMap.put(R.id.provisionalDiagnosisDetails, 26);
        viewIdMap.put(R.id.finalDiagnosisContainer, 27);
        viewIdMap.put(R.id.finalDiagnosis, 28);
        viewIdMap.put(R.id.finalDiagnosisDetails, 29);
        viewIdMap.put(R.id.medicationContainer, 30);
        viewIdMap.put(R.id.medicationLabel, 31);
        viewIdMap.put(R.id.medicationsListView, 32);
        viewIdMap.put(R.id.noMedicationPrescribed, 33);
        viewIdMap.put(R.id.instructionContainer, 34);
        viewIdMap.put(R.id.instructionLabel, 35);
        viewIdMap.put(R.id.instructionDetails, 36);
        viewIdMap.put(R.id.commentsContainer, 37);
        viewIdMap.put(R.id.commentsLabel, 38);
        viewIdMap.put(R.id.commentsDetails, 39);
        viewIdMap.put(R.id.investigationContainer, 40);
        viewIdMap.put(R.id.investigationLabel, 41);
        viewIdMap.put(R.id.investigationDetails, 42);
        viewIdMap.put(R.id.followUpContainer, 43);
        viewIdMap.put(R.id.followUpPlaceholder, 44);
        viewIdMap.put(R.id.followUpDetails, 45);
        viewIdMap.put(R.id.followUpDate, 46);
        viewIdMap.put(R.id.doctorDetailsFooterContainer, 47);
        viewIdMap.put(R.id.doctorSignatureFooter, 48);
        viewIdMap.put(R.id.doctorNameFooter, 49);
        viewIdMap.put(R.id.disclaimerContainer, 50);
        viewIdMap.put(R.id.disclaimer, 51);
    }

    /**
     * Starts at -1 and is set to 0x2 by invalidateAll during construction; no other bit is set
     * anywhere in this class.
     */
    public long dirtyFlags = -1L;

    public ErxPrescriptionBinding(DataBindingComponent bindingComponent, @NonNull View e) {
        // 52 must stay one above the highest index in viewIdMap, because the private constructor
        // reads up to views[51].
        this(bindingComponent, e, ViewDataBinding.mapBindings(bindingComponent, e, 52, null, viewIdMap));
    }

    private ErxPrescriptionBinding(DataBindingComponent bindingComponent, View e, Object[] views) {
        // Arguments follow the order of ErxDetailsBinding's parameters, not slot order, so each
        // cast must match the view at that index; a mismatch throws ClassCastException when the
        // binding is built.
        super(bindingComponent, e, 0,
                (AppCompatTextView) views[19],
                (LinearLayout) views[18],
                (AppCompatTextView) views[20],
                (LinearLayout) views[37],
                (AppCompatTextView) views[39],
                (AppCompatTextView) views[38],
                (AppCompatTextView) views[22],
                (LinearLayout) views[21],
                (AppCompatTextView) views[23],
                (AppCompatTextView) views[51],
                (LinearLayout) views[50],
                (AppCompatTextView) views[9],
                (LinearLayout) views[6],
                (LinearLayout) views[47],
                (AppCompatTextView) views[8],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[49],
                (AppCompatTextView) views[11],
                (AppCompatTextView) views[12],
                (AppCompatTextView) views[48],
                (AppCompatTextView) views[10],
                (LinearLayout) views[17],
                (LinearLayout) views[3],
                (AppCompatTextView) views[28],
                (LinearLayout) views[27],
                (AppCompatTextView) views[29],
                (LinearLayout) views[43],
                (AppCompatTextView) views[46],
                (AppCompatTextView) views[45],
                (AppCompatImageView) views[44],
                (LinearLayout) views[34],
                (AppCompatTextView) views[36],
                (AppCompatTextView) views[35],
                (LinearLayout) views[40],
                (AppCompatTextView) views[42],
                (AppCompatTextView) views[41],
                (LinearLayout) views[30],
                (AppCompatTextView) views[31],
                (LinearLayout) views[32],
                (NestedScrollView) views[2],
                (AppCompatTextView) views[33],
                (AppCompatTextView) views[25],
                (LinearLayout) views[24],
                (AppCompatTextView) views[26],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[15],
                (AppCompatTextView) views[16],
                (LinearLayout) views[13],
                (AppCompatTextView) views[14],
                (MaterialToolbar) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding under the dataBinding tag on the root lets the view be mapped back
        // to this binding.
        e.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class registers an observable, so there is no change to route.
        return false;
    }

    @Override
    public void setErxData(Data ErxData) {
    }

    @Override
    public void executeBindings() {
        // No view is touched here; the pass only resets the flags, so hasPendingBindings turns
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2 and asks for a rebind.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidateAll and the following executeBindings, since nothing else
        // sets a bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variable's setter binds nothing, and callers call it directly.
        return false;
    }
}
