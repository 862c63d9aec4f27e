/*
 * MD5 of a text (UTF-8) or of a file's bytes, as 32 lower-case hex digits.
 */
package oms.mmc.codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import oms.mmc.hash.HashUtil;

public class Md5Util {

    public static String md5(String text) {
        return HashUtil.toHexDigest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
            return HashUtil.toHex(md.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
