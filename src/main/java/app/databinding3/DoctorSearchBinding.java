/*
 * Holds nine view references of one layout: an EditText, three AppCompatImageViews, three
 * RelativeLayouts, a RecyclerView and a TextView. DoctorSearchBindingImpl finds the views by id
 * and passes them to the constructor, which stores them in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoctorSearchBinding extends ViewDataBinding {
    /**
     * Filled from the view with id edtSearchBar, slot 7 in the subclass's table.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final AppCompatImageView ivCancelOrDrSearch;

    @NonNull
    public final AppCompatImageView ivDrIllSearch;

    @NonNull
    public final AppCompatImageView ivSearchInfo;

    /**
     * Typed RelativeLayout, so the view with id llDoctorLayout, slot 12, must be one or the
     * subclass's cast throws.
     */
    @NonNull
    public final RelativeLayout llDoctorLayout;

    @NonNull
    public final RelativeLayout rlSearchLayout;

    @NonNull
    public final RelativeLayout rlTitleView;

    @NonNull
    public final RecyclerView rvPrescriptionRView;

    @NonNull
    public final TextView tvNoDoctorMsg;

    /**
     * Takes fourteen views, including a plain View at the end for vDivider; the subclass supplies
     * each by position from one bindings slot.
     */
    public DoctorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText editText, AppCompatImageView ivCancelOrDrSearch,
                               AppCompatImageView ivDrIllSearch, AppCompatImageView ivNoDocFound,
                               AppCompatImageView ivSearchInfo, RelativeLayout llDoctorLayout,
                               RelativeLayout rlSearchLayout, RelativeLayout rlTitleView,
                               RecyclerView rvPrescriptionRView, TextView screenDesc,
                               TextView tvDrAlert, TextView tvNoDoctorMsg, TextView tvTitle,
                               View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.ivCancelOrDrSearch = ivCancelOrDrSearch;
        this.ivDrIllSearch = ivDrIllSearch;
        this.ivSearchInfo = ivSearchInfo;
        this.llDoctorLayout = llDoctorLayout;
        this.rlSearchLayout = rlSearchLayout;
        this.rlTitleView = rlTitleView;
        this.rvPrescriptionRView = rvPrescriptionRView;
        this.tvNoDoctorMsg = tvNoDoctorMsg;
    }
}
