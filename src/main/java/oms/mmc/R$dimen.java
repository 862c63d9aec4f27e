package oms.mmc;

public final class R$dimen {
    public static final int oms_mmc_ad_heigh = 2131165184;
    public static final int oms_mmc_dp0 = 2131165199;
    public static final int oms_mmc_dp1 = 2131165200;
    public static final int oms_mmc_dp20 = 2131165201;
    public static final int oms_mmc_dp25 = 2131165202;
    public static final int oms_mmc_dp30 = 2131165203;
    public static final int oms_mmc_dp35 = 2131165204;
    public static final int oms_mmc_dp40 = 2131165205;
    public static final int oms_mmc_dp45 = 2131165206;
    public static final int oms_mmc_dp50 = 2131165207;
    public static final int oms_mmc_index_text_size = 2131165208;
    public static final int oms_mmc_large = 2131165209;
    public static final int oms_mmc_lunar_date_font_size = 2131165185;
    public static final int oms_mmc_media = 2131165210;
    public static final int oms_mmc_multi_pay_dialog_margin_left = 2131165186;
    public static final int oms_mmc_multi_pay_dialog_margin_top = 2131165187;
    public static final int oms_mmc_small = 2131165211;
    public static final int oms_mmc_xlarge = 2131165212;
    public static final int oms_mmc_xxlarge = 2131165213;
}
