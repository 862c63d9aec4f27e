/*
 * Receives the result of restoring past orders and reports it on the main thread.
 * onRestoreFinished stores the flag and posts this object as a Runnable to the UI thread. run then
 * shows a success or failure toast and passes the same flag on to the given callback.
 */
package oms.mmc.app.eightcharacters.activity;

import android.widget.Toast;

import oms.mmc.app.eightcharacters.R;
import app.order.OrderRecoverListener;
import app.order.OrderResultCallback;

class RecoverOrderCallback implements OrderRecoverListener, Runnable {
    final SettingActivity activity;
    final OrderResultCallback callback;
    /**
     * Carries the restore result from onRestoreFinished to run.
     */
    boolean result;

    RecoverOrderCallback(SettingActivity activity, OrderResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    // Called on the restore thread: the toast and the result go to the main thread
    public void onRestoreFinished(boolean restored) {
        this.result = restored;
        this.activity.runOnUiThread(this);
    }

    public void run() {
        // The duration 0 passed below is Toast.LENGTH_SHORT.
        if (result)
            Toast.makeText(this.activity.getActivity(), this.activity.getActivity().getString(R.string.eightcharacters_order_recover_successed), 0)
                    .show();
        else
            Toast.makeText(this.activity.getActivity(), this.activity.getActivity().getString(R.string.eightcharacters_order_recover_failed), 0).show();

        this.callback.onResult(result);
    }
}
