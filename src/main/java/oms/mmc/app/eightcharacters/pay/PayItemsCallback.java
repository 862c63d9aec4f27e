/*
 * Turns the user's dialog selection into one payment. The selected item values are OR-ed into a
 * mask, and the mask is matched to a pay code through the presenter's parallel tables. An
 * analytics event is then recorded, and the pay controller is started with the person's payload.
 */
package oms.mmc.app.eightcharacters.pay;

import android.content.res.Resources;

import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.util.EventUtils;
import oms.mmc.util.Log2;
import oms.mmc.widget.OnPayItemsListener;
import oms.mmc.widget.PayItem;

class PayItemsCallback implements OnPayItemsListener {
    final BaziPayPresenter presenter;
    final PersonStatus status;
    final Resources resources;

    PayItemsCallback(BaziPayPresenter presenter, PersonStatus status, Resources resources) {
        this.presenter = presenter;
        this.status = status;
        this.resources = resources;
    }

    @Override
    public void onPay(List<PayItem> selectedItems) {
        // An empty selection, or a presenter whose dialog was never shown, does nothing.
        if (!selectedItems.isEmpty() && presenter.payDialog != null) {
            String name = status.getPersonMap().getName();
            int payItem = 0;
            String items = null;
            for (PayItem item : selectedItems) {
                // For example, items with values 256 and 4096 give 4352, which matches
                // ITEM_FLAGS[3] and picks bzpp_shiyefenxi_jiankangfenxi below.
                payItem = payItem | (Integer) item.getValue();
                if (items == null) items = item.getName();
                else items += "、" + item.getName();
            }

            String item = resources.getString(R.string.eightcharacters_app_name) + "_" + items;
            // -----------------------------
            String s = "";
            for (int i = 0; i < selectedItems.size(); i++) {
                s += selectedItems.get(i).getName() + "、";
            }
            // The loop leaves a trailing separator that substring drops; the non-empty check above
            // keeps the length from being zero here.
            String s1 = name + "_" + s.substring(0, s.length() - 1);
            // -----------------------------
            EventUtils.onEvent(presenter.getActivity(), null, s1);
            String PAY_CODE = "";
            for (int i = 0; i < BaziPresenter.ITEM_FLAGS.length; i++) {
                if (payItem == BaziPresenter.ITEM_FLAGS[i]) {
                    PAY_CODE = BaziPresenter.PAY_CODES[i];
                }
            }
            ServiceContent serviceContent = BaziPresenter.toServiceContent(status.getPersonMap());
            Log2.log("====serverid:" + PAY_CODE);
            presenter.payController.pay(presenter.getActivity(), presenter.gmPayManager, BaziPresenter.CHANNEL_ID,
                    PAY_CODE, serviceContent, PAY_CODE);
        }
    }

}
