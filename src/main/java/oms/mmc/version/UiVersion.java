package oms.mmc.version;

/**
 * 切换UI的策略，对应不同的产品，以及运营的切换
 */
public class UiVersion extends BaseVersion {
}
