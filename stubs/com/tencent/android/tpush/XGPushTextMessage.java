/* Stand-in for Tencent XG push's text message: the title, content and custom content of a PUSH_MESSAGE broadcast. */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushTextMessage {
    private final String title, content, customContent;

    XGPushTextMessage(Intent intent) {
        title = intent.getStringExtra("_title");
        content = intent.getStringExtra("_content");
        customContent = intent.getStringExtra("_custom_content");
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
