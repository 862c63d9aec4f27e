/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.DeviceInfo, which no registry serves: only the type that
 * AdManager.getDeviceInfo names.
 */
package com.qq.e.ads;

class DeviceInfo {
}
