/*
 * Runnable that passes its stored context to StatsCleaner.cleanStaleRecords on whatever thread
 * runs it.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

/**
 * 
 * 清理任务
 *
 */
final class CleanTask implements Runnable {
	final Context context;

	CleanTask(Context c) {
		this.context = c;
	}

	@Override
	public void run() {
		StatsCleaner.cleanStaleRecords(context);
	}
}
