package oms.mmc.push.adapter;

/**
 * 本应用默认的推送适配器（RemindReceiver未配置pushAdapter时使用）：Google Play版
 */
public class MyPushAdapter extends GMPushAdapter {
}
