/*
 * FragmentActivity base (support-v4) with the same context accessors as the activity bases.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class BaseFragmentActivity extends FragmentActivity {

    public Activity getHostActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    public String getAppPackage() {
        return getPackageName();
    }
}
