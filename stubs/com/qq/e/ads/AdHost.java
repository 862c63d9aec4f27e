/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.AdHost, which no registry serves: only the type that
 * AdManager.getHost names.
 */
package com.qq.e.ads;

interface AdHost {
}
