/*
 * Plain holder of two flag sets; both stay zero until assigned.
 */
package oms.mmc.push;

/**
 * action的aty_attr属性：if为Intent的flags，pf为PendingIntent的flags
 */
public class AtyAttr {
	public int if_;
	public int pf_;
}
