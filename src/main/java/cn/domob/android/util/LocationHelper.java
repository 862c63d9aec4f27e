/*
 * Static helpers for cell and location data: most calls fetch the CellMonitor singleton and return
 * its value, while getCellInfo queries TelephonyManager directly for cell identity and operator
 * codes. No state is kept here beyond the shared logger.
 */
package cn.domob.android.util;

import android.content.Context;
import android.location.Location;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

public class LocationHelper{
	static Logger log = new Logger(LocationHelper.class.getSimpleName());

	public static int getCellType(){
		CellMonitor cellMon = CellMonitor.getInstance();
		return cellMon.getCellType();
	}
	
	public static String getLocationInfo(Context context){
		CellMonitor cellMon = CellMonitor.getInstance();
		Location lo = cellMon.getLocation(context);
		if(lo != null){
			return cellMon.locationToString(lo);
		}
		return null;
	}
	
	public static int getSignalLevel(){
		CellMonitor cellMon = CellMonitor.getInstance();
		return cellMon.getSignalLevel();
	}
	
	/**
	 * Returns {cell id, area code, MCC, MNC} as strings, each left at "-1" if it can't be read;
	 * without coarse or fine location permission nothing is queried and all four stay "-1".
	 */
	public static String[] getCellInfo(Context context){
		log.verboseTagged(DeviceUtils.class.getSimpleName(), "getLocationBasedService");
		String[] ret = new String[]{"-1","-1","-1","-1"};
		int cid=-1;
		int lac=-1;
		int mnc=-1;
		int mcc=-1;
		if(PermissionUtils.hasPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)||
				PermissionUtils.hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)){
			try {
				TelephonyManager tManager = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (tManager != null) {	
					log.verboseTagged(DeviceUtils.class.getSimpleName(), "tManager is not null");	
					log.verboseTagged(DeviceUtils.class.getSimpleName(), "Network Operator: " + tManager.getNetworkOperator());
					int phoneType = tManager.getPhoneType();
					CellLocation cellLoc=tManager.getCellLocation();
					if(cellLoc !=null){
						// GSM supplies cell id and LAC, and CDMA supplies base station id and
						// network id, for the same two slots; a failed cast goes to the catch with
						// all slots still "-1".
						switch (phoneType) {
						case TelephonyManager.PHONE_TYPE_GSM:
							GsmCellLocation gsmCellLoc = (GsmCellLocation)cellLoc;
							if (gsmCellLoc != null) {
								cid=gsmCellLoc.getCid();
								lac=gsmCellLoc.getLac();
							}
							break;
						case TelephonyManager.PHONE_TYPE_CDMA:
							CdmaCellLocation cdmaCellLoc = (CdmaCellLocation)cellLoc;
							if (cdmaCellLoc != null) {
								cid=cdmaCellLoc.getBaseStationId();
								lac=cdmaCellLoc.getNetworkId();
							}
							break;
						default:
							log.debug("无法获取基站信息");
						}
						
						// Reached for other phone types too, where cid and lac remain -1.
						ret[0] = String.valueOf(cid);
						ret[1] = String.valueOf(lac);
					}

					// For operator "46000", mcc is 460 and mnc is 0, stored as "460" and "0"
					// because the int round trip drops leading zeros; non-digit text throws into
					// the catch, leaving slots 2 and 3 at "-1".
					if (tManager.getNetworkOperator() != null&&tManager.getNetworkOperator().length()>=5) {
						mcc = Integer.valueOf(tManager.getNetworkOperator().substring(0,3));
						mnc=Integer.valueOf(tManager.getNetworkOperator().substring(3));
						ret[2] = String.valueOf(mcc);
						ret[3] = String.valueOf(mnc);
					}
				}
			}catch (Exception e) {
				log.logException(e);
			}
		} else{
			log.warn("No permission to access locationBaseInfo");
		}
		
		return ret;
	}
	
	public static int getNetworkCode(){
		CellMonitor cellMon = CellMonitor.getInstance();
		return cellMon.getNetworkCode();
	}
	
	/**
	 * 获取getLocationTime
	 */
	public static long getLocationTime(){
		CellMonitor cellMon = CellMonitor.getInstance();
		return cellMon.getLocationTime();
	}
}
