/*
 * Deferred action that, when run, sets the background of a BodyTagsSubsectionView's container
 * layout to a color captured at construction, so the change can be posted and applied later.
 */
package app.views.widgets;

import com.alveza.mhcpanel.patient_old_flow.utils.view.BodyTagsSubsectionView;

public final class BackgroundColorRunnable implements Runnable {
	public final BodyTagsSubsectionView subsectionView;
	/**
	 * A packed ARGB color int, as setBackgroundColor expects, not a resource id.
	 */
	public final int color;

	public BackgroundColorRunnable(BodyTagsSubsectionView bodyTagsSubsectionView, int color) {
		this.subsectionView = bodyTagsSubsectionView;
		this.color = color;
	}

	@Override
	public final void run() {
		BodyTagsSubsectionView bodyTagsSubsectionView = this.subsectionView;
		int color = this.color;
		bodyTagsSubsectionView.containerLayout.setBackgroundColor(color);
	}
}
