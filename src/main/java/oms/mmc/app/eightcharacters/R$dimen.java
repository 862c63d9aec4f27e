package oms.mmc.app.eightcharacters;

public final class R$dimen {
    public static final int eightcharacters_textsize_10 = 2131165188;
    public static final int eightcharacters_textsize_12 = 2131165189;
    public static final int eightcharacters_textsize_14 = 2131165190;
    public static final int eightcharacters_textsize_16 = 2131165191;
    public static final int eightcharacters_textsize_18 = 2131165192;
    public static final int eightcharacters_textsize_20 = 2131165193;
    public static final int eightcharacters_textsize_22 = 2131165194;
    public static final int eightcharacters_textsize_24 = 2131165195;
    public static final int eightcharacters_textsize_26 = 2131165196;
    public static final int eightcharacters_textsize_28 = 2131165197;
    public static final int eightcharacters_textsize_30 = 2131165198;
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
