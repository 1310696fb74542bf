/*
 * Click adapter tied to the one fragment it was built with; the clicked view itself is never
 * inspected.
 */
package com.melbemex.platform.fragment;

import android.view.View;

// Forwards clicks to the fragment's reservation controller.
class BuildReservationClickListener implements View.OnClickListener {
	final BuildReservationFragment fragment;

	BuildReservationClickListener(BuildReservationFragment buildReservationFragment) {
		this.fragment = buildReservationFragment;
	}

	@Override
	public void onClick(View view) {
		// The controller field is read at click time, so it must be non-null before the first
		// click arrives.
		fragment.reservationController.handleClick();
	}
}
