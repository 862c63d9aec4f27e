package oms.mmc.span;

import android.content.Context;
import android.text.style.URLSpan;

/**
 * $0url#text#$: the text becomes a link that opens url.
 */
public class NetworkHandler implements SpanHandler {

    Context context;

    public NetworkHandler(Context ctx) {
        context = ctx;
    }

    @Override
    public String getKey() {
        return "0";
    }

    @Override
    public Object create(String content, String text) {
        return new URLSpan(content);
    }
}
