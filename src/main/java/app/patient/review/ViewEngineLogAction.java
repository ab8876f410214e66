/*
 * Builds, on invoke, a log message or a UI step chosen by kind: kind 0 hides a CaseViewHolder's
 * progress bar and returns Unit, kind 1 describes a WidgetInfo, and any other kind describes a
 * PaddingInfo.
 */
package app.patient.review;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import inapp.PaddingInfo;
import inapp.WidgetInfo;
import app.views.widgets.CaseViewHolder;

public final class ViewEngineLogAction implements Function0 {
    public final int kind;
    /**
     * Its type must match the kind, since invoke casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object value;
    public ViewEngineLogAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                ((CaseViewHolder)this.value).progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 1:
                return "InApp_6.7.0_ViewEngine createCloseButton() : Will create close button. " + ((WidgetInfo)this.value);
        }
        return "InApp_6.7.0_ViewEngine createButton() : Padding: " + ((PaddingInfo)this.value);
    }
}
