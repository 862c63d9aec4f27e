/*
 * Stand-in for the GDT ad SDK's com.qq.e.comm.DownloadService, which no registry serves: the service
 * the interstitial checks is declared; it downloads nothing and accepts no binding.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
