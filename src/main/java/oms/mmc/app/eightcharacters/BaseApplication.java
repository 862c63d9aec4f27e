/*
 * Application base for the app; createHelper returns null here, so a subclass must override it to
 * supply a listener.
 */
package oms.mmc.app.eightcharacters;

import android.content.Context;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.eightcharacters.listener.SyncResultListener;

public class BaseApplication extends MMCApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static BaseApplication from(Context context) {
        // Throws ClassCastException when the running application is not a BaseApplication.
        return ((BaseApplication) context.getApplicationContext());
    }

    public SyncResultListener createHelper(Context context) {
        return null;
    }

}
