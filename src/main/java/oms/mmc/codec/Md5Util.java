/*
 * MD5 of a text (UTF-8) or of a file's bytes, as 32 lower-case hex digits.
 */
package oms.mmc.codec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import oms.mmc.hash.HashUtil;

public class Md5Util {

    /**
     * Hashes the UTF-8 bytes of the text and gives the same hex form as HashUtil.
     */
    public static String md5(String text) {
        return HashUtil.toHexDigest(text.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Reads the file in 8 KB chunks, so a large file never has to fit in memory; returns null if
     * the file cannot be opened or read, and closes the stream in every case.
     */
    public static String md5(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            // Two lower-case hex digits per byte, 32 in all for MD5.
            return HashUtil.toHex(md.digest());
        } catch (IOException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
