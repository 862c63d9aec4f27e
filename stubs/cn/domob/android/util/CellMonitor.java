/*
 * Stand-in for the Domob SDK's cn.domob.android.util.CellMonitor, which no registry serves. The SDK's
 * monitor follows cell and location changes; this one reads them when getLocation is called: the
 * last known network location (when the app may), the phone and network type, and the signal level.
 * Until then, and for what can't be read, the values stay -1.
 */
package cn.domob.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class CellMonitor {
	private static CellMonitor instance;
	private int cellType = -1;
	private int signalLevel = -1;
	private int networkCode = -1;
	private long locationTime = -1;

	public static synchronized CellMonitor getInstance() {
		if (instance == null) {
			instance = new CellMonitor();
		}
		return instance;
	}

	public Location getLocation(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (tm != null) {
			cellType = tm.getPhoneType();
			try {
				networkCode = tm.getNetworkType();
				SignalStrength strength = tm.getSignalStrength();
				signalLevel = strength == null ? -1 : strength.getLevel();
			} catch (RuntimeException e) {
				// no phone state permission
			}
		}
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (location != null) {
				locationTime = location.getTime();
			}
			return location;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** "latitude,longitude,accuracy". */
	public String locationToString(Location location) {
		return location.getLatitude() + "," + location.getLongitude() + "," + location.getAccuracy();
	}

	public int getCellType() {
		return cellType;
	}

	public int getSignalLevel() {
		return signalLevel;
	}

	public int getNetworkCode() {
		return networkCode;
	}

	public long getLocationTime() {
		return locationTime;
	}
}
