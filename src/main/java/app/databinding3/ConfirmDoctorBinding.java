/*
 * Keeps typed references to thirteen views of one layout: a CustomButton, a CardView, three
 * AppCompatImageViews, an ImageButton, a SimpleDraweeView, a ConstraintLayout and five TextViews.
 * ConfirmDoctorBindingImpl finds them in the inflated tree and hands them to the constructor in
 * its parameter order. Each is then stored once in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ConfirmDoctorBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btPositive;

    @NonNull
    public final CardView cvPrescriptionDetails;

    @NonNull
    public final AppCompatImageView editDoctor;

    @NonNull
    public final AppCompatImageView ivDrAccessCheck;

    @NonNull
    public final AppCompatImageView ivDrPhoto;

    @NonNull
    public final ImageButton ivMaximizeErx;

    /**
     * SimpleDraweeView comes from Fresco, so inflating this layout requires Fresco to be
     * initialized beforehand.
     */
    @NonNull
    public final SimpleDraweeView ivPrescription;

    /**
     * Distinct from the binding's root view, which ViewDataBinding holds; this is the
     * ConstraintLayout at slot 10 of the same layout.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView tvConfirmDrDesc;

    @NonNull
    public final TextView tvConfirmDrTitle;

    @NonNull
    public final TextView tvDrName;

    @NonNull
    public final TextView tvDrSpecialization;

    @NonNull
    public final TextView tvSameDrConfirm;

    /**
     * Each parameter is filled by a cast of one bindings slot in the subclass. Adding, removing or
     * reordering a parameter means changing that cast list to match.
     */
    public ConfirmDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomButton btPositive, CardView cvPrescriptionDetails,
                                CardView cvRoot, AppCompatImageView editDoctor,
                                AppCompatImageView ivDrAccessCheck, AppCompatImageView ivDrPhoto,
                                ImageButton ivMaximizeErx, SimpleDraweeView ivPrescription,
                                ConstraintLayout rootConstraintLayout, TextView tvConfirmDrDesc,
                                TextView tvConfirmDrTitle, TextView tvDrName,
                                TextView tvDrSpecialization, TextView tvSameDrConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPositive = btPositive;
        this.cvPrescriptionDetails = cvPrescriptionDetails;
        this.editDoctor = editDoctor;
        this.ivDrAccessCheck = ivDrAccessCheck;
        this.ivDrPhoto = ivDrPhoto;
        this.ivMaximizeErx = ivMaximizeErx;
        this.ivPrescription = ivPrescription;
        this.rootConstraintLayout = rootConstraintLayout;
        this.tvConfirmDrDesc = tvConfirmDrDesc;
        this.tvConfirmDrTitle = tvConfirmDrTitle;
        this.tvDrName = tvDrName;
        this.tvDrSpecialization = tvDrSpecialization;
        this.tvSameDrConfirm = tvSameDrConfirm;
    }
}
