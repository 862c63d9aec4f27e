/* Stand-in for Tencent XG push's settings: with no XG service, the access id and key go nowhere. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static void setAccessId(Context context, long accessId) {
    }

    public static void setAccessKey(Context context, String accessKey) {
    }
}
