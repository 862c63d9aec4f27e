package oms.mmc.app.eightcharacters.activity;

import android.os.Looper;
import android.widget.Toast;

import oms.mmc.app.eightcharacters.R;
import app.order.OrderRecoverListener;
import app.order.OrderResultCallback;

class RecoverOrderCallback implements OrderRecoverListener {
    final SettingActivity activity;
    final OrderResultCallback callback;

    RecoverOrderCallback(SettingActivity paramSettingActivity, OrderResultCallback paramCallback) {
        this.activity = paramSettingActivity;
        this.callback = paramCallback;
    }

    public void onRecoverResult(boolean paramBoolean) {
        Looper.prepare();
        if (paramBoolean)
            Toast.makeText(this.activity.getActivity(), this.activity.getActivity().getString(R.string.eightcharacters_order_recover_successed), 0)
                    .show();
        else
            Toast.makeText(this.activity.getActivity(), this.activity.getActivity().getString(R.string.eightcharacters_order_recover_failed), 0).show();

        Looper.loop();
        this.callback.onResult(paramBoolean);
    }
}
