/*
 * Handles a sync result that carries a package name. If the package manager gives a launch intent,
 * the app is started through the application object; if not, the name goes to AppUtils.openMarket.
 */
package oms.mmc.app.eightcharacters;

import android.content.Context;
import android.content.Intent;

import oms.mmc.app.eightcharacters.listener.SyncResultListener;
import oms.mmc.util.AppUtils;

class AppLauncher implements SyncResultListener {
    final Context context;
    final EightCharactersApplication application;

    AppLauncher(EightCharactersApplication application, Context context) {
        this.application = application;
        this.context = context;
    }

    @Override
    public void onResult(String packageName) {
        // Null or empty names are ignored, so neither launching nor opening the market happens.
        if (null != packageName && !"".equals(packageName)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                application.startActivity(intent);
            } else {
                // Not installed: hand the package name over instead of launching it
                AppUtils.openMarket(context, packageName);
            }
        }
    }
}
