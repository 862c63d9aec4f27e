/*
 * Maps string keys to version classes and creates a fresh instance, bound to a context, each time
 * one is requested. The register methods store a class under a fixed or caller-given key, and
 * createVersion looks it up, instantiates it reflectively and calls attachContext. A key must be
 * registered before createVersion can return anything for it.
 */
package oms.mmc.version;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 版本管理器
 * <p/>
 * 1. 注册 {@link #registerVersion(String, Class)};
 * <p/>
 * 2. 在需要用到的地方{@link #createVersion(Context, String)};或者像{@link #getPayVersion(android.app.Activity)}这样自己指定获取
 */
public class VersionManager {

    Map<String, Class<? extends BaseVersion>> versionClasses;

    public VersionManager() {
        versionClasses = new HashMap<String, Class<? extends BaseVersion>>();
    }

    public PayVersion getPayVersion(Activity context) {
        return (PayVersion) createVersion(context, PAY_VERSION_MANAGER_KEY);
    }

    public BaseVersion createVersion(Context context, String key) {

        // An unregistered key yields null.
        Class<? extends BaseVersion> baseVersionClass = versionClasses.get(key);
        if (baseVersionClass == null) {
            return null;
        }
        BaseVersion baseVersion = null;
        try {
            // newInstance needs an accessible no-argument constructor; its checked failures are
            // printed and leave null, while an IllegalArgumentException from attachContext, such
            // as a PayVersion given a non-Activity context, propagates to the caller.
            baseVersion = baseVersionClass.newInstance();

            baseVersion.attachContext(context);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return baseVersion;
    }

    private static final String UI_VERSION_MANAGER_KEY = "ui_version_manager_key";

    public void registerUiVersion(Class<? extends UiVersion> version) {
        this.registerVersion(UI_VERSION_MANAGER_KEY, version);

    }

    public void registerVersion(String key, Class<? extends BaseVersion> version) {
        // Registering again under the same key replaces the earlier class.
        versionClasses.put(key, version);
    }

    private static final String MAIN_UI_VERSION_MANAGER_KEY = "main_ui_version_manager_key";

    public void registerMainUiVersion(Class<? extends MainUiVersion> version) {
        this.registerVersion(MAIN_UI_VERSION_MANAGER_KEY, version);

    }

    private static final String PAY_VERSION_MANAGER_KEY = "pay_version_manager_key";

    public void registerPayVersion(Class<? extends PayVersion> version) {
        this.registerVersion(PAY_VERSION_MANAGER_KEY, version);

    }
}
