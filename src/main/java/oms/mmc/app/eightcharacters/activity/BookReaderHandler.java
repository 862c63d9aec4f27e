/*
 * Handler that, on any message, sets the book adapter's page count to the controller's highest
 * page index; the adapter sends it when a forward walk reaches the end.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Handler;
import android.os.Message;

class BookReaderHandler extends Handler {
    final BookReaderActivity activity;

    BookReaderHandler(BookReaderActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        this.activity.bookAdapter.setPageCount(this.activity.pageTextController.getMaxPageIndex());
    }
}
