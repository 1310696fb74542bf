package com.melbemex.platform.fragment;

// Deferred task that forwards to the fragment's reservation controller.
class BuildReservationRunnable implements Runnable {
	/**
	 * Holds the fragment for as long as this task is queued.
	 */
	final BuildReservationFragment fragment;

	BuildReservationRunnable(BuildReservationFragment buildReservationFragment) {
		this.fragment = buildReservationFragment;
	}

	@Override
	public void run() {
		// Reads the controller at run time, so a controller replaced after posting is the one
		// used.
		fragment.reservationController.runPendingTask();
	}
}
