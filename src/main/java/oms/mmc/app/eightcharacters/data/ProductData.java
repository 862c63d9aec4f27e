/*
 * Holds two public static arrays of product data: external product page address strings and
 * drawable resource ids for product images. Nothing here is computed and callers read the arrays
 * directly; final fixes only the array references, so elements can still be changed at runtime.
 */
package oms.mmc.app.eightcharacters.data;

import oms.mmc.app.eightcharacters.R;

/**
 * products数据
 *
 */
public class ProductData {
	/**
	 * 24 entries; several identical strings occur at more than one position, so entries are told
	 * apart by position, not by value.
	 */
	public static final String[] productUrls = {
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=26233504173&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=21276683463&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://a.m.taobao.com/i19014109400.htm?pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://a.m.taobao.com/i12981393865.htm?pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=15602708633&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://a.m.taobao.com/i18979082935.htm?pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=26233504173&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=26233504173&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i26130824874.htm?pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i13573077107.htm?pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=18989202973&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=26155504361&pds=fromauc%23h%23shop",
		"http://a.m.taobao.com/i21492375477.htm?show_id=637405&pds=fromtop%23h%23shop",
		"http://h5.m.taobao.com/awp/core/detail.htm?id=26233504173&pds=fromauc%23h%23shop"
	};

	/**
	 * Also 24 entries. Even positions hold the twelve eightcharacters_ben_ drawables in the same
	 * animal order as BaziCalculator.zodiacIcons, so animal k sits at position 2k with another
	 * item image at 2k+1; eightcharacters_shuang_pixiu appears several times.
	 */
	public static final int[] productImageIds = {
		R.drawable.eightcharacters_ben_shu,
		R.drawable.eightcharacters_shuang_pixiu,
		R.drawable.eightcharacters_ben_niu,
		R.drawable.eightcharacters_puti_fozhu,
		R.drawable.eightcharacters_ben_hu,
		R.drawable.eightcharacters_hulu,
		R.drawable.eightcharacters_ben_tu,
		R.drawable.eightcharacters_caihongyan,
		R.drawable.eightcharacters_ben_long,
		R.drawable.eightcharacters_fenjing,
		R.drawable.eightcharacters_ben_she,
		R.drawable.eightcharacters_qixing_zhen,
		R.drawable.eightcharacters_ben_ma,
		R.drawable.eightcharacters_shuang_pixiu,
		R.drawable.eightcharacters_ben_yang,
		R.drawable.eightcharacters_shuang_pixiu,
		R.drawable.eightcharacters_ben_hou,
		R.drawable.eightcharacters_huli_diaozhui,
		R.drawable.eightcharacters_ben_ji,
		R.drawable.eightcharacters_shuijing_hu,
		R.drawable.eightcharacters_ben_gou,
		R.drawable.eightcharacters_huyan_shi,
		R.drawable.eightcharacters_ben_zhu,
		R.drawable.eightcharacters_shuang_pixiu
	};
}
