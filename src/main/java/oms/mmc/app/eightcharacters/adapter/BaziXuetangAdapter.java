/*
 * List adapter for the 八字学堂 screen. Each row shows the name of one BaziXuetang from the list
 * passed to the constructor, and row views are recycled through convertView.
 */
package oms.mmc.app.eightcharacters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;

/**
 * 八字学堂列表：每行显示一本书或一篇文章的名字
 */
public class BaziXuetangAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<BaziXuetang> xuetangs;

    public BaziXuetangAdapter(Context context, List<BaziXuetang> xuetangs) {
        this.inflater = LayoutInflater.from(context);
        // The list is held as given, not copied, so later changes to it show only after
        // notifyDataSetChanged.
        this.xuetangs = xuetangs;
    }

    @Override
    public int getCount() {
        return xuetangs.size();
    }

    @Override
    public Object getItem(int position) {
        return xuetangs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, because the items carry no id here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, so only the name text is reset, and it is
        // reset on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.eightcharacters_bazi_xuetang_listview_item, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.bookName_textView_bazi_xuetang_item);
        nameView.setText(xuetangs.get(position).getName());
        return convertView;
    }
}
