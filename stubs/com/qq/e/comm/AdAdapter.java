/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.AdAdapter, which no registry serves: the SDK's bridge
 * object for an ad context; nothing in the app calls into it.
 */
package com.qq.e.comm;

public class AdAdapter {
	public AdAdapter(AdContext adContext) {
	}
}
