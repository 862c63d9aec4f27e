/*
 * Standard Base64 with no line breaks, as the order, push and share requests send it.
 */
package oms.mmc.codec;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;

public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(Charset.forName("UTF-8")));
    }

    public static byte[] decode(String text) throws IOException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
