package oms.mmc.span;

/**
 * Makes the span for one kind of TagSpanFormatter marker; getKey is the one character after '$'.
 */
public interface SpanHandler {

    String getKey();

    Object create(String content, String text);
}
