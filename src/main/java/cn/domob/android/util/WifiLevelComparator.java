/*
 * Orders Wi-Fi scan results strongest signal first, so for levels -40 and -70, -40 sorts before
 * -70. Arguments must be ScanResult, or compare throws ClassCastException.
 */
package cn.domob.android.util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

final class WifiLevelComparator implements Comparator {
	public int compareLevel(ScanResult sr1, ScanResult sr2) {
		int res = 0;
		int level1 = sr1.level;
		int level2 = sr2.level;
		int diff = level2 - level1;
		if (diff > 0) {
			res = 1;
		} else if (diff < 0) {
			res = -1;
		}
		return res;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareLevel((ScanResult) o1, (ScanResult) o2);
	}
}
