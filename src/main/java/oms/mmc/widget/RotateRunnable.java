package oms.mmc.widget;

/**
 * One step of RotationLayout's snap animation: turns the ring to where it should be by now and
 * posts itself again until the duration is over, then lands on the end angle.
 */
class RotateRunnable implements Runnable {
	final RotationLayout layout;
	final float duration;
	final long startTime;
	final int startRotation;
	final float degPerMs;

	RotateRunnable(RotationLayout layout, float duration, long startTime, int startRotation, float degPerMs) {
		this.layout = layout;
		this.duration = duration;
		this.startTime = startTime;
		this.startRotation = startRotation;
		this.degPerMs = degPerMs;
	}

	@Override
	public void run() {
		long t = System.currentTimeMillis() - startTime;
		if (t < duration) {
			layout.applyRotation((int) (startRotation + degPerMs * t));
			layout.handler.post(this);
		} else {
			layout.applyRotation(Math.round(startRotation + degPerMs * duration));
			layout.animating = false;
		}
	}
}
