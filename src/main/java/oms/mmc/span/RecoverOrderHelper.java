/*
 * attach makes the helper the button's click listener; the same helper must also be passed on as
 * the order result callback, or the button is never enabled again.
 */
package oms.mmc.span;

import android.view.View;
import android.widget.Button;

import app.order.OrderResultCallback;

/**
 * 恢复订单按钮: 点击后交给监听并停用按钮, 得到结果后重新启用.
 */
public class RecoverOrderHelper implements OrderResultCallback, View.OnClickListener {
    private final Button button;
    private View.OnClickListener callback;

    private RecoverOrderHelper(Button button) {
        this.button = button;
    }

    public static RecoverOrderHelper attach(Button button) {
        RecoverOrderHelper helper = new RecoverOrderHelper(button);
        button.setOnClickListener(helper);
        return helper;
    }

    public void setCallback(View.OnClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, a click does nothing and the button stays enabled.
        if (callback != null) {
            button.setEnabled(false);
            callback.onClick(v);
        }
    }

    @Override
    public void onResult(boolean success) {
        // Re-enabled whatever the result.
        button.setEnabled(true);
    }
}
