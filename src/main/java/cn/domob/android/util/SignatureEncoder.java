/*
 * Builds a request signature from the User-Agent, the MRAID version and the bundle id, plus a
 * millisecond timestamp and a random nonce. buildSignature packs ten bytes and takes their MD5. It
 * then overwrites the first four digest bytes with epoch seconds XOR nonce, XORs that word over
 * the rest, and hex-encodes the result after a version prefix.
 */
package cn.domob.android.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public final class SignatureEncoder {

	private static Logger log = new Logger(SignatureEncoder.class.getSimpleName());
	private static String VERSION_PREFIX = "01";

	/**
	 * 从传入的位置开始获取byte，如果没有则返回0
	 */
	private static byte getByte(int i, byte[] a) {
		if (i >= a.length) {
			return 0;
		} else {
			return a[i];
		}
	}

	/**
	 * 生成signature信息
	 * 
	 * @param ua
	 *            represents User-Agent
	 * @param mraidVer
	 *            represents mraid version
	 * @param bundleid
	 *            represents activity info
	 */
	public static SignResult buildSignature(String ua, String mraidVer, String bundleid) {
		SignResult sig = new SignResult();
		try {
			byte[] encodeUA = ua.getBytes("UTF-8");
			byte[] encodemraidVer = mraidVer.getBytes("UTF-8");
			byte[] encodeBundleID = bundleid.getBytes("UTF-8");

			byte[] now = new byte[10];

			// 从ua字符串末尾取出4个byte，放到now数组第0到第3个位置
			int index = 3;
			// Copies the last four UA bytes, in order, into now[0..3]; ua must encode to at least
			// four bytes, or the index goes negative.
			for (int i = encodeUA.length - 1; i >= encodeUA.length - 4; i--) {
				now[index] = encodeUA[i];
				index--;
			}

			// 取mraid字符串的长度，分为高低两个byte，放到now的第4和第5个位置
			int length = encodemraidVer.length;
			// Stored big-endian; for example, a length of 3 gives now[4]=0 and now[5]=3.
			now[4] = (byte) ((length & 0xff00) >> 8);
			now[5] = (byte) (length & 0xff);

			byte[] tDigest = xorAdd(encodeBundleID, now);

			// 计算tDigest的MD5值
			byte[] digest4 = md5(new String(tDigest));

			// 获取当前时间戳，转成String类型放到SignResult的timstamp中
			long current = System.currentTimeMillis();
			sig.setTimestamp(String.valueOf(current));

			// 生成随机的int值，并转成String类型放到SignResult的nonce中
			int nonceInt = (int) (Math.random() * 2.147483647E09);
			sig.setNonce(String.valueOf(nonceInt));

			// 生成decryptor，用于生成SignResult的signature值
			String decrypt = String.valueOf((int) (current / 1000));
			// mixBytes never changes digest4[0..3], so hex characters 2 to 9 of the signature
			// carry this value.
			int decryptInt = (Integer.valueOf(decrypt)) ^ nonceInt;

			// 将decryptInt值放到digest4的3，2，1，0位置
			byte[] decryptBytesValue = intToByte(decryptInt);
			// intToByte is little-endian, so writing to 3 - i stores decryptInt big-endian in
			// digest4[0..3], replacing the first four MD5 bytes.
			for (int i = 0; i < decryptBytesValue.length; i++) {
				digest4[3 - i] = decryptBytesValue[i];
			}

			byte[] value = mixBytes(digest4);
			String hex = toUpperHexString1(value);
			sig.setSignature(VERSION_PREFIX + hex);
		} catch (UnsupportedEncodingException e) {
			log.logException(e);
		}
		return sig;
	}

	/**
	 * 从第4个byte起，每4个byte与a的前4个byte进行异或
	 * 
	 * @return 异或后的a
	 */
	private static byte[] mixBytes(byte[] a) {
		// For a 16-byte MD5 digest, i runs 4, 8, 12, so bytes 4 to 15 are each XORed with the
		// matching byte of a[0..3].
		for (int i = 4; i <= a.length - 4; i += 4) {
			for (int j = 3; j >= 0; j--) {
				a[i + 3 - j] = (byte) (a[3 - j] ^ getByte(i + 3 - j, a));
			}
		}
		return a;
	}

	/**
	 * 将a按每4个byte分组，依次异或到array的第6到第9个位置
	 * 
	 * @return 异或后的array
	 */
	private static byte[] xorAdd(byte[] a, byte[] array) {

		// array[6+k] becomes a[k] ^ a[k+4] ^ a[k+8] ..., with missing bytes read as 0; for
		// example, "abcde" gives 'a'^'e', 'b', 'c', 'd'. An empty a leaves array[6..9] at 0.
		for (int i = 3; i < a.length + 3; i += 4) {
			if (i < 4) {
				for (int j = 3; j >= 0; j--) {
					array[9 - j] = getByte(i - j, a);
				}
			} else {
				for (int j = 3; j >= 0; j--) {
					array[9 - j] = ((byte) (array[9 - j] ^ getByte(i - j, a)));
				}
			}
		}

		return array;
	}

	/**
	 * 将byte数组转成16进制，并返回大写形式
	 * 
	 * @param a
	 *            计算hex的byte[]
	 * @return 大写的16进制字符串
	 */
	private static String toUpperHexString1(byte[] a) {
		StringBuilder v = new StringBuilder("");
		String t;
		for (int i = 0; i < a.length; i++) {
			// Masking with 0xFF keeps negative bytes positive, and single digits are padded, so 10
			// becomes "0a" and -1 becomes "ff".
			t = Integer.toHexString(a[i] & 0xFF);
			if (t.length() == 1) {
				t = "0" + t;
			}
			v.append(t);
		}
		return v.toString().toUpperCase().trim();
	}

	/**
	 * 对s进行md5算法，返回digest byte[]
	 */
	private static byte[] md5(String s) {
		if (null == s || 0 == s.length()) {
			return null;
		}
		byte[] digest = null;
		try {
			MessageDigest md5;
			md5 = MessageDigest.getInstance("MD5");
			md5.reset();
			md5.update(s.getBytes("UTF-8"));
			digest = md5.digest();
		} catch (Exception e) {}

		return digest;
	}

	/**
	 * 将int转成byte[]
	 */
	private static byte[] intToByte(int i) {
		byte[] targets = new byte[4];
		targets[0] = (byte) (i & 0xFF);
		targets[1] = (byte) ((i & 0xFF00) >> 8);
		targets[2] = (byte) ((i & 0xFF0000) >> 16);
		targets[3] = (byte) ((i & 0xFF000000) >> 24);
		return targets;
	}
}
