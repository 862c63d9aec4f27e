/*
 * RSA signing and verification over Base64 text. Keys are held as code-point arrays that
 * intsToString turns into Base64 strings, which signWithKey and verifyWithKey decode into PKCS#8
 * private or X.509 public keys. Neither method throws: failures are logged and give null or false,
 * which parseOrderId treats as an unverified reply.
 */
package oms.mmc.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import oms.mmc.codec.Base64Codec;
import oms.mmc.util.Log2;

public class RsaUtil {

    public static String getPrivateKey() {
        return intsToString(new int[] { });
    }

    public static String getPublicKey() {
        return intsToString(new int[] { });
    }

    public static String sign(String content) {
        return signWithKey(content, getPrivateKey());
    }

    public static String signWithKey(String content, String fullKey) {
        String signature = null;
        try {
            // fullKey must be Base64 of a PKCS#8 encoding; the result is the Base64 of the
            // signature bytes.
            byte[] encodedKey = Base64Codec.decode(fullKey);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            Signature sig = Signature.getInstance("");
            sig.initSign(privateKey);
            sig.update(content.getBytes(""));
            byte[] data = sig.sign();
            signature = Base64Codec.encode(data);
        } catch (Exception e) {
            Log2.warn(e.getMessage(), e);
        }
        return signature;
    }

    public static boolean verify(String content, String signContent) {
        return verifyWithKey(content, signContent, getPublicKey());
    }

    /**
     * Returns true only when every step succeeds and the signature matches; a malformed key, bad
     * Base64 or a wrong signature all give false.
     */
    public static boolean verifyWithKey(String content, String signContent, String fullKey) {
        boolean ok = false;
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            byte[] encodedBytes = Base64Codec.decode(fullKey);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedBytes);
            PublicKey publicKey = factory.generatePublic(keySpec);
            Signature sig = Signature.getInstance("");
            sig.initVerify(publicKey);
            sig.update(content.getBytes(""));
            byte[] data = Base64Codec.decode(signContent);
            ok = sig.verify(data);
        } catch (Exception e) {
            Log2.warn(e.getMessage(), e);
        }
        return ok;
    }

    // Builds a string from an array of character code points
    public static String intsToString(int[] values) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 16 bits, so values above 0xFFFF wrap; for example, {72, 105}
            // yields "Hi".
            char ch = (char) values[i];
            str.append(ch);
        }
        return str.toString();
    }

}
