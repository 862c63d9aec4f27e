/*
 * Holds the app's string resource ids as public static final int constants, one per named string,
 * so code can name a string instead of using a raw number. There are no methods and no mutable
 * state: a caller reads a constant and passes the int to a resource lookup. The 457 values form
 * one unbroken run with no duplicates, from 2131099648 to 2131100104, grouped by name prefix but
 * not listed in numeric order. Each field is a compile-time constant, so other classes embed the
 * number itself, and a changed value reaches a class only when that class is recompiled.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.tzw;

/**
 * 这里保存string id
 */
public final class R$string {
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
