/*
 * Callback through which a screen asks its host to start payment for an item position.
 */
package oms.mmc.app.eightcharacters.listener;

public interface PayListener {
	void onPayRequested(int itemPosition);
}
