package oms.mmc.app.eightcharacters.activity;

class WelcomeDelayRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeDelayRunnable(WelcomeActivity paramWelcomeActivity) {
        this.activity = paramWelcomeActivity;
    }

    public void run() {
        this.activity.dataReady = true;
        this.activity.launchMainIfReady();
    }
}
