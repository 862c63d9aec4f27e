/*
 * Sets dataReady and calls launchMainIfReady, the same call the update task makes after setting
 * updateChecked.
 */
package oms.mmc.app.eightcharacters.activity;

class WelcomeDelayRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeDelayRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.dataReady = true;
        this.activity.launchMainIfReady();
    }
}
