/*
 * Builds fixed paths, once, when the interface loads: an "Immortal" directory on external storage
 * with "share" and ".log" subdirectories.
 */
package oms.mmc.util;

import android.os.Environment;

import java.io.File;

public interface AppConfig {
	public static final String appDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Immortal";
    public static final String shareDir = appDir + File.separator + "share";
	
    public static final String logDir = appDir + File.separator + ".log";
}
