/*
 * Payment strategy bound to an Activity: attachContext rejects other contexts, and subclasses
 * report progress to an optional PayListener through notifyStart, notifyMessage and notifyFinish.
 * The host forwards onCreate, onActivityResult and onDestroy to it.
 */
package oms.mmc.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 支付的版本
 */
public abstract class PayVersion extends BaseVersion {

    protected  PayListener listener;

    public abstract void onDestroy();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void attachContext(Context context) {

        if(!(context instanceof Activity)){
            throw new IllegalArgumentException("context must from activity");
        }
        super.attachContext(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    protected void notifyMessage(String msg) {
        // Each notify method does nothing while no listener is set.
        if(listener !=null){
            listener.onMessage(msg);
        }
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public Activity getActivity() {
        // The cast holds once attachContext has run, since it accepts only an Activity; before
        // that this returns null.
        return (Activity) context;
    }

    protected void notifyStart() {
        if(listener !=null){
            listener.onPayStart();
        }
    }

    protected void notifyFinish() {
        if(listener !=null){
            listener.onFinish();
        }
    }
}
