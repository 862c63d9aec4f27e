package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import oms.mmc.app.eightcharacters.R;

class BookPageAdapter extends BaseAdapter {
    final BookReaderActivity activity;
    LayoutInflater inflater;
    private int pageCount = 1000;

    public BookPageAdapter(BookReaderActivity paramBookReaderActivity,
                           Context paramContext) {
        this.activity = paramBookReaderActivity;
        this.inflater = LayoutInflater.from(paramContext);
    }

    public void setPageCount(int paramInt) {
        this.pageCount = paramInt;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.activity.pageTextController == null ? 0 : this.pageCount;
    }

    public Object getItem(int paramInt) {
        return null;
    }

    public long getItemId(int paramInt) {
        return 0L;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null)
            paramView = this.inflater.inflate(R.layout.eightcharacters_book_page_layout, null);
        TextView localTextView = (TextView) paramView.findViewById(R.id.book_page_text);
        localTextView.setText("");
        int i = paramInt + 1;
        if (this.activity.pageTextController.getPageIndex() == i) {
            this.activity.pageTextController.showPage(localTextView);
        } else {
            // step the book page by page until it reaches the requested one
            search:
            {
                if (i > this.activity.pageTextController.getPageIndex()) {
                    do {
                        if (i == this.activity.pageTextController.getPageIndex()) {
                            break search;
                        }
                        this.activity.pageTextController.nextPage();
                    } while (!this.activity.pageTextController.isAtEnd());
                    // end reached: the real page count is known now
                    this.activity.handler.sendEmptyMessage(0);
                } else {
                    while (i != this.activity.pageTextController.getPageIndex()) {
                        this.activity.pageTextController.prevPage();
                        if (this.activity.pageTextController.isAtStart()) {
                            break;
                        }
                    }
                }
            }
            this.activity.pageTextController.showPage(localTextView);
        }
        return paramView;
    }
}
