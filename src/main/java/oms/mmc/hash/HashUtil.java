/*
 * The fingerprint of stored rows (persons, orders, records): the MD5 of the bytes in hex. Stored
 * rows are checked against it, so it must never change.
 */
package oms.mmc.hash;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /** The fingerprint of a stored blob. */
    public static String digest(byte[] data) throws IOException {
        if (data == null) {
            throw new IOException("no data");
        }
        return toHexDigest(data);
    }

    public static String hash(byte[] data) throws IOException {
        return digest(data);
    }

    public static String toHexDigest(byte[] data) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
