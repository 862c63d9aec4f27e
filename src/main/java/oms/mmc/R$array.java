package oms.mmc;

public final class R$array {
    public static final int oms_mmc_animals = 2131296309;
    public static final int oms_mmc_calendar_month = 2131296311;
    public static final int oms_mmc_date_type = 2131296312;
    public static final int oms_mmc_di_zhi = 2131296313;
    public static final int oms_mmc_jieqi = 2131296315;
    public static final int oms_mmc_leap_month = 2131296316;
    public static final int oms_mmc_lunar_day = 2131296317;
    public static final int oms_mmc_lunar_month = 2131296318;
    public static final int oms_mmc_nannu = 2131296319;
    public static final int oms_mmc_nayin_wuxing = 2131296320;
    public static final int oms_mmc_rigan_wuxing = 2131296321;
    public static final int oms_mmc_rizhi_wuxing = 2131296322;
    public static final int oms_mmc_shishen = 2131296323;
    public static final int oms_mmc_tian_gan = 2131296334;
    public static final int oms_mmc_time = 2131296335;
    public static final int oms_mmc_time2 = 2131296336;
    public static final int oms_mmc_yinyang = 2131296339;
    public static final int pref_example_list_titles = 2131296342;
    public static final int pref_example_list_values = 2131296343;
    public static final int pref_sync_frequency_titles = 2131296344;
    public static final int pref_sync_frequency_values = 2131296345;
}
