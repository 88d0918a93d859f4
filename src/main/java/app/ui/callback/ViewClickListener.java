/*
 * Click listener that passes a position fixed at creation, together with the clicked view, to a
 * callback.
 */
package app.ui.callback;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

	public final ClickCallback callback;
	/**
	 * Fixed when the listener is created and never updated, so it names the row as it was at that
	 * time.
	 */
	public final int position;

	public ViewClickListener(final ClickCallback callback, final int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override public void onClick(final View view) {
		callback.onItemClick(position, view);
	}

	public interface ClickCallback {
		void onItemClick(final int position, final View view);
	}
}
