package oms.mmc.app.eightcharacters.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final BookReaderActivity activity;

    NoOpClickListener(BookReaderActivity paramBookReaderActivity) {
        this.activity = paramBookReaderActivity;
    }

    public void onClick(View paramView) {
    }
}
