/*
 * Derives a person's purchased items from stored orders and shows a dialog of purchasable items,
 * with owned ones checked. After a successful payment it saves an order, so later status lookups
 * see the purchase. onCreate must run first, because it builds the pay controller and manager that
 * onDestroy, onActivityResult and the dialog callback use. The presenter passes itself to the
 * controller, and payment outcomes arrive in the onPay methods below.
 */
package oms.mmc.app.eightcharacters.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import app.order.OrderMap;
import app.order.OrderStore;
import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.gmpay.GmPayManager;
import oms.mmc.user.PersonMap;
import oms.mmc.util.Log2;
import oms.mmc.widget.PayDialog;
import oms.mmc.widget.PayItem;

public class BaziPayPresenter extends BaziPresenter {
    /**
     * Prices are looked up through ITEM_INDEXES, so ITEM_PRICES[ITEM_INDEXES[i]] is the price of
     * dialog row i.
     */
    public final static float[] ITEM_PRICES = {35.0F, 35.0F, 35.0F, 35.0F};
    public final static int[] ITEM_INDEXES = {0, 1, 2, 3};

    PayDialog payDialog;
    MMCPayController payController;
    GmPayManager gmPayManager;
    /**
     * Built once on the first dialog and reused; later dialogs only refresh the checked and
     * enabled state.
     */
    private List<PayItem> payItems;

    @Override
    public PersonStatus getStatus(PersonMap personMap) {
        Activity context = getActivity();
        // Orders are looked up under both fingerprint forms and merged, so purchases saved under
        // either key count.
        List<OrderMap> list = OrderStore.queryByFingerPrint(context, personMap.getFingerPrint2());
        // 查旧的
        List<OrderMap> listOld = OrderStore.queryByFingerPrint(context, personMap.getFingerPrint());

        if (!listOld.isEmpty()) {
            list.addAll(listOld);
        }

        Log2.logTag("Bazi", "list lenght:" + list.size() + " listOld lenght:" + listOld.size() + " FingerPrint2： " + personMap.getFingerPrint2());

        PersonStatus personStatus = new PersonStatus(personMap);
        // Each order contributes its stored item value through addFlag; when no orders match, the
        // status has no flags added.
        for (OrderMap orderMap : list) {
            int flag = orderMap.getInt("order_buy_item");
            personStatus.addFlag(flag);
        }

        return personStatus;
    }

    @Override
    public void onDestroy() {
        payController.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        payController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showPayDialog(Activity activity, PersonStatus status) {
        payDialog = new PayDialog(activity);
        Resources res = activity.getResources();
        payDialog.setTitle(res.getString(R.string.eightcharacters_pay_dialog_title_bazipaipan));
        payDialog.setMessage(res.getString(R.string.eightcharacters_pay_dialog_message));
        String[] texts = res.getStringArray(R.array.eightcharacters_pay_item_title_bazipaipan);
        int index;
        // Dialog rows line up by index with the title array and PersonStatus.FLAG_VALUES, so the
        // string array needs at least four entries.
        if (payItems == null) {
            payItems = new ArrayList<PayItem>();
            for (int i = 0; i < ITEM_INDEXES.length; i++) {
                index = ITEM_INDEXES[i];
                float price = ITEM_PRICES[index];
                int flag = PersonStatus.FLAG_VALUES[i];
                boolean checked = status.hasFlag(flag);
                PayItem item = new PayItem(texts[i], price, checked, flag);
                payItems.add(item);
            }
        } else {
            for (int i = 0; i < payItems.size(); i++) {
                PayItem item = payItems.get(i);
                // Checked marks are refreshed from the given status, so a reused item list
                // reflects the person now being shown.
                item.setChecked(status.hasFlag(PersonStatus.FLAG_VALUES[i]));
                item.setEnabled(true);
            }
        }

        payDialog.setIcons(res.getDrawable(R.drawable.eightcharacters_bazi_plug_pay_lock), res.getDrawable(R.drawable.eightcharacters_pay_checkbox));
        payDialog.setItems(payItems);
        payDialog.setItemHeight(140.0f);
        payDialog.setPositiveButtonText(res.getString(R.string.eightcharacters_pay_dialog_confirm_text));
        payDialog.setNegativeButtonText(res.getString(R.string.oms_mmc_cancel));
        // The callback captures this status and these resources, so a later confirm pays for the
        // person shown in this dialog.
        payDialog.setOnPayListener(new PayItemsCallback(this, status, res));
        payDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any payment is started from the dialog, since PayItemsCallback uses
        // payController and gmPayManager.
        payController = new MMCPayController(getActivity(), null, this);
        gmPayManager = payController.initGmPay(getActivity(), PAY_CODES, null, null);
    }

    @Override
    public void onPaySuccess(String orderId, String serverId, ServiceContent content) {
        Log2.logTag("Bazi", "serverid :" + serverId);
        Log2.logError("Bazi", "serverid :" + serverId);
        System.out.println("serverid :" + serverId);
        // -------------------保存订单begin
        for (int i = 0; i < PAY_CODES.length; i++) {
            String p = PAY_CODES[i];
            // The server id is matched against PAY_CODES, and the flag at the same index is saved;
            // for example, bzpp_shiyefenxi_jiankangfenxi at index 3 stores 4352. An unmatched id
            // saves nothing but still notifies.
            if (serverId.equals(p)) {
                int payItem = ITEM_FLAGS[i];
                PersonMap map = toPersonMap(content);
                // The order is keyed by FingerPrint2 of the person decoded from the payment
                // content, the same key getStatus queries first.
                OrderMap orderMap = OrderMap.newInstance(map.getFingerPrint2(), "EightCharacters");
                orderMap.putInt("order_buy_item", payItem);
                OrderStore.insertOrder(getActivity(), orderMap);
                Log2.logTag("Bazi", p + "   payItem:" + payItem + "FingerPrint2:" + map.getFingerPrint2());
                break;
            }
        }
        // ------------------保存订单end
        notifyMessage(serverId);
    }

    @Override
    public void onPayPending(String orderId, String serverId, ServiceContent content) {
        notifyStart();
    }

    @Override
    public void onPayFailure(String orderId, String serverId, ServiceContent content) {
        notifyFinish();
    }
}
