/*
 * Replaces markers in a message with plain text covered by an Android span, and returns the result
 * as a SpannableStringBuilder. A marker has the form $k<content>#<text>#<tail>$. The constructor
 * registers a network handler and a share handler under their one-character keys. format scans
 * left to right and passes each marker's content and text to the matching handler's create. After
 * each replacement it copies the builder back into msg, so that later index searches use the
 * builder's offsets.
 */
package oms.mmc.span;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.HashMap;

import oms.mmc.util.SystemUtils;

/**
 * span的格式化
 */
public class TagSpanFormatter {


    NetworkHandler networkHandler;
    ShareHandler shareHandler;

    /**
     * Lookup keys are single-character strings taken from just after a '$', so a handler whose
     * getKey returns a longer string can never match. A second handler with the same key replaces
     * the first.
     */
    HashMap<String, SpanHandler> handlers;

    public TagSpanFormatter(Context ctx) {
        networkHandler = new NetworkHandler(ctx);
        shareHandler = new ShareHandler(ctx);

 
        handlers = new HashMap<String, SpanHandler>();
        handlers.put(networkHandler.getKey(), networkHandler);
        handlers.put(shareHandler.getKey(), shareHandler);

     
    }

    public SpannableStringBuilder format(String msg) {
        SpannableStringBuilder sb;
        // When SystemUtils.isEmpty reports msg as empty, the result is an empty builder with no
        // spans.
        if (!SystemUtils.isEmpty(msg)) {
            sb = new SpannableStringBuilder(msg);

            int begin = 0;
            while (true) {
                begin = msg.indexOf("$", begin); // 开头符号
                // A '$' must have at least one character after it to supply a key, so a trailing
                // '$' ends the scan.
                if (begin != -1 && msg.length() > begin + 1) {

                    String key = String.valueOf(msg.charAt(begin + 1));// 获取key
                                                                       // 例如
                                                                       // $0#name#address$
                                                                       // 取0做key
                    SpanHandler handler = handlers.get(key); // 根据 key找到对应span
                    // An unrecognised key moves the search one character forward, so "$$0..."
                    // retries at the second '$'.
                    if (handler == null) {
                        // 跳过无法识别的key，继续查找下一个$
                        begin++;
                        continue;
                    }

                    // If any later delimiter is missing, the whole loop stops, and this marker and
                    // every marker after it stay as literal text.
                    int end = msg.indexOf("#", begin + 1); // 控制符号
                    if (end == -1) {
                        break;
                    }
                    int end2 = msg.indexOf("#", end + 1);

                    if (end2 == -1) {
                        break;
                    }

                    // 获取到最后的$符号
                    int end3 = msg.indexOf("$", end2 + 1);

                    if (end3 == -1) {
                        break;
                    }

                    int endIndex = end3 + 1;

                    // 获取到内容，及控制符号
                    String text = msg.substring(end + 1, end2);
                    // The content is everything between the key and the first '#'. For
                    // "$0ab#name#x$", end is 4 and end2 is 9, so the content is "ab" and the text
                    // is "name". The tail "x" between the second '#' and the closing '$' is
                    // dropped.
                    String content = msg.substring(begin + key.length() + 1, end);

                    sb.replace(begin, endIndex, text);

                    // A handler may return null, and then the text is inserted with no span.
                    Object span = handler.create(content, text);
                    if (span != null){
                        sb.setSpan(span, begin, begin + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    msg = sb.toString();
                    // Searching resumes after the inserted text, so a '$' inside the text is never
                    // parsed as a new marker.
                    begin = begin + text.length();

                } else {
                    break;
                }
            }
        } else {
            sb = new SpannableStringBuilder("");
        }
        return sb;
    }
}
