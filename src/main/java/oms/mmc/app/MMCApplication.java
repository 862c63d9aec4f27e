/*
 * Application base: holds the one VersionManager of the process and installs the crash handler.
 */
package oms.mmc.app;

import android.app.Application;

import oms.mmc.app.base.CrashHandler;
import oms.mmc.pay.wxpay.WxPayHost;
import oms.mmc.version.VersionManager;

public class MMCApplication extends Application {

    private static MMCApplication instance;

    private VersionManager versionManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.init(this);
    }

    public VersionManager getVersionManager() {
        if (versionManager == null) {
            versionManager = new VersionManager();
        }
        return versionManager;
    }

    /**
     * The running application when it hosts the WeChat pay result, else null.
     */
    public static WxPayHost getWxPayHost() {
        return instance instanceof WxPayHost ? (WxPayHost) instance : null;
    }
}
