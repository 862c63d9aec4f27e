/*
 * Single-method callback that hands back one result string, named dataMd5.
 */
package oms.mmc.app.eightcharacters.listener;

public interface SyncResultListener {
	void onResult(String dataMd5);
}
