/*
 * Callback that reports only whether an operation succeeded, as a boolean.
 */
package oms.mmc.pay.gmpay;

public abstract interface BooleanResultListener {
	public abstract void onResult(boolean success);
}
