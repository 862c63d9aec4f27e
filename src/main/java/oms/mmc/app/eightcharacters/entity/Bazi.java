/*
 * Holds the computed details of one birth chart as plain fields behind getter and setter pairs,
 * with no logic of its own. Nothing here checks or derives a value: each setter stores its
 * argument as given and each getter returns it unchanged. Fields never set stay null, or 0 for the
 * int fields. Array fields are kept by reference, so changing an array after passing it in, or
 * after getting it back, changes what this object holds. The class implements Serializable, so the
 * whole chart can go through Java serialization as one object.
 */
package oms.mmc.app.eightcharacters.entity;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

/**
 * 命盘对象类，存储命盘中的详细信息
 * 
 */
public class Bazi implements Serializable {
	
	/**
	 * Fixed version id, so serialized instances stay readable while this number is unchanged;
	 * changing it makes forms serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -8791034901077692868L;
	
	private String mName;// 姓名
	private String mSex;// 性别
	private String mZodiac;// 生肖
	/**
	 * An int id that goes with mZodiac; nothing here ties the two together or checks it, and it
	 * stays 0 until set.
	 */
	private int mZodiacPhotoId;
	private String mGongli;// 公历
	private String mNongli;// 农历
	private String[] mShishens;// 八字十神
	private String[] mDishis;// 八字地势
	private String[] mNayins;// 八字纳音
	private String mNiankong;// 年空
	private String mRikong;// 日空
	/**
	 * SpannableStringBuilder keeps styling spans together with the text, which is why these
	 * display fields are not plain Strings.
	 */
	private SpannableStringBuilder[] mZanggans;// 藏干
	private String mTaiyuan;// 胎元
	private String mMinggong;// 命宫
	private String mXiyongShen;// 喜用神
	private String mRizhuWangruo;// 日主旺弱
	private String mWangxiangxiuqiusi;// 旺相休囚死
	/**
	 * The five ints and the five Strings below are stored separately: setting a number does not
	 * update its matching string, so callers must set both.
	 */
	private int mGoldProgress;// 五行情况(金)
	private int mWoodProgress;// 五行情况(木)
	private int mWaterProgress;// 五行情况(水)
	private int mFireProgress;// 五行情况(火)
	private int mEarthProgress;// 五行情况(土)
	private String mGoldProgressStr;// 五行情况字符串(金)
	private String mWoodProgressStr;// 五行情况字符串(木)
	private String  mWaterProgressStr;// 五行情况字符串(水)
	private String mFireProgressStr;// 五行情况字符串(火)
	private String mEarthProgressStr;// 五行情况字符串(土)
	/**
	 * Stored as styled text like mZanggans, so any spans set by the caller come back unchanged
	 * through the getter.
	 */
	private SpannableStringBuilder[] mQianzaoKunzaos;// 乾造坤造
	private String[] mZhishens;// 命局五行十神细节
	private String mQidayun;// 起大运
	/**
	 * Styled text per entry; no length is enforced against mDayunAges, so keeping the two arrays
	 * in step is up to the caller.
	 */
	private SpannableStringBuilder[] mDayunCyclicaYears;// 大运天干地支对应的流年
	/**
	 * An int array with no range checks; entries are whatever the caller put in.
	 */
	private int[] mDayunAges;// 大运年龄
	
