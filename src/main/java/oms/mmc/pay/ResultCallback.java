/*
 * Single-method callback through which an operation hands back its result of type T.
 */
package oms.mmc.pay;

public interface ResultCallback<T> {
	void onResult(T result);
}
