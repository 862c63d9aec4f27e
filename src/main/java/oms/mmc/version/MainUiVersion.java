/*
 * Main-screen UI version that accepts only an Activity as its context and rejects anything else
 * with IllegalArgumentException.
 */
package oms.mmc.version;

import android.app.Activity;
import android.content.Context;

/**
 * 主界面的版本
 */
public abstract  class MainUiVersion extends UiVersion {

    @Override
    protected void attachContext(Context context) {

        if(!(context instanceof Activity)){
            throw new IllegalArgumentException("context must from activity");
        }
        super.attachContext(context);
    }
}