	/**
	 * Returns the stored array itself, not a copy, so writes to it change this object.
	 */
	public int[] getDayunAges() {
		return mDayunAges;
	}
	/**
	 * Keeps the caller's array reference; a later change to that array shows up here.
	 */
	public void setDayunAges(int[] dayunAges) {
		this.mDayunAges = dayunAges;
	}
	/**
	 * Returns the stored array itself; its builders can still be edited by whoever holds them.
	 */
	public SpannableStringBuilder[] getDayunCyclicaYears() {
		return mDayunCyclicaYears;
	}
	public void setDayunCyclicaYears(SpannableStringBuilder[] dayunCyclicaYears) {
		this.mDayunCyclicaYears = dayunCyclicaYears;
	}
	public String getQidayun() {
		return mQidayun;
	}
	public void setQidayun(String qidayun) {
		this.mQidayun = qidayun;
	}
	public String[] getZhishens() {
		return mZhishens;
	}
	public void setZhishens(String[] zhishens) {
		this.mZhishens = zhishens;
	}
	public SpannableStringBuilder[] getQianzaoKunzaos() {
		return mQianzaoKunzaos;
	}
	public void setQianzaoKunzaos(SpannableStringBuilder[] qianzaoKunzaos) {
		this.mQianzaoKunzaos = qianzaoKunzaos;
	}
	public int getZodiacPhotoId() {
		return mZodiacPhotoId;
	}
	public void setZodiacPhotoId(int zodiacPhotoId) {
		this.mZodiacPhotoId = zodiacPhotoId;
	}
	public int getGoldProgress() {
		return mGoldProgress;
	}
	public void setGoldProgress(int goldProgress) {
		this.mGoldProgress = goldProgress;
	}
	public int getWoodProgress() {
		return mWoodProgress;
	}
	public void setWoodProgress(int woodProgress) {
		this.mWoodProgress = woodProgress;
	}
	public int getWaterProgress() {
		return mWaterProgress;
	}
	public void setWaterProgress(int waterProgress) {
		this.mWaterProgress = waterProgress;
	}
	public int getFireProgress() {
		return mFireProgress;
	}
	public void setFireProgress(int fireProgress) {
		this.mFireProgress = fireProgress;
	}
	public int getEarthProgress() {
		return mEarthProgress;
	}
	public void setEarthProgress(int earthProgress) {
		this.mEarthProgress = earthProgress;
	}
	public String getGoldProgressStr() {
		return mGoldProgressStr;
	}
	public void setGoldProgressStr(String goldProgressStr) {
		this.mGoldProgressStr = goldProgressStr;
	}
	public String getWoodProgressStr() {
		return mWoodProgressStr;
	}
	public void setWoodProgressStr(String woodProgressStr) {
		this.mWoodProgressStr = woodProgressStr;
	}
	public String getWaterProgressStr() {
		return mWaterProgressStr;
	}
	public void setWaterProgressStr(String waterProgressStr) {
		this.mWaterProgressStr = waterProgressStr;
	}
	public String getFireProgressStr() {
		return mFireProgressStr;
	}
	public void setFireProgressStr(String fireProgressStr) {
		this.mFireProgressStr = fireProgressStr;
	}
	public String getEarthProgressStr() {
		return mEarthProgressStr;
	}
	public void setEarthProgressStr(String earthProgressStr) {
		this.mEarthProgressStr = earthProgressStr;
	}
	public String getRizhuWangruo() {
		return mRizhuWangruo;
	}
	public void setRizhuWangruo(String rizhuWangruo) {
		this.mRizhuWangruo = rizhuWangruo;
	}
	public String getWangxiangxiuqiusi() {
		return mWangxiangxiuqiusi;
	}
	public void setWangxiangxiuqiusi(String wangxiangxiuqiusi) {
		this.mWangxiangxiuqiusi = wangxiangxiuqiusi;
	}
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		this.mName = name;
	}
	public String getSex() {
		return mSex;
	}
	public void setSex(String sex) {
		this.mSex = sex;
	}
	public String getZodiac() {
		return mZodiac;
	}
	public void setZodiac(String zodiac) {
		this.mZodiac = zodiac;
	}
	public String getGongli() {
		return mGongli;
	}
	public void setGongli(String gongli) {
		this.mGongli = gongli;
	}
	public String getNongli() {
		return mNongli;
	}
	public void setNongli(String nongli) {
		this.mNongli = nongli;
	}
	public String[] getShishens() {
		return mShishens;
	}
	public void setShishens(String[] shishens) {
		this.mShishens = shishens;
	}
	public String[] getDishis() {
		return mDishis;
	}
	public void setDishis(String[] dishis) {
		this.mDishis = dishis;
	}
	public String[] getNayins() {
		return mNayins;
	}
	public void setNayins(String[] nayins) {
		this.mNayins = nayins;
	}
	public String getNiankong() {
		return mNiankong;
	}
	public void setNiankong(String niankong) {
		this.mNiankong = niankong;
	}
	public String getRikong() {
		return mRikong;
	}
	public void setRikong(String rikong) {
		this.mRikong = rikong;
	}
	public SpannableStringBuilder[] getZanggans() {
		return mZanggans;
	}
	public void setZanggans(SpannableStringBuilder[] zanggans) {
		this.mZanggans = zanggans;
	}
	public String getTaiyuan() {
		return mTaiyuan;
	}
	public void setTaiyuan(String taiyuan) {
		this.mTaiyuan = taiyuan;
	}
	public String getMinggong() {
		return mMinggong;
	}
	public void setMinggong(String minggong) {
		this.mMinggong = minggong;
	}
	public String getXiyongShen() {
		return mXiyongShen;
	}
	public void setXiyongShen(String xiyongShen) {
		this.mXiyongShen = xiyongShen;
	}
	
}
