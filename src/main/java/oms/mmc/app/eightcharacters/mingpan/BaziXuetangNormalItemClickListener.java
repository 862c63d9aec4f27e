/*
 * Opens ZixunActicity for a tapped book, passing the entry's id under the extra key
 * "key_book_position".
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.eightcharacters.activity.ZixunActicity;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;

class BaziXuetangNormalItemClickListener implements AdapterView.OnItemClickListener {
    private final BaziXuetangNormalFragment fragment;

    BaziXuetangNormalItemClickListener(BaziXuetangNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getItemAtPosition(position);
        // Assumes the adapter's items are BaziXuetang objects; any other item type throws
        // ClassCastException here.
        BaziXuetang xuetang = (BaziXuetang) obj;
        Intent intent = new Intent(fragment.getActivity(), ZixunActicity.class);
        // 传递书籍的id号
        intent.putExtra("key_book_position", xuetang.getId());
        fragment.startActivity(intent);
    }
}
