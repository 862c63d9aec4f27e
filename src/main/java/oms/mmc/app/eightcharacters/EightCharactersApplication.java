/*
 * Supplies an AppLauncher as the sync listener. On creation it registers its pay, main UI and UI
 * classes with the inherited version manager.
 */
package oms.mmc.app.eightcharacters;

import android.content.Context;

import oms.mmc.app.eightcharacters.listener.SyncResultListener;
import oms.mmc.app.eightcharacters.pay.BaziPayPresenter;
import oms.mmc.version.VersionManager;

public class EightCharactersApplication extends BaseApplication {

    @Override
    public SyncResultListener createHelper(Context context) {
        return new AppLauncher(this, context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Read only after super.onCreate has finished, because the manager is inherited from the
        // parent class.
        VersionManager versionManager = getVersionManager();
        versionManager.registerPayVersion(BaziPayPresenter.class);
        versionManager.registerMainUiVersion(BaseActivity.class);

        versionManager.registerUiVersion(BaseFragment.class);

    }
}
