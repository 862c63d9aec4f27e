/*
 * Plain activity base for screens without the top bar (the guide).
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;

public class BaseActivity extends Activity {

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
