package oms.mmc.widget;

import android.view.View;

/**
 * The bottom bar's "more" button: opens the popup with the remaining items.
 */
class MoreItemClickListener implements View.OnClickListener {

    final MMCBottomBarView bar;

    MoreItemClickListener(MMCBottomBarView bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        bar.showMorePopup();
    }
}
