/*
 * Runs the sync manager's sync off the main thread while the welcome screen shows. On the main
 * thread it then hides the update tip, sets updateChecked and calls launchMainIfReady. It is one
 * of two paths that call launchMainIfReady, each after setting its own flag; the delay runnable
 * sets dataReady.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.AsyncTask;
import android.view.View;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.sync.SyncManager;

class WelcomeUpdateTask extends AsyncTask<Void, Void, Void> {
    final WelcomeActivity activity;
    final SyncManager loader;

    WelcomeUpdateTask(WelcomeActivity activity, SyncManager loader) {
        this.activity = activity;
        this.loader = loader;
    }

    protected Void loadDataInBackground(Void[] params) {
        this.loader.sync();
        return null;
    }

    protected void onLoadFinished(Void result) {
        this.activity.findViewById(R.id.eightcharacters_update_tips).setVisibility(View.GONE);
        // The flag is set before the call so that launchMainIfReady sees the update as finished.
        this.activity.updateChecked = true;
        this.activity.launchMainIfReady();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return loadDataInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        onLoadFinished(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
