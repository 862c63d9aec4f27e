package oms.mmc.app.eightcharacters.activity;

import android.os.Handler;
import android.os.Message;

class BookReaderHandler extends Handler {
    final BookReaderActivity activity;

    BookReaderHandler(BookReaderActivity paramBookReaderActivity) {
        this.activity = paramBookReaderActivity;
    }

    public void handleMessage(Message paramMessage) {
        this.activity.bookAdapter.setPageCount(this.activity.pageTextController.getMaxPageIndex());
    }
}
