/*
 * Abstract pairing of a byte array with a separately stored length.
 */
package cn.domob.android.util;

abstract class DataBlock {
	public byte[] data;
	public int length;
}
