package oms.mmc;

public final class R$anim {
    public static final int oms_mmc_popup_in = 2130968576;
    public static final int oms_mmc_popup_out = 2130968577;
}
