/*
 * Touch listener for a BodyTagAutoCompleteView that dismisses its suggestion popup when a touch
 * lands outside the visible rectangle of its suggestion list. Touches inside are passed on so the
 * list itself can handle them.
 */
package app.views.widgets;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagAutoCompleteView;

import java.util.Objects;

public class OutsideTouchListener implements View.OnTouchListener {
	public final BodyTagAutoCompleteView autoCompleteView;

	public OutsideTouchListener(BodyTagAutoCompleteView bodyTagAutoCompleteView) {
		this.autoCompleteView = bodyTagAutoCompleteView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		BodyTagAutoCompleteView bodyTagAutoCompleteView = this.autoCompleteView;
		int defaultZero = BodyTagAutoCompleteView.DEFAULT_ZERO;
		Objects.requireNonNull(bodyTagAutoCompleteView);
		Rect rect = new Rect();
		// Fills rect with the visible part of the list in global coordinates, which the checks
		// below compare with the event's position.
		bodyTagAutoCompleteView.suggestionList.getGlobalVisibleRect(rect);
		boolean insideList = true;
		// Edges count as inside: a touch exactly on rect.right or rect.bottom keeps the popup
		// open.
		if (motionEvent.getX() < ((float) rect.left) || motionEvent.getX() > ((float) rect.right) || motionEvent.getY() < ((float) rect.top) || motionEvent.getY() > ((float) rect.bottom)) {
			insideList = false;
		}
		// Touches inside the suggestion list are not consumed; touches outside close the popup
		if (insideList) {
			return false;
		}
		this.autoCompleteView.suggestionPopup.dismiss();
		// Returning true consumes the event, so the outside touch does nothing else after closing
		// the popup.
		return true;
	}
}
