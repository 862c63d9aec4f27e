/*
 * Click listener that does nothing, so the view consumes the click without any effect.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final BookReaderActivity activity;

    NoOpClickListener(BookReaderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
