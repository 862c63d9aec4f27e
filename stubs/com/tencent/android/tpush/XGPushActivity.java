/* Stand-in for Tencent XG push's activity (the app only enables it as a component): it closes at once. */
package com.tencent.android.tpush;

import android.app.Activity;
import android.os.Bundle;

public class XGPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
