/*
 * Background countdown that fades out a CircleFlowIndicator. doInBackground polls every 10 ms
 * until the deadline, which resetTimer can push back while the loop runs. When the wait ends,
 * onPostExecute on the UI thread loads the platform fade-out animation and starts it on the
 * indicator with the indicator's listener.
 */
package oms.mmc.widget.viewflow;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

/**
 * Waits the indicator's fade timeout (restarted by resetTimer), then fades the indicator out.
 */
class FadeTimer extends AsyncTask<Void, Void, Void> {

    final CircleFlowIndicator indicator;

    /**
     * Goes false once the wait loop has ended; after that, a resetTimer call no longer delays the
     * fade.
     */
    volatile boolean running = true;

    /**
     * Volatile because resetTimer may run on another thread than the polling loop.
     */
    private volatile long deadline;

    FadeTimer(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        resetTimer();
    }

    public void resetTimer() {
        deadline = System.currentTimeMillis() + indicator.fadeTimeout;
    }

    @Override
    protected Void doInBackground(Void... params) {
        while (System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        running = false;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        indicator.animation = AnimationUtils.loadAnimation(indicator.getContext(), android.R.anim.fade_out);
        indicator.animation.setAnimationListener(indicator.animationListener);
        indicator.startAnimation(indicator.animation);
    }
}
