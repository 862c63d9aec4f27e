/*
 * Handler for key "1": its span opens the system share chooser, with content as the shared text
 * and text as the chooser title.
 */
package oms.mmc.span;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * $1message#text#$: tapping the text shares message as plain text.
 */
public class ShareHandler implements SpanHandler {

    Context context;

    public ShareHandler(Context ctx) {
        context = ctx;
    }

    @Override
    public String getKey() {
        return "1";
    }

    @Override
    public Object create(final String content, final String text) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, content);
                // Needed because the context may not be an activity; starting an activity from any
                // other context requires a new task.
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(share, text));
            }
        };
    }
}
