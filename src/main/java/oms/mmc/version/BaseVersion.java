/*
 * Base for version strategies; holds the Context given through attachContext.
 */
package oms.mmc.version;

import android.content.Context;

/**
 * 版本的基类。所有的版本必须继承这个
 */
public class BaseVersion {

    Context context;

    protected void attachContext(Context context) {
        this.context = context;
    }
}
