/*
 * Keeps four views of one layout: two AppCompatButtons, an AppCompatImageView and a TextView.
 * FollowUpBindingImpl resolves them and hands them to the constructor, which stores each in a
 * final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FollowUpBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnContinueFollowUp;

    @NonNull
    public final AppCompatButton btnUploadRecordStart;

    @NonNull
    public final AppCompatImageView ivCancelFollowup;

    @NonNull
    public final TextView tvMostRecentRecordDate;

    /**
     * Order matters: the subclass fills btnContinueFollowUp from slot 4, btnUploadRecordStart from
     * slot 3, ivCancelFollowup from slot 1 and tvMostRecentRecordDate from slot 2.
     */
    public FollowUpBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatButton btnContinueFollowUp,
                            AppCompatButton btnUploadRecordStart,
                            AppCompatImageView ivCancelFollowup, TextView tvMostRecentRecordDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueFollowUp = btnContinueFollowUp;
        this.btnUploadRecordStart = btnUploadRecordStart;
        this.ivCancelFollowup = ivCancelFollowup;
        this.tvMostRecentRecordDate = tvMostRecentRecordDate;
    }
}
