/*
 * Opens the tapped article's link in WebBrowserActivity, reaching the Activity through the
 * handler's fragment reference; the item is cast to BaziXuetang, so the adapter must hold those.
 */
package oms.mmc.app.eightcharacters.mingpan;

import android.view.View;
import android.widget.AdapterView;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.app.eightcharacters.entity.BaziXuetang;

class BaziXuetangProfessionalItemClickListener implements AdapterView.OnItemClickListener {
    final  BaziXuetangHandler handler;

    BaziXuetangProfessionalItemClickListener(BaziXuetangHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = parent.getItemAtPosition(position);
        BaziXuetang xuetang = (BaziXuetang) obj;
        WebBrowserActivity.openUrl(handler.fragment.getActivity(), xuetang.getLink());
    }
}
