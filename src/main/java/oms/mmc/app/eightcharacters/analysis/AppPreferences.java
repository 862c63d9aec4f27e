/*
 * Reads and writes three values in the private SharedPreferences file "dade_data": a last
 * notification time, a default person id and a local push switch. Each call opens the file again
 * by name, so no state is held between calls. Setters use commit, so the write is finished before
 * they return. Keys that were never stored read as -1, null and false.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

	public static long getLastNotifyTime(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		return sp.getLong("last_notify_time", -1);
	}
	
	public static void setLastNotifyTime(Context ctx, long time){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		sp.edit().putLong("last_notify_time", time).commit();
	}
	
	public static void setDefaultPersonId(Context ctx, String uid){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		sp.edit().putString("default_person_id", uid).commit();
	}
	
	public static void setLocalPushEnable(Context ctx, boolean enable){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		sp.edit().putBoolean("local_push_enable", enable).commit();
	}
	
	public static String getDefaultPersonId(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		return sp.getString("default_person_id", null);
	}
	
	public static boolean isLocalPushEnable(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences("dade_data", Context.MODE_PRIVATE);
		return sp.getBoolean("local_push_enable", false);
	}
}
