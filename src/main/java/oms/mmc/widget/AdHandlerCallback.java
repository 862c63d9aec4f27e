package oms.mmc.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Shows the close button once an ad is loaded (75078) and hides it when none came (75080).
 */
class AdHandlerCallback implements Handler.Callback {

    final MMCAdSizeView view;

    AdHandlerCallback(MMCAdSizeView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 75078) {
            view.closeButton.setVisibility(View.VISIBLE);
        } else if (msg.what == 75080) {
            view.closeButton.setVisibility(View.GONE);
        }
        return true;
    }
}
