package oms.mmc.widget;

import android.view.View;

/**
 * The top bar's right button when the popup is enabled: opens the popup.
 */
class PopupClickListener implements View.OnClickListener {

    final MMCTopBarView bar;

    PopupClickListener(MMCTopBarView bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.showPopup();
    }
}
