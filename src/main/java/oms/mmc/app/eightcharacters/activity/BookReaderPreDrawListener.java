/*
 * One-shot pre-draw hook. It unregisters itself first so the book loads only once, then loads the
 * book and cancels this draw pass by returning false.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.ViewTreeObserver;

class BookReaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BookReaderActivity activity;

    BookReaderPreDrawListener(BookReaderActivity activity) {
        this.activity = activity;
    }

    public boolean onPreDraw() {
        this.activity.flipController.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.loadBook();
        return false;
    }
}
