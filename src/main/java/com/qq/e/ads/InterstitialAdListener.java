package com.qq.e.ads;

/**
 * 插屏广告回调事件
 * 
 */
public interface InterstitialAdListener {

	/** 插屏广告图片接收完成时的回调方法 */
	public void onShow();

	/** 插屏广告关闭的回调方法 */
	public void onClose();
}
