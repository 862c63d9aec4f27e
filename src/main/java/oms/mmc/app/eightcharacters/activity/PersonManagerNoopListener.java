/*
 * Keeps a PersonManagerActivity reference, but onClick returns at once, so a view using it takes
 * taps and does nothing.
 */
package oms.mmc.app.eightcharacters.activity;

import android.view.View;

/**
 * 什么都不做的监听器
 */
class PersonManagerNoopListener implements View.OnClickListener {

	final PersonManagerActivity activity;

	PersonManagerNoopListener(PersonManagerActivity personManagerActivity) {
		activity = personManagerActivity;
	}

	@Override
	public void onClick(View v) {
	}
}
