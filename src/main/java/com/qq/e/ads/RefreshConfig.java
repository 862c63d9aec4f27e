/*
 * Holds a banner refresh switch and an interval that is given in seconds and kept in milliseconds.
 */
package com.qq.e.ads;

public class RefreshConfig {
	private int timeoutMillis = 30000;
	private boolean enabled;
	private boolean ready = false;

	/**
	 * 返回刷新的间隔，单位：毫秒
	 */
	public int getTimeout() {
		return timeoutMillis;
	}

	/**
	 * 设置刷新的间隔，单位：秒
	 */
	public void setTimeout(int timeout) {
		// Clamps the value to 30–120 seconds but keeps 0, so 10 becomes 30000 ms, 200 becomes
		// 120000 ms and 0 stays 0.
		if (timeout < 30 && timeout != 0) {
			timeout = 30;
		} else if (timeout > 120) {
			timeout = 120;
		}
		this.timeoutMillis = timeout * 1000;
	}

	/**
	 * 设置横幅广告的刷新开关
	 * 
	 * @param enabled
	 *            true：开启刷新，false：关闭刷新
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * 获取刷新开关的状态
	 * 
	 * @return 开关状态
	 */
	public boolean isEnabled() {
		return enabled;
	}
}
