package oms.mmc.fortunetelling.gmpay.eightcharacters.tzw;

public final class R {
public static final class array {
    public static final int pref_example_list_titles=0x7f090056;
    public static final int pref_example_list_values=0x7f090057;
    public static final int pref_sync_frequency_titles=0x7f090058;
    public static final int pref_sync_frequency_values=0x7f090059;
    public static final int oms_mmc_bazi_kongwang=0x7f090036;
    public static final int oms_mmc_shishen=0x7f090043;
    public static final int oms_mmc_zhishen=0x7f090055;
    public static final int oms_mmc_nayin_wuxing=0x7f090040;
    public static final int oms_mmc_tian_gan=0x7f09004e;
    public static final int oms_mmc_di_zhi=0x7f090039;
    public static final int oms_mmc_wuxing=0x7f090051;
    public static final int oms_mmc_yinyang=0x7f090053;
    public static final int oms_mmc_calendar_month=0x7f090037;
    public static final int oms_mmc_jieqi=0x7f09003b;
    public static final int oms_mmc_lunar_day=0x7f09003d;
    public static final int oms_mmc_shishen_jieshuo_simple=0x7f09004b;
    public static final int oms_mmc_shishen_jieshuo_exhaustive=0x7f090044;
    public static final int oms_mmc_shishen_jieshuo_ganzhi_lunming=0x7f090045;
    public static final int oms_mmc_shishen_jieshuo_niangan=0x7f090046;
    public static final int oms_mmc_shishen_jieshuo_nianzhi=0x7f090047;
    public static final int oms_mmc_shishen_jieshuo_yuegan=0x7f09004c;
    public static final int oms_mmc_shishen_jieshuo_yuezhi=0x7f09004d;
    public static final int oms_mmc_shishen_jieshuo_rizhi=0x7f090048;
    public static final int oms_mmc_shishen_jieshuo_shigan=0x7f090049;
    public static final int oms_mmc_shishen_jieshuo_shizhi=0x7f09004a;
    public static final int oms_mmc_nannu=0x7f09003f;
    public static final int oms_mmc_rizhi_wuxing=0x7f090042;
    public static final int oms_mmc_rigan_wuxing=0x7f090041;
    public static final int oms_mmc_animals=0x7f090035;
    public static final int oms_mmc_time=0x7f09004f;
    public static final int oms_mmc_time2=0x7f090050;
    public static final int oms_mmc_date_type=0x7f090038;
    public static final int oms_mmc_leap_month=0x7f09003c;
    public static final int eightcharacters_day_of_week=0x7f09001e;
    public static final int oms_mmc_xingge_fenxi=0x7f090052;
    public static final int oms_mmc_zanggan=0x7f090054;
    public static final int eightcharacter_bazi_day_kaiyun=0x7f090000;
    public static final int eightcharacters_bazi_wangxiangxiuqiusi_wuxing=0x7f09001a;
    public static final int eightcharacter_bazi_wuxing_huo=0x7f090001;
    public static final int eightcharacter_bazi_wuxing_jing=0x7f090002;
    public static final int eightcharacters_bazi_wuxing_mu=0x7f09001b;
    public static final int eightcharacter_bazi_wuxing_shui=0x7f090003;
    public static final int eightcharacter_bazi_wuxing_tu=0x7f090004;
    public static final int oms_mmc_lunar_month=0x7f09003e;
    public static final int oms_mmc_advantage_xingge_fenxi=0x7f090034;
    public static final int oms_mmc_disadvantage_xingge_fenxi=0x7f09003a;
    public static final int eightcharacters_bazi_introductions=0x7f090018;
    public static final int eightcharacters_bazi_minggong=0x7f090019;
    public static final int eightcharacters_shangpin_2014_yuncheng=0x7f090027;
    public static final int eightcharacters_0_2014_yuncheng=0x7f09000b;
    public static final int eightcharacters_1_2014_yuncheng=0x7f09000e;
    public static final int eightcharacters_2_2014_yuncheng=0x7f09000f;
    public static final int eightcharacters_3_2014_yuncheng=0x7f090010;
    public static final int eightcharacters_4_2014_yuncheng=0x7f090011;
    public static final int eightcharacters_5_2014_yuncheng=0x7f090012;
    public static final int eightcharacters_6_2014_yuncheng=0x7f090013;
    public static final int eightcharacters_7_2014_yuncheng=0x7f090014;
    public static final int eightcharacters_8_2014_yuncheng=0x7f090015;
    public static final int eightcharacters_9_2014_yuncheng=0x7f090016;
    public static final int eightcharacters_10_2014_yuncheng=0x7f09000c;
    public static final int eightcharacters_11_2014_yuncheng=0x7f09000d;
    public static final int eightcharacters_yunshi_duanping=0x7f090031;
    public static final int eightcharacters_yunshi_fangwei=0x7f090032;
    public static final int eightcharacters_yunshi_mascot=0x7f090033;
    public static final int eightcharacters_day_hour=0x7f09001c;
    public static final int eightcharacters_day_minute=0x7f09001d;
    public static final int eightcharacters_pay_item_title_bazipaipan=0x7f090025;
    public static final int eightcharacters_spinner_item_of_sex=0x7f09002a;
    public static final int eightcharacters_item_of_2014yuncheng=0x7f090022;
    public static final int eightcharacters_baochi_jiankangs=0x7f090017;
    public static final int eightcharacters_dishis=0x7f09001f;
    public static final int eightcharacters_yifa_zhengzhuangs=0x7f09002f;
    public static final int eightcharacters_yihuan_jibings=0x7f090030;
    public static final int eightcharacters_liunian_fenxi=0x7f090024;
    public static final int eightcharacters_shiye_fangxiang=0x7f090028;
    public static final int eightcharacters_shiye_yunshi=0x7f090029;
    public static final int eightcharacters_yi_ji_shixiang=0x7f09002e;
    public static final int eightcharacters_taohua_fenlei=0x7f09002b;
    public static final int eightcharacters_taohua_leixiang=0x7f09002c;
    public static final int eightcharacters_juzhu_fangweis=0x7f090023;
    public static final int eightcharacters_rigan_aiqing_fenxi=0x7f090026;
    public static final int eightcharacters_hunpei_jianyi_male=0x7f090021;
    public static final int eightcharacters_hunpei_jianyi_female=0x7f090020;
    public static final int eightcharacters_wuxing_hangye=0x7f09002d;
    public static final int eightcharacter_caiyun_xiantian=0x7f090009;
    public static final int eightcharacter_caiyun_zhuyi=0x7f09000a;
    public static final int eightcharacter_caiyun_tiangan_fangwei=0x7f090008;
    public static final int eightcharacter_caiyun_fenxi=0x7f090007;
    public static final int eightcharacter_bazi_xuetang_books=0x7f090006;
    public static final int eightcharacter_bazi_xuetang_book_introductions=0x7f090005;
}
public static final class dimen {
    public static final int oms_mmc_ad_heigh=0x7f070000;
    public static final int eightcharacters_textsize_10=0x7f070004;
    public static final int eightcharacters_textsize_12=0x7f070005;
    public static final int eightcharacters_textsize_14=0x7f070006;
    public static final int eightcharacters_textsize_16=0x7f070007;
    public static final int eightcharacters_textsize_18=0x7f070008;
    public static final int eightcharacters_textsize_20=0x7f070009;
    public static final int eightcharacters_textsize_22=0x7f07000a;
    public static final int eightcharacters_textsize_24=0x7f07000b;
    public static final int eightcharacters_textsize_26=0x7f07000c;
    public static final int eightcharacters_textsize_28=0x7f07000d;
    public static final int eightcharacters_textsize_30=0x7f07000e;
    public static final int oms_mmc_lunar_date_font_size=0x7f070001;
    public static final int oms_mmc_multi_pay_dialog_margin_left=0x7f070002;
    public static final int oms_mmc_multi_pay_dialog_margin_top=0x7f070003;
    public static final int oms_mmc_dp0=0x7f07000f;
    public static final int oms_mmc_dp1=0x7f070010;
    public static final int oms_mmc_dp20=0x7f070011;
    public static final int oms_mmc_dp25=0x7f070012;
    public static final int oms_mmc_dp30=0x7f070013;
    public static final int oms_mmc_dp35=0x7f070014;
    public static final int oms_mmc_dp40=0x7f070015;
    public static final int oms_mmc_dp45=0x7f070016;
    public static final int oms_mmc_dp50=0x7f070017;
    public static final int oms_mmc_index_text_size=0x7f070018;
    public static final int oms_mmc_large=0x7f070019;
    public static final int oms_mmc_media=0x7f07001a;
    public static final int oms_mmc_small=0x7f07001b;
    public static final int oms_mmc_xlarge=0x7f07001c;
    public static final int oms_mmc_xxlarge=0x7f07001d;
}
public static final class color {
    public static final int oms_mmc_huise=0x7f0b0032;
    public static final int eightcharacters_color_line=0x7f0b000f;
    public static final int eightcharacters_color_wood=0x7f0b0017;
    public static final int eightcharacters_color_water=0x7f0b0016;
    public static final int eightcharacters_color_fire=0x7f0b000d;
    public static final int eightcharacters_color_earth=0x7f0b000c;
    public static final int eightcharacters_color_gold=0x7f0b000e;
    public static final int eightcharacters_color_orange=0x7f0b0010;
    public static final int eightcharacters_color_title_main=0x7f0b0014;
    public static final int eightcharacters_color_text_yunshi=0x7f0b0013;
    public static final int eightcharacters_color_bg_yunshi=0x7f0b000b;
    public static final int eightcharacters_color_backgroud=0x7f0b000a;
    public static final int eightcharacters_color_top_title_backgroud=0x7f0b0015;
    public static final int eightcharacters_color_shangshangdeng=0x7f0b0012;
    public static final int eightcharacters_color_shangdeng=0x7f0b0011;
    public static final int eightcharacters_color_zhongdeng=0x7f0b001e;
    public static final int eightcharacters_color_xiadeng=0x7f0b0018;
    public static final int eightcharacters_color_xiaxiadeng=0x7f0b0019;
    public static final int eightcharacters_color_zhongxiadeng=0x7f0b001f;
    public static final int eightcharacters_color_yunshi_text_white=0x7f0b001d;
    public static final int eightcharacters_yunshi_red=0x7f0b0021;
    public static final int eightcharacters_yunshi_gray=0x7f0b0020;
    public static final int eightcharacters_color_yellow_light=0x7f0b001b;
    public static final int eightcharacters_color_yellow_deep=0x7f0b001a;
    public static final int eightcharacters_color_yunshi_score=0x7f0b001c;
    public static final int oms_mmc_red=0x7f0b003b;
    public static final int oms_mmc_orange=0x7f0b0038;
    public static final int oms_mmc_orange_light=0x7f0b0039;
    public static final int oms_mmc_green=0x7f0b0030;
    public static final int oms_mmc_dark_green=0x7f0b002e;
    public static final int oms_mmc_blue=0x7f0b0025;
    public static final int oms_mmc_white=0x7f0b003f;
    public static final int oms_mmc_light_blue_color=0x7f0b0033;
    public static final int oms_mmc_alpha_gray=0x7f0b0022;
    public static final int oms_mmc_white_board_bg=0x7f0b0040;
    public static final int oms_mmc_transparent=0x7f0b003d;
    public static final int oms_mmc_transparent_background=0x7f0b003e;
    public static final int oms_mmc_black_75_transparent=0x7f0b0024;
    public static final int oms_mmc_black=0x7f0b0023;
    public static final int oms_mmc_gray=0x7f0b002f;
    public static final int oms_mmc_dark_gray=0x7f0b002d;
    public static final int oms_mmc_ltgray=0x7f0b0036;
    public static final int oms_mmc_qianlan=0x7f0b003a;
    public static final int oms_mmc_link_color=0x7f0b0034;
    public static final int oms_mmc_list_divide_color=0x7f0b0035;
    public static final int oms_mmc_guide_background_color=0x7f0b0031;
    public static final int oms_mmc_search_hint=0x7f0b003c;
    public static final int oms_mmc_multidialog_title=0x7f0b0037;
    public static final int oms_mmc_color_bg_fenhong=0x7f0b0026;
    public static final int oms_mmc_color_line=0x7f0b0029;
    public static final int oms_mmc_color_mu=0x7f0b002a;
    public static final int oms_mmc_color_huo=0x7f0b0027;
    public static final int oms_mmc_color_tu=0x7f0b002c;
    public static final int oms_mmc_color_jin=0x7f0b0028;
    public static final int oms_mmc_color_shui=0x7f0b002b;
    public static final int wallet_bright_foreground_holo_dark=0x7f0b0042;
    public static final int wallet_bright_foreground_holo_light=0x7f0b0043;
    public static final int wallet_bright_foreground_disabled_holo_light=0x7f0b0041;
    public static final int wallet_dim_foreground_inverse_holo_dark=0x7f0b0047;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f0b0046;
    public static final int wallet_highlighted_text_holo_dark=0x7f0b0048;
    public static final int wallet_highlighted_text_holo_light=0x7f0b0049;
    public static final int wallet_link_text_light=0x7f0b004d;
    public static final int wallet_hint_foreground_holo_light=0x7f0b004b;
    public static final int wallet_hint_foreground_holo_dark=0x7f0b004a;
    public static final int wallet_holo_blue_light=0x7f0b004c;
    public static final int wallet_dim_foreground_holo_dark=0x7f0b0045;
    public static final int wallet_dim_foreground_disabled_holo_dark=0x7f0b0044;
    public static final int wallet_secondary_text_holo_dark=0x7f0b0053;
    public static final int wallet_primary_text_holo_light=0x7f0b0052;
    public static final int common_signin_btn_light_text_default=0x7f0b0006;
    public static final int common_signin_btn_light_text_pressed=0x7f0b0009;
    public static final int common_signin_btn_light_text_focused=0x7f0b0008;
    public static final int common_signin_btn_light_text_disabled=0x7f0b0007;
    public static final int common_signin_btn_dark_text_default=0x7f0b0001;
    public static final int common_signin_btn_dark_text_pressed=0x7f0b0004;
    public static final int common_signin_btn_dark_text_focused=0x7f0b0003;
    public static final int common_signin_btn_dark_text_disabled=0x7f0b0002;
    public static final int common_signin_btn_default_background=0x7f0b0005;
    public static final int common_signin_btn_text_dark=0x7f0b004e;
    public static final int common_signin_btn_text_light=0x7f0b004f;
    public static final int common_action_bar_splitter=0x7f0b0000;
    public static final int oms_mmc_pay_item_text=0x7f0b0051;
    public static final int eightcharacters_item_text_selector=0x7f0b0050;
}
public static final class attr {
    public static final int adSize=0x7f010000;
    public static final int adSizes=0x7f010001;
    public static final int adUnitId=0x7f010002;
    public static final int mode=0x7f010003;
    public static final int viewAbove=0x7f010004;
    public static final int viewBehind=0x7f010005;
    public static final int behindOffset=0x7f010006;
    public static final int behindWidth=0x7f010007;
    public static final int behindScrollScale=0x7f010008;
    public static final int touchModeAbove=0x7f010009;
    public static final int touchModeBehind=0x7f01000a;
    public static final int shadowDrawable=0x7f01000b;
    public static final int shadowWidth=0x7f01000c;
    public static final int fadeEnabled=0x7f01000d;
    public static final int fadeDegree=0x7f01000e;
    public static final int selectorEnabled=0x7f01000f;
    public static final int selectorDrawable=0x7f010010;
    public static final int autoload=0x7f010011;
    public static final int adapterViewBackground=0x7f010012;
    public static final int headerBackground=0x7f010013;
    public static final int headerTextColor=0x7f010014;
    public static final int refresh_mode=0x7f010015;
    public static final int mapType=0x7f010016;
    public static final int cameraBearing=0x7f010017;
    public static final int cameraTargetLat=0x7f010018;
    public static final int cameraTargetLng=0x7f010019;
    public static final int cameraTilt=0x7f01001a;
    public static final int cameraZoom=0x7f01001b;
    public static final int uiCompass=0x7f01001c;
    public static final int uiRotateGestures=0x7f01001d;
    public static final int uiScrollGestures=0x7f01001e;
    public static final int uiTiltGestures=0x7f01001f;
    public static final int uiZoomControls=0x7f010020;
    public static final int uiZoomGestures=0x7f010021;
    public static final int useViewLifecycle=0x7f010022;
    public static final int zOrderOnTop=0x7f010023;
    public static final int dialogTitleStyle=0x7f010024;
    public static final int dialogMessageTextStyle=0x7f010025;
    public static final int dialogButtonStyle=0x7f010026;
    public static final int flowActiveColor=0x7f010027;
    public static final int flowInactiveColor=0x7f010028;
    public static final int flowRadius=0x7f010029;
    public static final int flowSpacing=0x7f01002a;
    public static final int flowCentered=0x7f01002b;
    public static final int flowFadeOut=0x7f01002c;
    public static final int flowInactiveType=0x7f01002d;
    public static final int flowActiveType=0x7f01002e;
    public static final int font=0x7f01002f;
    public static final int gravity=0x7f010030;
    public static final int src=0x7f010031;
    public static final int key=0x7f010032;
    public static final int transitionDrawable=0x7f010033;
    public static final int transitionDrawableLength=0x7f010034;
    public static final int transitionTextColorUp=0x7f010035;
    public static final int transitionTextColorDown=0x7f010036;
    public static final int baseBackground=0x7f010037;
    public static final int topLayoutStyle=0x7f010038;
    public static final int topLayoutShadowStyle=0x7f010039;
    public static final int topLeftLayoutStyle=0x7f01003a;
    public static final int topRightLayoutStyle=0x7f01003b;
    public static final int topLeftButtonStyle=0x7f01003c;
    public static final int topRightButtonStyle=0x7f01003d;
    public static final int topTittleLayoutStyle=0x7f01003e;
    public static final int topTittleStyle=0x7f01003f;
    public static final int topItemPopupLayoutStyle=0x7f010040;
    public static final int bottomBarLayoutStyle=0x7f010041;
    public static final int bottomBarMoreLayoutStyle=0x7f010042;
    public static final int bottomItemButtonStyle=0x7f010043;
    public static final int bottomItemMoreButtonStyle=0x7f010044;
    public static final int flowClipPadding=0x7f010046;
    public static final int titlePadding=0x7f010045;
    public static final int flowSelectedColor=0x7f010047;
    public static final int flowSelectedBold=0x7f010048;
    public static final int flowSelectedSize=0x7f010049;
    public static final int flowTextColor=0x7f01004a;
    public static final int flowTextSize=0x7f01004b;
    public static final int flowFooterLineHeight=0x7f01004c;
    public static final int flowFooterColor=0x7f01004d;
    public static final int flowFooterTriangleHeight=0x7f01004e;
    public static final int flowCustomTypeface=0x7f01004f;
    public static final int updateDialogBackground=0x7f010050;
    public static final int updateDialogTitleTextViewStyle=0x7f010051;
    public static final int updateDialogChooseMarketTextViewStyle=0x7f010052;
    public static final int updateDialogDividerColor=0x7f010053;
    public static final int updateDialogConfirmButtonStyle=0x7f010054;
    public static final int updateDialogCancelButtonStyle=0x7f010055;
    public static final int updateDialogCloseButtonStyle=0x7f010056;
    public static final int updateDialogContentTextViewStyle=0x7f010057;
    public static final int updateDialogMarketTextViewStyle=0x7f010058;
    public static final int layout_horizontal_center=0x7f010059;
    public static final int layout_relative_top=0x7f01005a;
    public static final int layout_relative_bottom=0x7f01005b;
    public static final int layout_relative_left=0x7f01005c;
    public static final int layout_relative_right=0x7f01005d;
    public static final int layout_relative_height=0x7f01005e;
    public static final int layout_relative_width=0x7f01005f;
    public static final int appTheme=0x7f010060;
    public static final int environment=0x7f010061;
    public static final int fragmentStyle=0x7f010062;
    public static final int fragmentMode=0x7f010063;
    public static final int buyButtonHeight=0x7f010064;
    public static final int buyButtonWidth=0x7f010065;
    public static final int buyButtonText=0x7f010066;
    public static final int buyButtonAppearance=0x7f010067;
    public static final int maskedWalletDetailsTextAppearance=0x7f010068;
    public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010069;
    public static final int maskedWalletDetailsBackground=0x7f01006a;
    public static final int maskedWalletDetailsButtonTextAppearance=0x7f01006b;
    public static final int maskedWalletDetailsButtonBackground=0x7f01006c;
    public static final int maskedWalletDetailsLogoTextColor=0x7f01006d;
    public static final int maskedWalletDetailsLogoImageType=0x7f01006e;
}
public static final class anim {
    public static final int oms_mmc_popup_in=0x7f040000;
    public static final int oms_mmc_popup_out=0x7f040001;
}
public static final class id {
	public final static int action_settings = 0x7f0c024c;
	public final static int age_1_textView_xingtian_mingpan_graphic = 0x7f0c0196;
	public final static int age_1_textView_xingtian_mingpan_professional = 0x7f0c01ca;
	public final static int age_2_textView_xingtian_mingpan_graphic = 0x7f0c0198;
	public final static int age_2_textView_xingtian_mingpan_professional = 0x7f0c01cc;
	public final static int age_3_textView_xingtian_mingpan_graphic = 0x7f0c019a;
	public final static int age_3_textView_xingtian_mingpan_professional = 0x7f0c01ce;
	public final static int age_4_textView_xingtian_mingpan_graphic = 0x7f0c019c;
	public final static int age_4_textView_xingtian_mingpan_professional = 0x7f0c01d0;
	public final static int age_5_textView_xingtian_mingpan_graphic = 0x7f0c019e;
	public final static int age_5_textView_xingtian_mingpan_professional = 0x7f0c01d2;
	public final static int age_6_textView_xingtian_mingpan_graphic = 0x7f0c01a0;
	public final static int age_6_textView_xingtian_mingpan_professional = 0x7f0c01d4;
	public final static int age_7_textView_xingtian_mingpan_graphic = 0x7f0c01a2;
	public final static int age_7_textView_xingtian_mingpan_professional = 0x7f0c01d6;
	public final static int age_8_textView_xingtian_mingpan_graphic = 0x7f0c01a4;
	public final static int age_8_textView_xingtian_mingpan_professional = 0x7f0c01d8;
	public final static int aiqing_fenxi_textView_hunlian_jianyi = 0x7f0c00b6;
	public final static int baochi_jiankang_textView_jiankang_yangsheng = 0x7f0c00d1;
	public final static int bazi_1_textView_xiantian_mingpan_professional = 0x7f0c01b2;
	public final static int bazi_1_textView_xingtian_mingpan_graphic = 0x7f0c0171;
	public final static int bazi_2_textView_xiantian_mingpan_professional = 0x7f0c01b3;
	public final static int bazi_2_textView_xingtian_mingpan_graphic = 0x7f0c0172;
	public final static int bazi_3_textView_xiantian_mingpan_professional = 0x7f0c01b4;
	public final static int bazi_3_textView_xingtian_mingpan_graphic = 0x7f0c0173;
	public final static int bazi_4_textView_xiantian_mingpan_professional = 0x7f0c01b5;
	public final static int bazi_4_textView_xingtian_mingpan_graphic = 0x7f0c0174;
	public final static int bazi_minggong_layout_main = 0x7f0c00f2;
	public final static int bazi_mingjia_button_setting = 0x7f0c011d;
	public final static int bazi_xuetang_button_setting = 0x7f0c011c;
	public final static int bazi_xuetang_imageView_sliding_menu = 0x7f0c0151;
	public final static int bazi_xuetang_layout_bazi_minggong = 0x7f0c0045;
	public final static int bazi_xuetang_layout_dayun_liunian = 0x7f0c00b0;
	public final static int bazi_xuetang_layout_jiankang_yangsheng = 0x7f0c00d7;
	public final static int bazi_xuetang_layout_liunian_fenxi = 0x7f0c00ed;
	public final static int bazi_xuetang_layout_shishen_jieshuo = 0x7f0c0135;
	public final static int bazi_xuetang_layout_shiye_fenxi = 0x7f0c0143;
	public final static int bazi_xuetang_layout_sliding_menu = 0x7f0c0150;
	public final static int bazi_xuetang_layout_xingge_fenxi = 0x7f0c01df;
	public final static int bazi_xuetang_viewpager_bazi_xuetang = 0x7f0c0048;
	public final static int birthday_button_add_person = 0x7f0c003b;
	public final static int birthday_button_main = 0x7f0c00fc;
	public final static int bookName_textView_bazi_xuetang_item = 0x7f0c0049;
	public final static int book_now = 0x7f0c0021;
	public final static int book_page_text = 0x7f0c004d;
	public final static int book_progress_bar = 0x7f0c004f;
	public final static int book_progress_bar_zixun = 0x7f0c01eb;
	public final static int both = 0x7f0c0009;
	public final static int bottom = 0x7f0c0013;
	public final static int btn_colse = 0x7f0c021c;
	public final static int btn_goNewlingji = 0x7f0c021d;
	public final static int buyButton = 0x7f0c001d;
	public final static int buy_now = 0x7f0c0022;
	public final static int buy_with_google = 0x7f0c0023;
	public final static int caiwei_textView_jinri_yuncheng = 0x7f0c00de;
	public final static int caiyun_zhuangkuang_textView_2014yuncheng = 0x7f0c002d;
	public final static int center_horizontal = 0x7f0c0014;
	public final static int center_layout = 0x7f0c022b;
	public final static int center_vertical = 0x7f0c0015;
	public final static int change_view_button_xiantian_mingpan_graphic = 0x7f0c016b;
	public final static int change_view_button_xiantian_mingpan_professional = 0x7f0c01ac;
	public final static int checkBox1 = 0x7f0c021b;
	public final static int chongxuan_button_main = 0x7f0c00fd;
	public final static int chongxuan_button_sliding_menu = 0x7f0c014d;
	public final static int classic = 0x7f0c0024;
	public final static int clear_button_add_person = 0x7f0c003e;
	public final static int close_button = 0x7f0c020c;
	public final static int close_button_bazi_introduction = 0x7f0c003f;
	public final static int content_introduction_textView_zixun = 0x7f0c01ea;
	public final static int content_textView_bazi_introduction = 0x7f0c0040;
	public final static int content_textView_zixun = 0x7f0c01e7;
	public final static int datePicker = 0x7f0c0204;
	public final static int date_text = 0x7f0c020e;
	public final static int date_text_time_item = 0x7f0c015c;
	public final static int day = 0x7f0c0203;
	public final static int dayun_1_layout_dayun_liunian = 0x7f0c006f;
	public final static int dayun_1_textView_xingtian_mingpan_graphic = 0x7f0c0197;
	public final static int dayun_1_textView_xingtian_mingpan_professional = 0x7f0c01cb;
	public final static int dayun_2_layout_dayun_liunian = 0x7f0c0072;
	public final static int dayun_2_textView_xingtian_mingpan_graphic = 0x7f0c0199;
	public final static int dayun_2_textView_xingtian_mingpan_professional = 0x7f0c01cd;
	public final static int dayun_3_layout_dayun_liunian = 0x7f0c0075;
	public final static int dayun_3_textView_xingtian_mingpan_graphic = 0x7f0c019b;
	public final static int dayun_3_textView_xingtian_mingpan_professional = 0x7f0c01cf;
	public final static int dayun_4_layout_dayun_liunian = 0x7f0c0078;
	public final static int dayun_4_textView_xingtian_mingpan_graphic = 0x7f0c019d;
	public final static int dayun_4_textView_xingtian_mingpan_professional = 0x7f0c01d1;
	public final static int dayun_5_layout_dayun_liunian = 0x7f0c007b;
	public final static int dayun_5_textView_xingtian_mingpan_graphic = 0x7f0c019f;
	public final static int dayun_5_textView_xingtian_mingpan_professional = 0x7f0c01d3;
	public final static int dayun_6_layout_dayun_liunian = 0x7f0c007e;
	public final static int dayun_6_textView_xingtian_mingpan_graphic = 0x7f0c01a1;
	public final static int dayun_6_textView_xingtian_mingpan_professional = 0x7f0c01d5;
	public final static int dayun_7_layout_dayun_liunian = 0x7f0c0081;
	public final static int dayun_7_textView_xingtian_mingpan_graphic = 0x7f0c01a3;
	public final static int dayun_7_textView_xingtian_mingpan_professional = 0x7f0c01d7;
	public final static int dayun_8_layout_dayun_liunian = 0x7f0c0084;
	public final static int dayun_8_textView_xingtian_mingpan_graphic = 0x7f0c01a5;
	public final static int dayun_8_textView_xingtian_mingpan_professional = 0x7f0c01d9;
	public final static int dayun_age_1_textView_dayun_liunian = 0x7f0c0071;
	public final static int dayun_age_2_textView_dayun_liunian = 0x7f0c0074;
	public final static int dayun_age_3_textView_dayun_liunian = 0x7f0c0077;
	public final static int dayun_age_4_textView_dayun_liunian = 0x7f0c007a;
	public final static int dayun_age_5_textView_dayun_liunian = 0x7f0c007d;
	public final static int dayun_age_6_textView_dayun_liunian = 0x7f0c0080;
	public final static int dayun_age_7_textView_dayun_liunian = 0x7f0c0083;
	public final static int dayun_age_8_textView_dayun_liunian = 0x7f0c0086;
	public final static int dayun_liunian_layout_main = 0x7f0c00f0;
	public final static int dayun_year_1_textView_dayun_liunian = 0x7f0c0070;
	public final static int dayun_year_2_textView_dayun_liunian = 0x7f0c0073;
	public final static int dayun_year_3_textView_dayun_liunian = 0x7f0c0076;
	public final static int dayun_year_4_textView_dayun_liunian = 0x7f0c0079;
	public final static int dayun_year_5_textView_dayun_liunian = 0x7f0c007c;
	public final static int dayun_year_6_textView_dayun_liunian = 0x7f0c007f;
	public final static int dayun_year_7_textView_dayun_liunian = 0x7f0c0082;
	public final static int dayun_year_8_textView_dayun_liunian = 0x7f0c0085;
	public final static int diagrams_layout = 0x7f0c022c;
	public final static int dialog_checkbox = 0x7f0c01ed;
	public final static int dialog_message_text = 0x7f0c01ec;
	public final static int dishi_1_textView_xiantian_mingpan_professional = 0x7f0c01c2;
	public final static int dishi_1_textView_xingtian_mingpan_graphic = 0x7f0c0181;
	public final static int dishi_2_textView_xiantian_mingpan_professional = 0x7f0c01c3;
	public final static int dishi_2_textView_xingtian_mingpan_graphic = 0x7f0c0182;
	public final static int dishi_3_textView_xiantian_mingpan_professional = 0x7f0c01c4;
	public final static int dishi_3_textView_xingtian_mingpan_graphic = 0x7f0c0183;
	public final static int dishi_4_textView_xiantian_mingpan_professional = 0x7f0c01c5;
	public final static int dishi_4_textView_xingtian_mingpan_graphic = 0x7f0c0184;
	public final static int drawerlayou_main_id = 0x7f0c0146;
	public final static int earth_imageView_jiankang_yangsheng = 0x7f0c00cd;
	public final static int earth_progressBar_xingtian_mingpan_graphic = 0x7f0c018d;
	public final static int earth_progress_textView_xingtian_mingpan_graphic = 0x7f0c018e;
	public final static int eighcharachers_tv_pay = 0x7f0c0109;
	public final static int eightcharacters_caiyun_lock = 0x7f0c006c;
	public final static int eightcharacters_content_container = 0x7f0c005f;
	public final static int eightcharacters_hunlian = 0x7f0c0062;
	public final static int eightcharacters_jiankang = 0x7f0c0063;
	public final static int eightcharacters_kaiyun_fangfa = 0x7f0c00ea;
	public final static int eightcharacters_liunian_caiyun = 0x7f0c0069;
	public final static int eightcharacters_lonago_caiyun = 0x7f0c0067;
	public final static int eightcharacters_shiye = 0x7f0c0061;
	public final static int eightcharacters_today_caiyun = 0x7f0c0065;
	public final static int eightcharacters_update_tips = 0x7f0c0161;
	public final static int eightcharacters_zhuyi_shixian = 0x7f0c006b;
	public final static int facebook_textView_sliding_menu = 0x7f0c0158;
	public final static int female_radioButton_add_person = 0x7f0c003a;
	public final static int fill = 0x7f0c0011;
	public final static int fire_imageView_jiankang_yangsheng = 0x7f0c00cc;
	public final static int fire_progressBar_xingtian_mingpan_graphic = 0x7f0c018b;
	public final static int fire_progress_textView_xingtian_mingpan_graphic = 0x7f0c018c;
	public final static int flipview_controller = 0x7f0c004e;
	public final static int fullscreen = 0x7f0c0007;
	public final static int g_alertdialog_content_layout = 0x7f0c0206;
	public final static int g_alertdialog_left_btn = 0x7f0c0208;
	public final static int g_alertdialog_message_text = 0x7f0c0207;
	public final static int g_alertdialog_neutral_btn = 0x7f0c0209;
	public final static int g_alertdialog_right_btn = 0x7f0c020a;
	public final static int g_alertdialog_title_text = 0x7f0c0205;
	public final static int ganqing_shenghuo_textView_2014yuncheng = 0x7f0c002c;
	public final static int ganzhi_textView_jichen_item = 0x7f0c0128;
	public final static int ganzhi_textView_jinri_yuncheng = 0x7f0c00dc;
	public final static int gold_imageView_jiankang_yangsheng = 0x7f0c00c9;
	public final static int gold_progressBar_xingtian_mingpan_graphic = 0x7f0c0185;
	public final static int gold_progress_textView_xingtian_mingpan_graphic = 0x7f0c0186;
	public final static int gong_message_textView_bazi_minggong = 0x7f0c0044;
	public final static int gong_textView_bazi_minggong = 0x7f0c0043;
	public final static int gongli_textView_noti_layout = 0x7f0c00ff;
	public final static int gongli_textView_sliding_menu = 0x7f0c014b;
	public final static int gongli_textView_xiantian_mingpan_graphic = 0x7f0c0167;
	public final static int gongli_textView_xiantian_mingpan_professional = 0x7f0c01aa;
	public final static int grayscale = 0x7f0c0025;
	public final static int guide_button = 0x7f0c00b5;
	public final static int guide_img = 0x7f0c00b4;
	public final static int guide_layout_guide_intruction = 0x7f0c00b1;
	public final static int holo_dark = 0x7f0c0018;
	public final static int holo_light = 0x7f0c0019;
	public final static int hunlian_jianyi_layout_main = 0x7f0c00f5;
	public final static int hunlian_jianyi_textView_jiankang_yangsheng = 0x7f0c00d4;
	public final static int hushen_jixiang_wu_textView_2014yuncheng = 0x7f0c002e;
	public final static int hybrid = 0x7f0c000c;
	public final static int icon_imageView_hunlian_jianyi = 0x7f0c00c5;
	public final static int icon_introduction_imageView_zixun = 0x7f0c01e9;
	public final static int imageView1 = 0x7f0c0108;
	public final static int introduction_layout_zixun = 0x7f0c01e8;
	public final static int ji_layout_noti_layout = 0x7f0c0104;
	public final static int ji_textView_jinri_yuncheng = 0x7f0c00e3;
	public final static int ji_textView_noti_layout = 0x7f0c0105;
	public final static int jiankang_fenxi_simple_textView_jiankang_yangsheng = 0x7f0c00c8;
	public final static int jiankang_yangsheng_layout_main = 0x7f0c00f6;
	public final static int jinri_yuncheng_layout_main = 0x7f0c00f7;
	public final static int jixiang_se_textView_jinri_yuncheng = 0x7f0c00e0;
	public final static int jixiong_textView_jichen_item = 0x7f0c012a;
	public final static int juzhu_fangwei_textView_jiankang_yangsheng = 0x7f0c00d2;
	public final static int kaiyun_shangcheng_button_setting = 0x7f0c011f;
	public final static int kaiyun_shiwu_textView_jinri_yuncheng = 0x7f0c00e4;
	public final static int layout_context = 0x7f0c0027;
	public final static int layout_webview = 0x7f0c023e;
	public final static int left = 0x7f0c0005;
	public final static int left_drawer = 0x7f0c0148;
	public final static int linearLayout_bg = 0x7f0c021a;
	public final static int lingjie_chuwang_imageView_sliding_menu = 0x7f0c0153;
	public final static int lingjie_chuwang_layout_sliding_menu = 0x7f0c0152;
	public final static int lingjiechu_wang_button_setting = 0x7f0c011e;
	public final static int liunian_fenxi_message_textView_liunian_fenxi = 0x7f0c00ec;
	public final static int liunian_fenxi_textView_liunian_fenxi = 0x7f0c00eb;
	public final static int liunian_jixiong_textView_2014yuncheng = 0x7f0c002a;
	public final static int logo_imageView_welcome = 0x7f0c0162;
	public final static int lunar_date_confirm_btn = 0x7f0c01fb;
	public final static int lunar_date_day = 0x7f0c01fe;
	public final static int lunar_date_lunar_radiobtn = 0x7f0c01f9;
	public final static int lunar_date_month = 0x7f0c01fd;
	public final static int lunar_date_radiogroup = 0x7f0c01f8;
	public final static int lunar_date_solar_radiobtn = 0x7f0c01fa;
	public final static int lunar_date_time = 0x7f0c01ff;
	public final static int lunar_date_type = 0x7f0c020d;
	public final static int lunar_date_year = 0x7f0c01fc;
	public final static int lundar_date_picker = 0x7f0c020f;
	public final static int luopan_imageview = 0x7f0c022a;
	public final static int main_container = 0x7f0c0000;
	public final static int main_content = 0x7f0c0147;
	public final static int main_layout_2014yuncheng = 0x7f0c0029;
	public final static int main_layout_hunlian_jianyi = 0x7f0c00b7;
	public final static int main_layout_jiankang_yangsheng = 0x7f0c00ce;
	public final static int main_layout_shiye_fenxi = 0x7f0c0138;
	public final static int main_layout_shiye_fenxiss = 0x7f0c0136;
	public final static int male_radioButton_add_person = 0x7f0c0039;
	public final static int margin = 0x7f0c0008;
	public final static int match_parent = 0x7f0c001f;
	public final static int meiri_tixing_button_setting = 0x7f0c011b;
	public final static int mingdai_taohua_textView_hunlian_jianyi = 0x7f0c00b8;
	public final static int minggong_message_textView_bazi_minggong = 0x7f0c0042;
	public final static int minggong_textView_xingtian_mingpan_graphic = 0x7f0c0193;
	public final static int mingnian_caiyun_layout_main = 0x7f0c00f9;
	public final static int mingnian_yuncheng_layout_main = 0x7f0c00f8;
	public final static int mingpan_context = 0x7f0c01a6;
	public final static int mm_ad_modul_bottom_item_button = 0x7f0c01f7;
	public final static int mm_ad_modul_simple_icon = 0x7f0c022d;
	public final static int mm_ad_modul_simple_text = 0x7f0c022e;
	public final static int mmc_ads_delete = 0x7f0c0001;
	public final static int mmwidget_dialog_title_text = 0x7f0c0210;
	public final static int mmwidget_message_text = 0x7f0c0211;
	public final static int mmwidget_multi_pay_button = 0x7f0c0214;
	public final static int mmwidget_multi_pay_checkbox = 0x7f0c0219;
	public final static int mmwidget_multi_pay_discount_money_text = 0x7f0c0218;
	public final static int mmwidget_multi_pay_flag_img = 0x7f0c0215;
	public final static int mmwidget_multi_pay_list = 0x7f0c0212;
	public final static int mmwidget_multi_pay_money_text = 0x7f0c0217;
	public final static int mmwidget_multi_pay_title_text = 0x7f0c0216;
	public final static int monochrome = 0x7f0c0026;
	public final static int month = 0x7f0c0202;
	public final static int more_button_bazi_introduction = 0x7f0c0041;
	public final static int more_textView_sliding_menu = 0x7f0c015a;
	public final static int name_editText_add_person = 0x7f0c0037;
	public final static int name_editText_main = 0x7f0c00fa;
	public final static int name_textView_sliding_menu = 0x7f0c0149;
	public final static int name_textView_xiantian_mingpan_graphic = 0x7f0c0165;
	public final static int name_textView_xiantian_mingpan_professional = 0x7f0c01a7;
	public final static int nayin_1_textView_xiantian_mingpan_professional = 0x7f0c01be;
	public final static int nayin_1_textView_xingtian_mingpan_graphic = 0x7f0c017d;
	public final static int nayin_2_textView_xiantian_mingpan_professional = 0x7f0c01bf;
	public final static int nayin_2_textView_xingtian_mingpan_graphic = 0x7f0c017e;
	public final static int nayin_3_textView_xiantian_mingpan_professional = 0x7f0c01c0;
	public final static int nayin_3_textView_xingtian_mingpan_graphic = 0x7f0c017f;
	public final static int nayin_4_textView_xiantian_mingpan_professional = 0x7f0c01c1;
	public final static int nayin_4_textView_xingtian_mingpan_graphic = 0x7f0c0180;
	public final static int niangan_textView_shishen_jieshuo = 0x7f0c012b;
	public final static int nianzhi_textView_shishen_jieshuo = 0x7f0c012c;
	public final static int nianzhu_lunming_textView_shishen_jieshuo = 0x7f0c012d;
	public final static int none = 0x7f0c000d;
	public final static int nongli_textView_jinri_yuncheng = 0x7f0c00db;
	public final static int nongli_textView_noti_layout = 0x7f0c0100;
	public final static int nongli_textView_sliding_menu = 0x7f0c014c;
	public final static int nongli_textView_xiantian_mingpan_graphic = 0x7f0c0168;
	public final static int nongli_textView_xiantian_mingpan_professional = 0x7f0c01ab;
	public final static int normal = 0x7f0c000e;
	public final static int normal_textView_bazi_xuetang = 0x7f0c0046;
	public final static int notify_icon_img = 0x7f0c0221;
	public final static int notify_icon_noti_layout = 0x7f0c00fe;
	public final static int notify_message_text = 0x7f0c0223;
	public final static int notify_percent_text = 0x7f0c0226;
	public final static int notify_progressbar = 0x7f0c0225;
	public final static int notify_title_text = 0x7f0c0222;
	public final static int notify_top_layout = 0x7f0c0224;
	public final static int oms_mmc_ads_size = 0x7f0c01f5;
	public final static int oms_mmc_base_container_layout = 0x7f0c01ef;
	public final static int oms_mmc_base_layout = 0x7f0c01ee;
	public final static int oms_mmc_bottom_banner_layout = 0x7f0c01f6;
	public final static int oms_mmc_bottom_layout = 0x7f0c01f0;
	public final static int oms_mmc_bottom_mm_adview = 0x7f0c01f3;
	public final static int oms_mmc_bottom_mmbottombarview = 0x7f0c01f4;
	public final static int oms_mmc_bottom_mmtopbarview = 0x7f0c01f1;
	public final static int oms_mmc_multi_pay_title_er = 0x7f0c0213;
	public final static int oms_mmc_pull_to_refresh_image = 0x7f0c0220;
	public final static int oms_mmc_pull_to_refresh_progress = 0x7f0c021f;
	public final static int oms_mmc_pull_to_refresh_text = 0x7f0c021e;
	public final static int oms_mmc_top_left_btn = 0x7f0c0231;
	public final static int oms_mmc_top_left_layout = 0x7f0c0230;
	public final static int oms_mmc_top_right_btn = 0x7f0c0235;
	public final static int oms_mmc_top_right_layout = 0x7f0c0234;
	public final static int oms_mmc_top_shadowview = 0x7f0c01f2;
	public final static int oms_mmc_top_title_layout = 0x7f0c0232;
	public final static int oms_mmc_top_title_text = 0x7f0c0233;
	public final static int oms_mmc_top_view_layout = 0x7f0c022f;
	public final static int order_button_setting = 0x7f0c0120;
	public final static int pay_button_2014yuncheng = 0x7f0c0036;
	public final static int pay_button_hunlian_jianyi = 0x7f0c00c7;
	public final static int pay_button_jiankang_yangsheng = 0x7f0c00d9;
	public final static int pay_button_shiye_fenxi = 0x7f0c0145;
	public final static int pay_layout_2014yuncheng = 0x7f0c0035;
	public final static int pay_layout_hunlian_jianyi = 0x7f0c00c6;
	public final static int pay_layout_jiankang_yangsheng = 0x7f0c00d8;
	public final static int pay_layout_shiye_fenxi = 0x7f0c0144;
	public final static int peachIntroduction_textView_peach_item = 0x7f0c010c;
	public final static int peachName_textView_peach_item = 0x7f0c010b;
	public final static int peachPhoto_imageView_peach_item = 0x7f0c010a;
	public final static int peach_layout_hunlian_jianyi = 0x7f0c00b9;
	public final static int pengyou_quan_textView_sliding_menu = 0x7f0c0159;
	public final static int personInfo_listView_person_manager = 0x7f0c010d;
	public final static int personName_textView_noti_layout = 0x7f0c0106;
	public final static int pic_imageview = 0x7f0c020b;
	public final static int pickers = 0x7f0c0200;
	public final static int plotting_simpleAnimView_caiyun_one_week = 0x7f0c0057;
	public final static int plotting_simpleAnimView_dayun_liunian = 0x7f0c006e;
	public final static int production = 0x7f0c001a;
	public final static int professional_zixun_textView_bazi_xuetang = 0x7f0c0047;
	public final static int progressBar1 = 0x7f0c0163;
	public final static int pullDownFromTop = 0x7f0c000a;
	public final static int pullUpFromBottom = 0x7f0c000b;
	public final static int push_remindImage = 0x7f0c0227;
	public final static int push_remindText1 = 0x7f0c0228;
	public final static int push_remindText2 = 0x7f0c0229;
	public final static int qi_dayun_textView_xiantian_mingpan_professional = 0x7f0c01da;
	public final static int qi_dayun_textView_xingtian_mingpan_graphic = 0x7f0c0195;
	public final static int qianzao_kunzao_textView_xiantian_mingpan_graphic = 0x7f0c0170;
	public final static int qianzao_kunzao_textView_xiantian_mingpan_professional = 0x7f0c01b1;
	public final static int qq_kongjian_textView_sliding_menu = 0x7f0c0155;
	public final static int relative_wrap_content = 0x7f0c0017;
	public final static int remark_editText_add_person = 0x7f0c003c;
	public final static int right = 0x7f0c0006;
	public final static int rikong_textView_xiantian_mingpan_professional = 0x7f0c01c9;
	public final static int rikong_textView_xingtian_mingpan_graphic = 0x7f0c0194;
	public final static int riqi_textView_jinri_yuncheng = 0x7f0c00da;
	public final static int rizhi_textView_shishen_jieshuo = 0x7f0c0131;
	public final static int rizhu_wangruo_textView_xingtian_mingpan_graphic = 0x7f0c018f;
	public final static int ruanjian_fenxiang_button_setting = 0x7f0c0122;
	public final static int sandbox = 0x7f0c001b;
	public final static int sanhe_1_imageView_shiye_fenxi = 0x7f0c013d;
	public final static int sanhe_1_textView_shiye_fenxi = 0x7f0c013e;
	public final static int sanhe_2_imageView_shiye_fenxi = 0x7f0c013f;
	public final static int sanhe_2_textView_shiye_fenxi = 0x7f0c0140;
	public final static int sanhe_3_imageView_shiye_fenxi = 0x7f0c0141;
	public final static int sanhe_3_textView_shiye_fenxi = 0x7f0c0142;
	public final static int satellite = 0x7f0c000f;
	public final static int save_button_add_person = 0x7f0c003d;
	public final static int scrollView1 = 0x7f0c00ee;
	public final static int selected_view = 0x7f0c0002;
	public final static int selectionDetails = 0x7f0c001e;
	public final static int sex_checkBox_item = 0x7f0c0127;
	public final static int sex_listView_sex_dialog = 0x7f0c0125;
	public final static int sex_radioGroup_add_person = 0x7f0c0038;
	public final static int sex_textView_item = 0x7f0c0126;
	public final static int sex_textView_main = 0x7f0c00fb;
	public final static int sex_textView_sliding_menu = 0x7f0c014a;
	public final static int sex_textView_xiantian_mingpan_graphic = 0x7f0c0166;
	public final static int sex_textView_xiantian_mingpan_professional = 0x7f0c01a8;
	public final static int shangdeng_textView_hunlian_jianyi = 0x7f0c00bf;
	public final static int shangpin_jieshao1_imageView_2014_yuncheng = 0x7f0c002f;
	public final static int shangpin_jieshao1_textView_2014_yuncheng = 0x7f0c0030;
	public final static int shangpin_jieshao2_imageView_2014_yuncheng = 0x7f0c0031;
	public final static int shangpin_jieshao2_textView_2014_yuncheng = 0x7f0c0032;
	public final static int shangshangdeng_textView_hunlian_jianyi = 0x7f0c00be;
	public final static int shichen_jixiong_gridView_jinri_yuncheng = 0x7f0c00e9;
	public final static int shichen_jixiong_textView_jinri_yuncheng = 0x7f0c00e6;
	public final static int shigan_textView_shishen_jieshuo = 0x7f0c0132;
	public final static int shihe_shengxiao_textView_hunlian_jianyi = 0x7f0c00bd;
	public final static int shili_button_person_manager = 0x7f0c010f;
	public final static int shishen_1_textView_xiantian_mingpan_professional = 0x7f0c01ad;
	public final static int shishen_1_textView_xingtian_mingpan_graphic = 0x7f0c016c;
	public final static int shishen_2_textView_xiantian_mingpan_professional = 0x7f0c01ae;
	public final static int shishen_2_textView_xingtian_mingpan_graphic = 0x7f0c016d;
	public final static int shishen_3_textView_xiantian_mingpan_professional = 0x7f0c01af;
	public final static int shishen_3_textView_xingtian_mingpan_graphic = 0x7f0c016e;
	public final static int shishen_4_textView_xiantian_mingpan_professional = 0x7f0c01b0;
	public final static int shishen_4_textView_xingtian_mingpan_graphic = 0x7f0c016f;
	public final static int shishen_jieshuo_layout_main = 0x7f0c00f1;
	public final static int shishen_jieshuo_textView_jiankang_yangsheng = 0x7f0c00d3;
	public final static int shiye_fangxiang_textView_shiye_fenxi = 0x7f0c013b;
	public final static int shiye_fazhan_message_textView_shiye_fenxi = 0x7f0c0137;
	public final static int shiye_fazhan_textView_2014yuncheng = 0x7f0c002b;
	public final static int shiye_fenxi_layout_main = 0x7f0c00f3;
	public final static int shiye_fenxi_textView_jiankang_yangsheng = 0x7f0c00d5;
	public final static int shiye_yunshi_textView_shiye_fenxi = 0x7f0c013c;
	public final static int shizhi_textView_shishen_jieshuo = 0x7f0c0133;
	public final static int shizhu_lunming_textView_shishen_jieshuo = 0x7f0c0134;
	public final static int sina_weibo_textView_sliding_menu = 0x7f0c0154;
	public final static int slidingmenumain = 0x7f0c015b;
	public final static int strict_sandbox = 0x7f0c001c;
	public final static int stroke = 0x7f0c0012;
	public final static int tag_holder_default = 0x7f0c0003;
	public final static int taiyuan_textView_xiantian_mingpan_professional = 0x7f0c01c8;
	public final static int taiyuan_textView_xingtian_mingpan_graphic = 0x7f0c0192;
	public final static int taohua_wei_textView_jinri_yuncheng = 0x7f0c00df;
	public final static int taohua_yun_textView_hunlian_jianyi = 0x7f0c00ba;
	public final static int terrain = 0x7f0c0010;
	public final static int textView1 = 0x7f0c0051;
	public final static int textView10 = 0x7f0c005a;
	public final static int textView11 = 0x7f0c005b;
	public final static int textView12 = 0x7f0c005c;
	public final static int textView13 = 0x7f0c005d;
	public final static int textView14 = 0x7f0c005e;
	public final static int textView15 = 0x7f0c0064;
	public final static int textView16 = 0x7f0c0066;
	public final static int textView18 = 0x7f0c0068;
	public final static int textView2 = 0x7f0c0052;
	public final static int textView20 = 0x7f0c006a;
	public final static int textView26 = 0x7f0c0060;
	public final static int textView3 = 0x7f0c0053;
	public final static int textView4 = 0x7f0c0054;
	public final static int textView5 = 0x7f0c0055;
	public final static int textView6 = 0x7f0c0056;
	public final static int textView7 = 0x7f0c0050;
	public final static int textView8 = 0x7f0c0058;
	public final static int textView9 = 0x7f0c0059;
	public final static int time_cancel_btn = 0x7f0c0160;
	public final static int time_confirm_btn = 0x7f0c015f;
	public final static int time_hour = 0x7f0c015d;
	public final static int time_minute = 0x7f0c015e;
	public final static int time_textView_jichen_item = 0x7f0c0129;
	public final static int title_textView_zixun = 0x7f0c01e6;
	public final static int tixing_shijian_layout_yuncheng_tixing = 0x7f0c01e1;
	public final static int tixing_shijian_textView_yuncheng_tixing = 0x7f0c01e2;
	public final static int top = 0x7f0c0016;
	public final static int twitter_textView_sliding_menu = 0x7f0c0157;
	public final static int umeng_common_icon_view = 0x7f0c0240;
	public final static int umeng_common_notification = 0x7f0c0244;
	public final static int umeng_common_notification_controller = 0x7f0c0241;
	public final static int umeng_common_progress_bar = 0x7f0c0247;
	public final static int umeng_common_progress_text = 0x7f0c0246;
	public final static int umeng_common_rich_notification_cancel = 0x7f0c0243;
	public final static int umeng_common_rich_notification_continue = 0x7f0c0242;
	public final static int umeng_common_title = 0x7f0c0245;
	public final static int umeng_update_content = 0x7f0c0237;
	public final static int umeng_update_id_cancel = 0x7f0c023c;
	public final static int umeng_update_id_check = 0x7f0c024a;
	public final static int umeng_update_id_close = 0x7f0c0249;
	public final static int umeng_update_id_ignore = 0x7f0c024b;
	public final static int umeng_update_id_ok = 0x7f0c023b;
	public final static int umeng_update_wifi_indicator = 0x7f0c0248;
	public final static int update_close_button = 0x7f0c0236;
	public final static int update_dialog_market_textview = 0x7f0c023d;
	public final static int update_market_container = 0x7f0c0239;
	public final static int update_market_layout = 0x7f0c0238;
	public final static int update_simple_layout = 0x7f0c023a;
	public final static int userBirthday_textView_listView_item = 0x7f0c0114;
	public final static int userBirthday_textView_listView_yuncheng_item = 0x7f0c011a;
	public final static int userInfo_layout_yuncheng_tixing = 0x7f0c01e3;
	public final static int userInfo_listView_yuncheng_tixing = 0x7f0c01e4;
	public final static int userName_textView_listView_item = 0x7f0c0112;
	public final static int userName_textView_listView_yuncheng_item = 0x7f0c0118;
	public final static int userPaid_textView_listView_item = 0x7f0c0110;
	public final static int userPhoto_imageView_listView_item = 0x7f0c0111;
	public final static int userPhoto_imageView_listView_yuncheng_item = 0x7f0c0117;
	public final static int userRemark_textView_listView_item = 0x7f0c0115;
	public final static int userSex_textView_listView_item = 0x7f0c0113;
	public final static int userSex_textView_listView_yuncheng_item = 0x7f0c0119;
	public final static int userYuncheng_checkBox_listView_yuncheng_item = 0x7f0c0116;
	public final static int version_textView_setting = 0x7f0c0124;
	public final static int viewflow_guide_intruction = 0x7f0c00b2;
	public final static int viewflowindic_guide_intruction = 0x7f0c00b3;
	public final static int wangxiang_xiu_qiusi_textView_xiantian_mingpan_professional = 0x7f0c01c7;
	public final static int wangxiang_xiu_qiusi_textView_xingtian_mingpan_graphic = 0x7f0c0190;
	public final static int water_imageView_jiankang_yangsheng = 0x7f0c00cb;
	public final static int water_progressBar_xingtian_mingpan_graphic = 0x7f0c0189;
	public final static int water_progress_textView_xingtian_mingpan_graphic = 0x7f0c018a;
	public final static int web_progressbar = 0x7f0c023f;
	public final static int webview = 0x7f0c0004;
	public final static int weixin_textView_sliding_menu = 0x7f0c0156;
	public final static int wenda_shequ_imageView_sliding_menu = 0x7f0c014f;
	public final static int wenda_shequ_layout_sliding_menu = 0x7f0c014e;
	public final static int wood_imageView_jiankang_yangsheng = 0x7f0c00ca;
	public final static int wood_progressBar_xingtian_mingpan_graphic = 0x7f0c0187;
	public final static int wood_progress_textView_xingtian_mingpan_graphic = 0x7f0c0188;
	public final static int wrap_content = 0x7f0c0020;
	public final static int wuxing_hangye_message_textView_shiye_fenxi = 0x7f0c013a;
	public final static int wuxing_hangye_textView_shiye_fenxi = 0x7f0c0139;
	public final static int wuxing_pipei_message_textView_hunlian_jianyi = 0x7f0c00bc;
	public final static int wuxing_pipei_textView_hunlian_jianyi = 0x7f0c00bb;
	public final static int xiadeng_textView_hunlian_jianyi = 0x7f0c00c2;
	public final static int xiantian_mingpan_layout_main = 0x7f0c00ef;
	public final static int xiantian_mingpan_viewpager_xiantian_mingpan = 0x7f0c0164;
	public final static int xiaoyun_10_layout_dayun_liunian = 0x7f0c00ab;
	public final static int xiaoyun_1_layout_dayun_liunian = 0x7f0c0087;
	public final static int xiaoyun_2_layout_dayun_liunian = 0x7f0c008b;
	public final static int xiaoyun_3_layout_dayun_liunian = 0x7f0c008f;
	public final static int xiaoyun_4_layout_dayun_liunian = 0x7f0c0093;
	public final static int xiaoyun_5_layout_dayun_liunian = 0x7f0c0097;
	public final static int xiaoyun_6_layout_dayun_liunian = 0x7f0c009b;
	public final static int xiaoyun_7_layout_dayun_liunian = 0x7f0c009f;
	public final static int xiaoyun_8_layout_dayun_liunian = 0x7f0c00a3;
	public final static int xiaoyun_9_layout_dayun_liunian = 0x7f0c00a7;
	public final static int xiaoyun_age_10_textView_dayun_liunian = 0x7f0c00ac;
	public final static int xiaoyun_age_1_textView_dayun_liunian = 0x7f0c0088;
	public final static int xiaoyun_age_2_textView_dayun_liunian = 0x7f0c008c;
	public final static int xiaoyun_age_3_textView_dayun_liunian = 0x7f0c0090;
	public final static int xiaoyun_age_4_textView_dayun_liunian = 0x7f0c0094;
	public final static int xiaoyun_age_5_textView_dayun_liunian = 0x7f0c0098;
	public final static int xiaoyun_age_6_textView_dayun_liunian = 0x7f0c009c;
	public final static int xiaoyun_age_7_textView_dayun_liunian = 0x7f0c00a0;
	public final static int xiaoyun_age_8_textView_dayun_liunian = 0x7f0c00a4;
	public final static int xiaoyun_age_9_textView_dayun_liunian = 0x7f0c00a8;
	public final static int xiaoyun_simpleAnimView_dayun_liunian = 0x7f0c00af;
	public final static int xiaoyun_sui_10_textView_dayun_liunian = 0x7f0c00ad;
	public final static int xiaoyun_sui_1_textView_dayun_liunian = 0x7f0c0089;
	public final static int xiaoyun_sui_2_textView_dayun_liunian = 0x7f0c008d;
	public final static int xiaoyun_sui_3_textView_dayun_liunian = 0x7f0c0091;
	public final static int xiaoyun_sui_4_textView_dayun_liunian = 0x7f0c0095;
	public final static int xiaoyun_sui_5_textView_dayun_liunian = 0x7f0c0099;
	public final static int xiaoyun_sui_6_textView_dayun_liunian = 0x7f0c009d;
	public final static int xiaoyun_sui_7_textView_dayun_liunian = 0x7f0c00a1;
	public final static int xiaoyun_sui_8_textView_dayun_liunian = 0x7f0c00a5;
	public final static int xiaoyun_sui_9_textView_dayun_liunian = 0x7f0c00a9;
	public final static int xiaoyun_year_10_textView_dayun_liunian = 0x7f0c00ae;
	public final static int xiaoyun_year_1_textView_dayun_liunian = 0x7f0c008a;
	public final static int xiaoyun_year_2_textView_dayun_liunian = 0x7f0c008e;
	public final static int xiaoyun_year_3_textView_dayun_liunian = 0x7f0c0092;
	public final static int xiaoyun_year_4_textView_dayun_liunian = 0x7f0c0096;
	public final static int xiaoyun_year_5_textView_dayun_liunian = 0x7f0c009a;
	public final static int xiaoyun_year_6_textView_dayun_liunian = 0x7f0c009e;
	public final static int xiaoyun_year_7_textView_dayun_liunian = 0x7f0c00a2;
	public final static int xiaoyun_year_8_textView_dayun_liunian = 0x7f0c00a6;
	public final static int xiaoyun_year_9_textView_dayun_liunian = 0x7f0c00aa;
	public final static int xiaxiadeng_textView_hunlian_jianyi = 0x7f0c00c3;
	public final static int xinge_fenxi_advantage_textView_shiye_fenxi = 0x7f0c01dd;
	public final static int xinge_fenxi_disadvantage_textView_shiye_fenxi = 0x7f0c01de;
	public final static int xinge_fenxi_exhaustive_textView_shiye_fenxi = 0x7f0c01dc;
	public final static int xingge_fenxi_layout_main = 0x7f0c00f4;
	public final static int xingge_fenxi_simple_textView_shiye_fenxi = 0x7f0c01db;
	public final static int xingge_fenxi_textView_jiankang_yangsheng = 0x7f0c00d6;
	public final static int xingyu_shu_textView_jinri_yuncheng = 0x7f0c00e1;
	public final static int xinzeng_button_person_manager = 0x7f0c010e;
	public final static int xiyong_shen_textView_xiantian_mingpan_professional = 0x7f0c01c6;
	public final static int xiyong_shen_textView_xingtian_mingpan_graphic = 0x7f0c0191;
	public final static int year = 0x7f0c0201;
	public final static int yi_layout_noti_layout = 0x7f0c0102;
	public final static int yi_textView_jinri_yuncheng = 0x7f0c00e2;
	public final static int yi_textView_noti_layout = 0x7f0c0103;
	public final static int yifa_zhengzhuang_textView_jiankang_yangsheng = 0x7f0c00d0;
	public final static int yihuan_jibing_textView_jiankang_yangsheng = 0x7f0c00cf;
	public final static int yiji_layout_noti_layout = 0x7f0c0101;
	public final static int yijian_fankui_button_setting = 0x7f0c0123;
	public final static int yingyong_pingfen_button_setting = 0x7f0c0121;
	public final static int yingyong_tuijian_layout_hunlian_jianyi = 0x7f0c00c4;
	public final static int yuegan_textView_shishen_jieshuo = 0x7f0c012e;
	public final static int yuezhi_textView_shishen_jieshuo = 0x7f0c012f;
	public final static int yuezhu_lunming_textView_shishen_jieshuo = 0x7f0c0130;
	public final static int yuncheng_kaiguan_checkBox_yuncheng_tixing = 0x7f0c01e0;
	public final static int yunshi_defen_textView_jinri_yuncheng = 0x7f0c00e7;
	public final static int yunshi_defen_textView_noti_layout = 0x7f0c0107;
	public final static int yunshi_duanping_textView_jinri_yuncheng = 0x7f0c00e5;
	public final static int yunshi_share_button_jinri_yuncheng = 0x7f0c00e8;
	public final static int zanggan_1_textView_xiantian_mingpan_professional = 0x7f0c01b6;
	public final static int zanggan_1_textView_xingtian_mingpan_graphic = 0x7f0c0175;
	public final static int zanggan_2_textView_xiantian_mingpan_professional = 0x7f0c01b7;
	public final static int zanggan_2_textView_xingtian_mingpan_graphic = 0x7f0c0176;
	public final static int zanggan_3_textView_xiantian_mingpan_professional = 0x7f0c01b8;
	public final static int zanggan_3_textView_xingtian_mingpan_graphic = 0x7f0c0177;
	public final static int zanggan_4_textView_xiantian_mingpan_professional = 0x7f0c01b9;
	public final static int zanggan_4_textView_xingtian_mingpan_graphic = 0x7f0c0178;
	public final static int zhengchong_textView_jinri_yuncheng = 0x7f0c00dd;
	public final static int zhengti_yunshi_textView_2014yuncheng = 0x7f0c0028;
	public final static int zhishen_1_textView_xiantian_mingpan_professional = 0x7f0c01ba;
	public final static int zhishen_1_textView_xingtian_mingpan_graphic = 0x7f0c0179;
	public final static int zhishen_2_textView_xiantian_mingpan_professional = 0x7f0c01bb;
	public final static int zhishen_2_textView_xingtian_mingpan_graphic = 0x7f0c017a;
	public final static int zhishen_3_textView_xiantian_mingpan_professional = 0x7f0c01bc;
	public final static int zhishen_3_textView_xingtian_mingpan_graphic = 0x7f0c017b;
	public final static int zhishen_4_textView_xiantian_mingpan_professional = 0x7f0c01bd;
	public final static int zhishen_4_textView_xingtian_mingpan_graphic = 0x7f0c017c;
	public final static int zhongdeng_textView_hunlian_jianyi = 0x7f0c00c0;
	public final static int zhongxiadeng_textView_hunlian_jianyi = 0x7f0c00c1;
	public final static int zixun_dashi_button_2014yuncheng = 0x7f0c0034;
	public final static int zixun_dashi_button_dashi_jieshao = 0x7f0c006d;
	public final static int zixun_layout_zixun = 0x7f0c01e5;
	public final static int zixun_listView_bazi_xuetang_normal = 0x7f0c004a;
	public final static int zixun_listView_bazi_xuetang_professional = 0x7f0c004b;
	public final static int zixun_progressBar_bazi_xuetang_professional = 0x7f0c004c;
	public final static int zixun_xinxi_textView_2014yuncheng = 0x7f0c0033;
	public final static int zodiac_imageView_xiantian_mingpan_graphic = 0x7f0c0169;
	public final static int zodiac_textView_xiantian_mingpan_graphic = 0x7f0c016a;
	public final static int zodiac_textView_xiantian_mingpan_professional = 0x7f0c01a9;
}
/*
 * Holds the app's string resource ids as public static final int constants, one per named string,
 * so code can name a string instead of using a raw number. There are no methods and no mutable
 * state: a caller reads a constant and passes the int to a resource lookup. The 457 values form
 * one unbroken run with no duplicates, from 2131099648 to 2131100104, grouped by name prefix but
 * not listed in numeric order. Each field is a compile-time constant, so other classes embed the
 * number itself, and a changed value reaches a class only when that class is recompiled.
 */
/**
 * 这里保存string id
 */
public static final class string {
	/**
	 * This entry is listed first by name, but its value 2131100085 comes right after
	 * umeng_common_start_patch_notification (2131100084) near the end of the run. Line order in
	 * this file therefore does not match numeric order, and one id should never be worked out from
	 * the line beside it. The safe rule is to reference every string by its own field.
	 */
	public static final int accept = 2131100085;
	/**
	 * The common_ group holds 28 consecutive ids, 2131099648 through 2131099675, which are the
	 * lowest values in the class. 2131099648 is the floor of the whole run, so no int below it
	 * matches any field here. Inside this group each value is exactly one more than the line
	 * above: this line is 2131099648 and the next is 2131099649.
	 */
	public static final int common_android_wear_notification_needs_update_text = 2131099648;
	public static final int common_android_wear_update_text = 2131099649;
	public static final int common_android_wear_update_title = 2131099650;
	/**
	 * The enable, install, invalid_account, network_error, unsupported and update strings each
	 * come as separate _button, _text and _title ids; here they are 2131099651, 2131099652 and
	 * 2131099653. Nothing in the class bundles a group together, so code that shows a whole group
	 * must reference each member itself. Renaming one member changes only that field.
	 */
	public static final int common_google_play_services_enable_button = 2131099651;
	public static final int common_google_play_services_enable_text = 2131099652;
	public static final int common_google_play_services_enable_title = 2131099653;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131099654;
	public static final int common_google_play_services_install_button = 2131099655;
	/**
	 * The phone and tablet install texts are two distinct ids, 2131099656 and 2131099657, and
	 * neither is an alias of the other. The choice between them lies with the caller, because no
	 * field here picks one based on the device. Adding a third variant would need its own unused
	 * value, since the current run leaves no gaps.
	 */
	public static final int common_google_play_services_install_text_phone = 2131099656;
	public static final int common_google_play_services_install_text_tablet = 2131099657;
	public static final int common_google_play_services_install_title = 2131099658;
	public static final int common_google_play_services_invalid_account_text = 2131099659;
	public static final int common_google_play_services_invalid_account_title = 2131099660;
	public static final int common_google_play_services_needs_enabling_title = 2131099661;
	public static final int common_google_play_services_network_error_text = 2131099662;
	public static final int common_google_play_services_network_error_title = 2131099663;
	public static final int common_google_play_services_notification_needs_installation_title = 2131099664;
	public static final int common_google_play_services_notification_needs_update_title = 2131099665;
	public static final int common_google_play_services_notification_ticker = 2131099666;
	public static final int common_google_play_services_unknown_issue = 2131099667;
	public static final int common_google_play_services_unsupported_text = 2131099668;
	public static final int common_google_play_services_unsupported_title = 2131099669;
	public static final int common_google_play_services_update_button = 2131099670;
	public static final int common_google_play_services_update_text = 2131099671;
	public static final int common_google_play_services_update_title = 2131099672;
	public static final int common_open_on_phone = 2131099673;
	public static final int common_signin_button_text = 2131099674;
	public static final int common_signin_button_text_long = 2131099675;
	/**
	 * The two create_calendar ids, 2131100086 and 2131100087, sit numerically between accept
	 * (2131100085) and decline (2131100088). The file still lists them in name order, between the
	 * common_ and UM groups. Treat them as four separate constants: for example, accept + 3 equals
	 * decline only because of this exact layout.
	 */
	public static final int create_calendar_message = 2131100086;
	public static final int create_calendar_title = 2131100087;
	public static final int decline = 2131100088;
	/**
	 * The UM group holds 22 consecutive ids, 2131099677 through 2131099698. Unlike most fields,
	 * their names begin with capital letters. Java identifiers are case-sensitive, so a reference
	 * must match the capitals exactly: UMNotNow resolves, but umNotNow or UMnotnow would fail to
	 * compile instead of quietly falling back.
	 */
	public static final int UMAppUpdate = 2131099677;
	public static final int UMBreak_Network = 2131099678;
	public static final int UMCheck_noupdate = 2131099679;
	public static final int UMCheck_timeout = 2131099680;
	public static final int UMCheck_update = 2131099681;
	public static final int UMDialog_InstallAPK = 2131099682;
	public static final int UMGprsCondition = 2131099683;
	public static final int UMIgnore = 2131099684;
	public static final int UMNewVersion = 2131099685;
	public static final int UMNotNow = 2131099686;
	public static final int UMTargetSize = 2131099687;
	public static final int UMToast_IsUpdating = 2131099688;
	public static final int UMUpdateCheck = 2131099689;
	public static final int UMUpdateContent = 2131099690;
	public static final int UMUpdateNow = 2131099691;
	public static final int UMUpdateSize = 2131099692;
	public static final int UMUpdateTitle = 2131099693;
	public static final int UMUpdatedialog_choose_market = 2131099694;
	public static final int UMUpdatedialog_close = 2131099695;
	public static final int UMUpdatedialog_download = 2131099696;
	public static final int UMUpdatedialog_more = 2131099697;
	public static final int UMUpdatedialog_no_found_market = 2131099698;
	/**
	 * The eightcharacters_ group is the largest, with 277 ids from 2131099699 to 2131099975.
	 * Throughout it, the value rises by one on each line, following the same order as the lines;
	 * for instance eightcharacters_FRI is 2131099716 and eightcharacters_add_person_success is
	 * 2131099717. Inserting or removing a name in the middle would shift every later value in this
	 * group.
	 */
	public static final int eightcharacters_0_1_2014_yuncheng = 2131099699;
	public static final int eightcharacters_1_1_2014_yuncheng = 2131099700;
	public static final int eightcharacters_2014_taohua_yun = 2131099701;
	public static final int eightcharacters_2014_taohua_yun_message = 2131099702;
	public static final int eightcharacters_2014_yuncheng = 2131099703;
	public static final int eightcharacters_2015_content_shang = 2131099704;
	public static final int eightcharacters_2015_content_xia = 2131099705;
	public static final int eightcharacters_2015_title = 2131099706;
	public static final int eightcharacters_2015_yuncheng = 2131099707;
	public static final int eightcharacters_2_3_2014_yuncheng = 2131099708;
	public static final int eightcharacters_3_3_2014_yuncheng = 2131099709;
	public static final int eightcharacters_4_4_2014_yuncheng = 2131099710;
	public static final int eightcharacters_5_4_2014_yuncheng = 2131099711;
	public static final int eightcharacters_6_0_2014_yuncheng = 2131099712;
	public static final int eightcharacters_7_0_2014_yuncheng = 2131099713;
	public static final int eightcharacters_8_2_2014_yuncheng = 2131099714;
	public static final int eightcharacters_9_2_2014_yuncheng = 2131099715;
	/**
	 * The seven day ids are spread across the group in name order rather than week order: FRI
	 * 2131099716, mon 2131099822, sat 2131099866, sun 2131099902, thu 2131099907, tue 2131099913,
	 * wen 2131099923. Only FRI is upper case. Code that turns a weekday index into a string must
	 * map it explicitly, because no offset from one day id reaches the next day.
	 */
	public static final int eightcharacters_FRI = 2131099716;
	public static final int eightcharacters_add_person_success = 2131099717;
	public static final int eightcharacters_aiqing_fenxi = 2131099718;
	public static final int eightcharacters_app_name = 2131099719;
	public static final int eightcharacters_baochi_jiankang = 2131099720;
	public static final int eightcharacters_bazi_hehun = 2131099721;
	public static final int eightcharacters_bazi_hehun_message = 2131099722;
	public static final int eightcharacters_bazi_minggong = 2131099723;
	public static final int eightcharacters_bazi_minggong_message = 2131099724;
	public static final int eightcharacters_bazi_minggong_message1 = 2131099725;
	public static final int eightcharacters_bazi_minggong_message2 = 2131099726;
	public static final int eightcharacters_bazi_mingjia = 2131099727;
	public static final int eightcharacters_bazi_xuetang = 2131099728;
	public static final int eightcharacters_bazi_xuetang_message = 2131099729;
	public static final int eightcharacters_bazi_xuetang_message_bazi_minggong = 2131099730;
	public static final int eightcharacters_bazi_xuetang_message_dayun_liunian = 2131099731;
	public static final int eightcharacters_bazi_xuetang_message_jianyang_yangsheng = 2131099732;
	public static final int eightcharacters_bazi_xuetang_message_liunian_fenxi = 2131099733;
	public static final int eightcharacters_bazi_xuetang_message_shishen_jieshuo = 2131099734;
	public static final int eightcharacters_bazi_xuetang_message_shiye_fenxi = 2131099735;
	public static final int eightcharacters_bazi_xuetang_message_xingge_fenxi = 2131099736;
	public static final int eightcharacters_birthday = 2131099737;
	public static final int eightcharacters_birthday_tips = 2131099738;
	public static final int eightcharacters_caiwei_yunshi = 2131099739;
	public static final int eightcharacters_caiyun_fenxi = 2131099740;
	public static final int eightcharacters_caiyun_no = 2131099741;
	public static final int eightcharacters_caiyun_one_week = 2131099742;
	public static final int eightcharacters_caiyun_zhuangkuang = 2131099743;
	public static final int eightcharacters_cha = 2131099744;
	public static final int eightcharacters_changbiao = 2131099745;
	public static final int eightcharacters_chongxuan = 2131099746;
	public static final int eightcharacters_clear = 2131099747;
	public static final int eightcharacters_da = 2131099748;
	public static final int eightcharacters_daji = 2131099749;
	public static final int eightcharacters_dashi_jieshao = 2131099750;
	public static final int eightcharacters_dashi_jieshao_message = 2131099751;
	public static final int eightcharacters_dashi_jinli = 2131099752;
	public static final int eightcharacters_dashi_jinli_message = 2131099753;
	public static final int eightcharacters_dashibuyi = 2131099754;
	public static final int eightcharacters_dayun = 2131099755;
	public static final int eightcharacters_dayun_liunian = 2131099756;
	/**
	 * default_name_1 is 2131099757 and default_name_2 is 2131099758. They are adjacent only
	 * because their lines are adjacent, so computing _2 as _1 + 1 would break if another entry
	 * came to sit between them. Reference each field directly.
	 */
	public static final int eightcharacters_default_name_1 = 2131099757;
	public static final int eightcharacters_default_name_2 = 2131099758;
	public static final int eightcharacters_delet_exanple = 2131099759;
	/**
	 * The four delete_dialog ids run 2131099760 (cancel), 2131099761 (confirm), 2131099762
	 * (message) and 2131099763 (title), in the alphabetical order of their suffixes rather than
	 * the order a dialog shows them. Each part of a dialog is still its own lookup.
	 */
	public static final int eightcharacters_delete_dialog_cancel = 2131099760;
	public static final int eightcharacters_delete_dialog_confirm = 2131099761;
	public static final int eightcharacters_delete_dialog_message = 2131099762;
	public static final int eightcharacters_delete_dialog_title = 2131099763;
	public static final int eightcharacters_dianji_chakan = 2131099764;
	public static final int eightcharacters_dishi = 2131099765;
	public static final int eightcharacters_dishi_introduction = 2131099766;
	public static final int eightcharacters_duo = 2131099767;
	/**
	 * The five element ids are not contiguous: earth 2131099768, fire 2131099771, gold 2131099777,
	 * water 2131099921, wood 2131099926. An element index therefore cannot be turned into a string
	 * id by arithmetic. A table built in the intended order, holding these five fields, is the way
	 * to select one by position.
	 */
	public static final int eightcharacters_earth = 2131099768;
	public static final int eightcharacters_female = 2131099769;
	public static final int eightcharacters_fenxiang_ruanjian = 2131099770;
	public static final int eightcharacters_fire = 2131099771;
	public static final int eightcharacters_five = 2131099772;
	public static final int eightcharacters_fk_name = 2131099773;
	public static final int eightcharacters_four = 2131099774;
	public static final int eightcharacters_ganqing_shenghuo = 2131099775;
	public static final int eightcharacters_ganzhi_yunshi = 2131099776;
	public static final int eightcharacters_gold = 2131099777;
	public static final int eightcharacters_gong = 2131099778;
	public static final int eightcharacters_gongli = 2131099779;
	public static final int eightcharacters_guanghui_shiji = 2131099780;
	public static final int eightcharacters_guanghui_shiji_message = 2131099781;
	public static final int eightcharacters_hunlian_jianyi = 2131099782;
	public static final int eightcharacters_hunpei_nianfen = 2131099783;
	public static final int eightcharacters_hunpei_shengxiao = 2131099784;
	public static final int eightcharacters_hushen_jixiang_wu = 2131099785;
	public static final int eightcharacters_input_message = 2131099786;
	public static final int eightcharacters_ji = 2131099787;
	public static final int eightcharacters_ji_yunshi = 2131099788;
	public static final int eightcharacters_jiankang_yangsheng = 2131099789;
	public static final int eightcharacters_jiankang_yangsheng_message = 2131099790;
	public static final int eightcharacters_jiaocha = 2131099791;
	public static final int eightcharacters_jietu = 2131099792;
	public static final int eightcharacters_jinjie_zixun = 2131099793;
	public static final int eightcharacters_jinri_yuncheng = 2131099794;
	public static final int eightcharacters_jishi_yunshi = 2131099795;
	public static final int eightcharacters_jixiang_se_yunshi = 2131099796;
	public static final int eightcharacters_juzhu_fangwei = 2131099797;
	public static final int eightcharacters_kaiyun_fangfa = 2131099798;
	public static final int eightcharacters_kaiyun_shangcheng = 2131099799;
	public static final int eightcharacters_kaiyun_shiwu_yunshi = 2131099800;
	public static final int eightcharacters_kunzao = 2131099801;
	public static final int eightcharacters_lianxi_dashi_message1 = 2131099802;
	public static final int eightcharacters_lianxi_dashi_message2 = 2131099803;
	public static final int eightcharacters_lianxi_dashi_message3 = 2131099804;
	public static final int eightcharacters_lingjie_chuwang = 2131099805;
	public static final int eightcharacters_lingjie_chuwang_message = 2131099806;
	public static final int eightcharacters_lingjiechu_wang = 2131099807;
	public static final int eightcharacters_liunian_caiyun = 2131099808;
	public static final int eightcharacters_liunian_fenxi = 2131099809;
	public static final int eightcharacters_liunian_fenxi_message = 2131099810;
	public static final int eightcharacters_liunian_jixiong = 2131099811;
	public static final int eightcharacters_liunian_jixiong_message = 2131099812;
	public static final int eightcharacters_longago_caiyun = 2131099813;
	/**
	 * male is 2131099814 and female is 2131099769, which are 45 apart and in the reverse order of
	 * their lines in the file. No boolean or 0/1 sex flag maps onto these ids by offset, so a
	 * choice between them must name the field explicitly.
	 */
	public static final int eightcharacters_male = 2131099814;
	public static final int eightcharacters_mashang_tiyan = 2131099815;
	public static final int eightcharacters_meiri_tixing = 2131099816;
	public static final int eightcharacters_mingdai_taohua = 2131099817;
	public static final int eightcharacters_mingdai_taohua_message = 2131099818;
	public static final int eightcharacters_minggong = 2131099819;
	public static final int eightcharacters_minggong_introduction = 2131099820;
	public static final int eightcharacters_mingzhu_fenxi = 2131099821;
	public static final int eightcharacters_mon = 2131099822;
	public static final int eightcharacters_more = 2131099823;
	public static final int eightcharacters_name = 2131099824;
	public static final int eightcharacters_name_tips = 2131099825;
	public static final int eightcharacters_nayin = 2131099826;
	public static final int eightcharacters_nayin_introduction = 2131099827;
	public static final int eightcharacters_nianzhu = 2131099828;
	public static final int eightcharacters_nide_shengxiao = 2131099829;
	public static final int eightcharacters_nongli = 2131099830;
	public static final int eightcharacters_nongli_yunshi = 2131099831;
	/**
	 * The number-word ids do not rise with the number they name: zero 2131099963, one 2131099832,
	 * two 2131099915, three 2131099906, four 2131099774, five 2131099772. For example,
	 * eightcharacters_one + 1 is 2131099833, which is eightcharacters_order_recover and not
	 * eightcharacters_two. Counting code must index into an explicit array of these fields.
	 */
	public static final int eightcharacters_one = 2131099832;
	/**
	 * The four order_recover ids are consecutive, 2131099833 through 2131099836: the base name,
	 * then _failed, _start and _successed. Their numeric order is alphabetical, so it does not
	 * follow the order of the stages. Any code that walks these stages must list them in its own
	 * order.
	 */
	public static final int eightcharacters_order_recover = 2131099833;
	public static final int eightcharacters_order_recover_failed = 2131099834;
	public static final int eightcharacters_order_recover_start = 2131099835;
	public static final int eightcharacters_order_recover_successed = 2131099836;
	public static final int eightcharacters_other_fenxi = 2131099837;
	public static final int eightcharacters_packagename_2014_taohua_yun = 2131099838;
	public static final int eightcharacters_packagename_bazi_hehun = 2131099839;
	/**
	 * The pay_dialog ids, 2131099840 through 2131099843, are confirm text, item text, message and
	 * title. A separate oms_mmc_pay_dialog_ pair (2131100036, 2131100037) exists further down. The
	 * two sets are different ids, so changing one group's text in the resources leaves the other
	 * unchanged.
	 */
	public static final int eightcharacters_pay_dialog_confirm_text = 2131099840;
	public static final int eightcharacters_pay_dialog_item_text = 2131099841;
	public static final int eightcharacters_pay_dialog_message = 2131099842;
	public static final int eightcharacters_pay_dialog_title_bazipaipan = 2131099843;
	public static final int eightcharacters_ping = 2131099844;
	public static final int eightcharacters_qi_dayun = 2131099845;
	public static final int eightcharacters_qi_dayun_message = 2131099846;
	public static final int eightcharacters_qianzao = 2131099847;
	public static final int eightcharacters_qianzao_kunzao = 2131099848;
	public static final int eightcharacters_remark = 2131099849;
	public static final int eightcharacters_remark_tips = 2131099850;
	public static final int eightcharacters_rikong = 2131099851;
	public static final int eightcharacters_rikong_introduction = 2131099852;
	public static final int eightcharacters_riqi_yunshi = 2131099853;
	public static final int eightcharacters_riyuan = 2131099854;
	public static final int eightcharacters_riyuan_shenruo = 2131099855;
	public static final int eightcharacters_riyuan_shenwang = 2131099856;
	public static final int eightcharacters_rizhisuibo = 2131099857;
	public static final int eightcharacters_rizhu = 2131099858;
	public static final int eightcharacters_rizhu_wangruo = 2131099859;
	public static final int eightcharacters_ruanjian_fenxiang = 2131099860;
	public static final int eightcharacters_ruanjian_shezhi = 2131099861;
	public static final int eightcharacters_ruo = 2131099862;
	public static final int eightcharacters_sanhe = 2131099863;
	public static final int eightcharacters_sanhe_guiren = 2131099864;
	public static final int eightcharacters_sanhe_guiren_message = 2131099865;
	public static final int eightcharacters_sat = 2131099866;
	public static final int eightcharacters_save = 2131099867;
	public static final int eightcharacters_score = 2131099868;
	public static final int eightcharacters_setting = 2131099869;
	public static final int eightcharacters_sex = 2131099870;
	public static final int eightcharacters_shanchang_lingyu = 2131099871;
	public static final int eightcharacters_shanchang_lingyu_message = 2131099872;
	/**
	 * The six _deng ids are scattered: shang 2131099873, shangshang 2131099874, xia 2131099931,
	 * xiaxia 2131099936, zhong 2131099967, zhongxia 2131099968. Any ranking among them is not
	 * carried by their values, so sorting these ints gives alphabetical order and no other.
	 */
	public static final int eightcharacters_shang_deng = 2131099873;
	public static final int eightcharacters_shangshang_deng = 2131099874;
	public static final int eightcharacters_share = 2131099875;
	/**
	 * The share_ ids run from 2131099876 to 2131099884, one per share target plus message_1,
	 * message_2 and title. eightcharacters_share itself is 2131099875. The per-target entries are
	 * independent constants, so adding a target needs a new field rather than an offset from an
	 * existing one.
	 */
	public static final int eightcharacters_share_facebook = 2131099876;
	public static final int eightcharacters_share_message_1 = 2131099877;
	public static final int eightcharacters_share_message_2 = 2131099878;
	public static final int eightcharacters_share_pengyou_quan = 2131099879;
	public static final int eightcharacters_share_qq_kongjian = 2131099880;
	public static final int eightcharacters_share_sina_weibo = 2131099881;
	public static final int eightcharacters_share_title = 2131099882;
	public static final int eightcharacters_share_twitter = 2131099883;
	public static final int eightcharacters_share_weixin = 2131099884;
	public static final int eightcharacters_shichen_jixiong_yunshi = 2131099885;
	public static final int eightcharacters_shihe_shengxiao = 2131099886;
	public static final int eightcharacters_shili = 2131099887;
	public static final int eightcharacters_shili_shu = 2131099888;
	public static final int eightcharacters_shishen = 2131099889;
	public static final int eightcharacters_shishen_introduction = 2131099890;
	public static final int eightcharacters_shishen_jieshuo = 2131099891;
	public static final int eightcharacters_shishen_jieshuo_introduction = 2131099892;
	public static final int eightcharacters_shishen_jieshuo_message = 2131099893;
	public static final int eightcharacters_shiye_fangxiang = 2131099894;
	public static final int eightcharacters_shiye_fazhan = 2131099895;
	public static final int eightcharacters_shiye_fazhan_message = 2131099896;
	public static final int eightcharacters_shiye_fenxi = 2131099897;
	public static final int eightcharacters_shiye_yunshi = 2131099898;
	public static final int eightcharacters_shizhu = 2131099899;
	public static final int eightcharacters_sizhu = 2131099900;
	public static final int eightcharacters_sui = 2131099901;
	public static final int eightcharacters_sun = 2131099902;
	public static final int eightcharacters_taiyuan = 2131099903;
	public static final int eightcharacters_taiyuan_introduction = 2131099904;
	public static final int eightcharacters_taohua_wei_yunshi = 2131099905;
	public static final int eightcharacters_three = 2131099906;
	public static final int eightcharacters_thu = 2131099907;
	public static final int eightcharacters_tianxie_ziliao = 2131099908;
	public static final int eightcharacters_tishi_input_message = 2131099909;
	public static final int eightcharacters_tixing_shijian = 2131099910;
	public static final int eightcharacters_today_caiyun = 2131099911;
	public static final int eightcharacters_today_caiyun_content = 2131099912;
	public static final int eightcharacters_tue = 2131099913;
	public static final int eightcharacters_tuwen_mingpan = 2131099914;
	public static final int eightcharacters_two = 2131099915;
	public static final int eightcharacters_unlocked_tips = 2131099916;
	public static final int eightcharacters_update_tips = 2131099917;
	public static final int eightcharacters_version = 2131099918;
	public static final int eightcharacters_wang = 2131099919;
	public static final int eightcharacters_wangxiang_xiu_qiusi = 2131099920;
	public static final int eightcharacters_water = 2131099921;
	public static final int eightcharacters_wei_fufei_shu = 2131099922;
	public static final int eightcharacters_wen = 2131099923;
	public static final int eightcharacters_wenda_shequ = 2131099924;
	public static final int eightcharacters_wenda_shequ_message = 2131099925;
	public static final int eightcharacters_wood = 2131099926;
	public static final int eightcharacters_wu_taohua = 2131099927;
	public static final int eightcharacters_wuxing_hangye = 2131099928;
	public static final int eightcharacters_wuxing_hunpei = 2131099929;
	public static final int eightcharacters_wuxing_pipei = 2131099930;
	public static final int eightcharacters_xia_deng = 2131099931;
	public static final int eightcharacters_xiantian_mingju = 2131099932;
	public static final int eightcharacters_xiantian_mingpan = 2131099933;
	public static final int eightcharacters_xiao = 2131099934;
	public static final int eightcharacters_xiaoyun = 2131099935;
	public static final int eightcharacters_xiaxia_deng = 2131099936;
	public static final int eightcharacters_xingge_fenxi = 2131099937;
	public static final int eightcharacters_xingge_fenxi_message = 2131099938;
	public static final int eightcharacters_xingge_youque_dian = 2131099939;
	public static final int eightcharacters_xingyun_shu_yunshi = 2131099940;
	public static final int eightcharacters_xinzeng = 2131099941;
	public static final int eightcharacters_xiong = 2131099942;
	public static final int eightcharacters_xiongshi_yunshi = 2131099943;
	public static final int eightcharacters_xiyong_shen = 2131099944;
	public static final int eightcharacters_xueyi_zhiyong = 2131099945;
	public static final int eightcharacters_yi_fufei_shu = 2131099946;
	public static final int eightcharacters_yi_yunshi = 2131099947;
	public static final int eightcharacters_yifa_zhengzhuang = 2131099948;
	public static final int eightcharacters_yihuan_jibing = 2131099949;
	public static final int eightcharacters_yijian_fankui = 2131099950;
	public static final int eightcharacters_yingyong_pingfen = 2131099951;
	public static final int eightcharacters_yingyong_tuijian = 2131099952;
	public static final int eightcharacters_yuezhu = 2131099953;
	public static final int eightcharacters_yun = 2131099954;
	public static final int eightcharacters_yuncheng_tixing = 2131099955;
	public static final int eightcharacters_yuncheng_tuisong = 2131099956;
	public static final int eightcharacters_yuncheng_xuanze = 2131099957;
	public static final int eightcharacters_yuncheng_yunshi = 2131099958;
	public static final int eightcharacters_yunshi_defeng_yunshi = 2131099959;
	public static final int eightcharacters_yunshi_duanping_yunshi = 2131099960;
	public static final int eightcharacters_zanggan = 2131099961;
	public static final int eightcharacters_zanggan_introduction = 2131099962;
	public static final int eightcharacters_zero = 2131099963;
	public static final int eightcharacters_zhengchong_yunshi = 2131099964;
	public static final int eightcharacters_zhifu_jiesuo = 2131099965;
	public static final int eightcharacters_zhishen = 2131099966;
	public static final int eightcharacters_zhong_deng = 2131099967;
	public static final int eightcharacters_zhongxia_deng = 2131099968;
	public static final int eightcharacters_zhuanye_ban = 2131099969;
	public static final int eightcharacters_zhunque_fenxi = 2131099970;
	public static final int eightcharacters_zhuyi_shixian = 2131099971;
	public static final int eightcharacters_zixun_dashi = 2131099972;
	public static final int eightcharacters_zixun_laoshi = 2131099973;
	public static final int eightcharacters_zixun_laoshi_message = 2131099974;
	/**
	 * eightcharacters_zodiac, at 2131099975, is the last id of this group. The very next value,
	 * 2131099976, belongs to the first oms_mmc_ field, so the two groups meet with no gap between
	 * them.
	 */
	public static final int eightcharacters_zodiac = 2131099975;
	/**
	 * The oms_mmc_ group spans 88 consecutive ids, 2131099976 through 2131100063, in the same
	 * order as its lines. It is the second-largest group and contains the payment, date, order,
	 * pull-refresh and push strings that follow.
	 */
	public static final int oms_mmc_alipay_check_sign_failed = 2131099976;
	public static final int oms_mmc_alipay_confirm_install = 2131099977;
	public static final int oms_mmc_alipay_confirm_install_hint = 2131099978;
	public static final int oms_mmc_alipay_error_msg_confirm = 2131099979;
	public static final int oms_mmc_alipay_remote_call_failed = 2131099980;
	public static final int oms_mmc_back = 2131099981;
	public static final int oms_mmc_cancel = 2131099982;
	public static final int oms_mmc_confirm = 2131099983;
	/**
	 * The two calendar_format ids (2131099984, 2131099985) and lunar_format (2131099988) are plain
	 * ints. They say nothing about how many format arguments the strings expect, so a caller that
	 * fills them in depends on the text in the resources, not on anything in this class.
	 */
	public static final int oms_mmc_date_calendar_format = 2131099984;
	public static final int oms_mmc_date_calendar_format2 = 2131099985;
	public static final int oms_mmc_date_confirm = 2131099986;
	public static final int oms_mmc_date_lunar = 2131099987;
	public static final int oms_mmc_date_lunar_format = 2131099988;
	public static final int oms_mmc_date_solar = 2131099989;
	public static final int oms_mmc_day = 2131099990;
	public static final int oms_mmc_facebook_dialogtext = 2131099991;
	public static final int oms_mmc_gm_pay_cannot_connect_message = 2131099992;
	public static final int oms_mmc_gm_pay_cannot_connect_title = 2131099993;
	public static final int oms_mmc_gm_pay_cannot_pay_error = 2131099994;
	/**
	 * The numeric error-code ids run from 2131099995 for code 3 to 2131100000 for code 8. That
	 * happens to make each id equal to 2131099992 plus the code, but this only holds while the
	 * lines stay in this exact order. Mapping a returned code to a message through explicit cases
	 * on these fields survives any reordering.
	 */
	public static final int oms_mmc_gm_pay_error_code_3 = 2131099995;
	public static final int oms_mmc_gm_pay_error_code_4 = 2131099996;
	public static final int oms_mmc_gm_pay_error_code_5 = 2131099997;
	public static final int oms_mmc_gm_pay_error_code_6 = 2131099998;
	public static final int oms_mmc_gm_pay_error_code_7 = 2131099999;
	public static final int oms_mmc_gm_pay_error_code_8 = 2131100000;
	/**
	 * The m1001 through m1010 ids occupy 2131100001 through 2131100010, directly after
	 * error_code_8 (2131100000). The m prefix is simply part of the field name. Like the codes
	 * above, these ids are unrelated to the numbers in their names except through their line
	 * positions.
	 */
	public static final int oms_mmc_gm_pay_error_code_m1001 = 2131100001;
	public static final int oms_mmc_gm_pay_error_code_m1002 = 2131100002;
	public static final int oms_mmc_gm_pay_error_code_m1003 = 2131100003;
	public static final int oms_mmc_gm_pay_error_code_m1004 = 2131100004;
	public static final int oms_mmc_gm_pay_error_code_m1005 = 2131100005;
	public static final int oms_mmc_gm_pay_error_code_m1006 = 2131100006;
	public static final int oms_mmc_gm_pay_error_code_m1007 = 2131100007;
	public static final int oms_mmc_gm_pay_error_code_m1008 = 2131100008;
	public static final int oms_mmc_gm_pay_error_code_m1009 = 2131100009;
	public static final int oms_mmc_gm_pay_error_code_m1010 = 2131100010;
	/**
	 * oms_mmc_gm_pay_success is 2131100011. It follows the last error id, m1010 at 2131100010, so
	 * a range check such as "from error_code_3 to m1010" would cover all 16 error ids and leave
	 * out this success id. That check would break if any field were inserted or removed inside the
	 * range.
	 */
	public static final int oms_mmc_gm_pay_success = 2131100011;
	public static final int oms_mmc_gm_pinfen_dialogtext = 2131100012;
	public static final int oms_mmc_gm_shareurl = 2131100013;
	public static final int oms_mmc_gm_subscription_not_support = 2131100014;
	public static final int oms_mmc_gm_weixin_dialogtext = 2131100015;
	public static final int oms_mmc_hour = 2131100016;
	public static final int oms_mmc_init = 2131100017;
	public static final int oms_mmc_lingji_gonewLingji = 2131100018;
	public static final int oms_mmc_lingji_noremenber = 2131100019;
	public static final int oms_mmc_month = 2131100020;
	public static final int oms_mmc_more_function = 2131100021;
	public static final int oms_mmc_network_error = 2131100022;
	public static final int oms_mmc_network_wait = 2131100023;
	public static final int oms_mmc_no_remind = 2131100024;
	public static final int oms_mmc_notfoundweixin = 2131100025;
	public static final int oms_mmc_order_async_fail = 2131100026;
	public static final int oms_mmc_order_async_ing = 2131100027;
	public static final int oms_mmc_order_async_success = 2131100028;
	public static final int oms_mmc_order_check = 2131100029;
	public static final int oms_mmc_order_check_success = 2131100030;
	public static final int oms_mmc_order_get_successed = 2131100031;
	public static final int oms_mmc_order_request = 2131100032;
	public static final int oms_mmc_order_retry_message = 2131100033;
	public static final int oms_mmc_order_send = 2131100034;
	public static final int oms_mmc_order_wx_support_not = 2131100035;
	public static final int oms_mmc_pay_dialog_confirm = 2131100036;
	public static final int oms_mmc_pay_dialog_item_pay = 2131100037;
	/**
	 * The five pull_refresh ids, 2131100038 through 2131100042, are pull, refreshing, release, tap
	 * and text, in alphabetical order. These are separate strings for each state, and the caller
	 * picks one; none of the values encodes which state it belongs to.
	 */
	public static final int oms_mmc_pull_refresh_pull = 2131100038;
	public static final int oms_mmc_pull_refresh_refreshing = 2131100039;
	public static final int oms_mmc_pull_refresh_release = 2131100040;
	public static final int oms_mmc_pull_refresh_tap = 2131100041;
	public static final int oms_mmc_pull_refresh_text = 2131100042;
	public static final int oms_mmc_push_app_name = 2131100043;
	public static final int oms_mmc_push_cn_adapter = 2131100044;
	/**
	 * push_default_cm_id (2131100045) and push_default_cn_id (2131100046) are resource ids of
	 * strings. Their own ints are not the ids their names mention; any such id is the string's
	 * text, which must be read through a lookup.
	 */
	public static final int oms_mmc_push_default_cm_id = 2131100045;
	public static final int oms_mmc_push_default_cn_id = 2131100046;
	public static final int oms_mmc_push_download_install = 2131100047;
	public static final int oms_mmc_push_download_tip_task_added = 2131100048;
	public static final int oms_mmc_push_download_tip_task_exist = 2131100049;
	public static final int oms_mmc_push_download_tip_wait = 2131100050;
	public static final int oms_mmc_push_gm_adapter = 2131100051;
	public static final int oms_mmc_push_message_error_networkabort = 2131100052;
	public static final int oms_mmc_push_message_error_nonetwork = 2131100053;
	public static final int oms_mmc_push_message_error_nospace = 2131100054;
	public static final int oms_mmc_push_message_error_package = 2131100055;
	public static final int oms_mmc_push_message_error_timeout = 2131100056;
	public static final int oms_mmc_push_message_info_downloaded = 2131100057;
	public static final int oms_mmc_push_message_info_stoped = 2131100058;
	public static final int oms_mmc_push_message_info_stopping = 2131100059;
	public static final int oms_mmc_quit = 2131100060;
	public static final int oms_mmc_share_nofound = 2131100061;
	public static final int oms_mmc_tips = 2131100062;
	public static final int oms_mmc_year = 2131100063;
	/**
	 * The pay_plugin_ ids occupy six consecutive values, 2131100064 through 2131100069. They sit
	 * between the oms_mmc_ group (ending at 2131100063) and the umeng_common_ group (starting at
	 * 2131100070), matching where their lines fall in the file.
	 */
	public static final int pay_plugin_download_confirm = 2131100064;
	public static final int pay_plugin_download_message = 2131100065;
	public static final int pay_plugin_download_title = 2131100066;
	public static final int pay_plugin_no_google_play = 2131100067;
	public static final int pay_plugin_remote_error = 2131100068;
	public static final int pay_plugin_waitting_tip = 2131100069;
	/**
	 * The pref_ group has 14 consecutive ids, 2131100089 through 2131100102. Numerically they
	 * follow decline (2131100088), even though decline appears near the top of the file, which
	 * again shows that line position and value are separate orders.
	 */
	public static final int pref_default_display_name = 2131100089;
	public static final int pref_description_social_recommendations = 2131100090;
	public static final int pref_header_data_sync = 2131100091;
	public static final int pref_header_general = 2131100092;
	public static final int pref_header_notifications = 2131100093;
	public static final int pref_ringtone_silent = 2131100094;
	public static final int pref_title_add_friends_to_messages = 2131100095;
	public static final int pref_title_display_name = 2131100096;
	public static final int pref_title_new_message_notifications = 2131100097;
	public static final int pref_title_ringtone = 2131100098;
	public static final int pref_title_social_recommendations = 2131100099;
	public static final int pref_title_sync_frequency = 2131100100;
	public static final int pref_title_system_sync_settings = 2131100101;
	public static final int pref_title_vibrate = 2131100102;
	/**
	 * The store_picture ids are 2131100103 and 2131100104; the title holds the highest value in
	 * the class. That is 16383543 below Integer.MAX_VALUE (2147483647), so every id here is a
	 * positive int with no risk of overflow when it is stored or compared.
	 */
	public static final int store_picture_message = 2131100103;
	public static final int store_picture_title = 2131100104;
	/**
	 * The umeng_common_ group holds 15 consecutive ids, 2131100070 through 2131100084, ending
	 * right before accept (2131100085). umeng_common_icon, at 2131100077, is a string id like
	 * every other field here, despite its name.
	 */
	public static final int umeng_common_action_cancel = 2131100070;
	public static final int umeng_common_action_continue = 2131100071;
	public static final int umeng_common_action_info_exist = 2131100072;
	public static final int umeng_common_action_pause = 2131100073;
	public static final int umeng_common_download_failed = 2131100074;
	public static final int umeng_common_download_finish = 2131100075;
	public static final int umeng_common_download_notification_prefix = 2131100076;
	public static final int umeng_common_icon = 2131100077;
	public static final int umeng_common_info_interrupt = 2131100078;
	public static final int umeng_common_network_break_alert = 2131100079;
	public static final int umeng_common_patch_finish = 2131100080;
	public static final int umeng_common_pause_notification_prefix = 2131100081;
	public static final int umeng_common_silent_download_finish = 2131100082;
	public static final int umeng_common_start_download_notification = 2131100083;
	public static final int umeng_common_start_patch_notification = 2131100084;
	/**
	 * The last line holds 2131099676, the value between common_signin_button_text_long
	 * (2131099675) and UMAppUpdate (2131099677) at the very start of the run. It is listed last by
	 * name, which completes the unbroken run of 457 values and leaves no free number anywhere
	 * inside it.
	 */
	public static final int wallet_buy_button_place_holder = 2131099676;


}
}
