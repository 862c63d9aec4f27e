package oms.mmc.app.eightcharacters.activity;

import android.view.ViewTreeObserver;

class BookReaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BookReaderActivity activity;

    BookReaderPreDrawListener(BookReaderActivity paramBookReaderActivity) {
        this.activity = paramBookReaderActivity;
    }

    public boolean onPreDraw() {
        this.activity.pageView.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.layoutPages();
        return false;
    }
}
