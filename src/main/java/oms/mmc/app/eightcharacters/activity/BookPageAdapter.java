/*
 * List adapter for the book reader. The activity's page text controller acts as a cursor that sits
 * on one page at a time, and each getView call walks that cursor forward or backward to the
 * requested page before rendering it into the row's text view. The count starts as a placeholder;
 * once a forward walk reaches the end, the activity's handler replaces it with the real page
 * count.
 */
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
    /**
     * Placeholder used until the real number of pages is known; a request past the end shows the
     * last page reached.
     */
    private int pageCount = 1000;

    public BookPageAdapter(BookReaderActivity activity,
                           Context context) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        notifyDataSetChanged();
    }

    public int getCount() {
        // Reports zero pages until the controller exists, so no page is requested before there is
        // one to walk.
        return this.activity.pageTextController == null ? 0 : this.pageCount;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = this.inflater.inflate(R.layout.eightcharacters_book_page_layout, null);
        TextView textView = (TextView) convertView.findViewById(R.id.book_page_text);
        // Cleared first so a recycled row does not keep the text of the page it showed before.
        textView.setText("");
        // List positions start at 0 while the controller numbers pages from 1: position 0 is page
        // 1.
        int pageIndex = position + 1;
        if (this.activity.pageTextController.getPageIndex() == pageIndex) {
            this.activity.pageTextController.showPage(textView);
        } else {
            // step the book page by page until it reaches the requested one
            search:
            {
                if (pageIndex > this.activity.pageTextController.getPageIndex()) {
                    // The check comes before each step, so going from page 3 to page 5 calls
                    // nextPage twice and then breaks out with page 5 current.
                    do {
                        if (pageIndex == this.activity.pageTextController.getPageIndex()) {
                            break search;
                        }
                        this.activity.pageTextController.nextPage();
                    } while (!this.activity.pageTextController.isAtEnd());
                    // end reached: the real page count is known now
                    this.activity.handler.sendEmptyMessage(0);
                } else {
                    // The backward walk stops at the first page, so a target below the start
                    // leaves the cursor on page 1.
                    while (pageIndex != this.activity.pageTextController.getPageIndex()) {
                        this.activity.pageTextController.prevPage();
                        if (this.activity.pageTextController.isAtStart()) {
                            break;
                        }
                    }
                }
            }
            // However the walk ended, the controller now holds the page to draw.
            this.activity.pageTextController.showPage(textView);
        }
        return convertView;
    }
}
