/*
 * When invoked, kind 0 hides a CaseViewHolder's progress bar and returns Unit; every other kind
 * returns a message saying the widget in value will not be created because its display type is
 * false.
 */
package app.patient.review;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import inapp.WidgetInfo;
import app.views.widgets.CaseViewHolder;

public final class WidgetHideAction implements Function0 {
    public final int kind;
    /**
     * Must be a CaseViewHolder for kind 0 and a WidgetInfo for any other kind, or the cast throws.
     */
    public final Object value;
    public WidgetHideAction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                ((CaseViewHolder)this.value).progressBar.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
        return "InApp_6.7.0_ViewEngine createContainer() : Display type of widget is false. Will not create widget. " + ((WidgetInfo)this.value);
    }
}
