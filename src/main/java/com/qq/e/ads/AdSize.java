/*
 * Describes an ad's width, height and type string, and BANNER and MEDIUM_BANNER are fixed sizes
 * that share the type "mb".
 */
package com.qq.e.ads;

/**
 * 广告尺寸
 * 
 */
public class AdSize {

	/** 支持 320x50 */
	public static final AdSize BANNER = new AdSize(320, 50, "mb");

	/** 支持 220x120 */
	public static final AdSize MEDIUM_BANNER = new AdSize(220, 120, "mb");

	/** 默认广告尺寸 */
	public static final AdSize DEFAULT = new AdSize((byte) 0);

	private int width;
	private int height;
	private String type;

	public AdSize() {
	}

	/**
	 * Sets no fields, so DEFAULT has width and height 0 and a null type.
	 */
	private AdSize(byte unused) {
	}

	public AdSize(int width, int height, String type) {
		this.width = width;
		this.height = height;
		this.type = type;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final String getType() {
		return type;
	}
}
