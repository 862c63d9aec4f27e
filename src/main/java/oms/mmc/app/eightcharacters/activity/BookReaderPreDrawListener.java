package oms.mmc.app.eightcharacters.activity;

import android.view.ViewTreeObserver;

class BookReaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BookReaderActivity activity;

    BookReaderPreDrawListener(BookReaderActivity paramBookReaderActivity) {
        this.activity = paramBookReaderActivity;
    }

    public boolean onPreDraw() {
        this.activity.flipController.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.loadBook();
        return false;
    }
}
