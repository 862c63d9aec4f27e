/*
 * Shows love and marriage advice for the default person saved in preferences. The person's birth
 * time is turned into a Lunar date, and MatchAnalyzer fills each text block from it. The full
 * layout appears only when the presenter's status reports group 3 or the person is flagged as an
 * example. Otherwise a shortened love analysis and the pay layout are shown. onCreate creates the
 * presenter before findViews and refreshContent, because refreshContent uses both; a pay message
 * (onMessage) or a person change (refreshMenu) reruns refreshContent to rebuild the screen.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.MatchAnalyzer;
import oms.mmc.app.eightcharacters.entity.BaziArticle;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.app.eightcharacters.listener.SyncResultListener;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.version.PayListener;

//婚恋建议
public class HunlianJianyiActivity extends BaseMMCSlidingActivity implements PayListener {
	/**
	 * Set in onCreate from the application's version manager. It must exist before refreshContent
	 * runs, which calls getStatus on it.
	 */
	BaziPresenter mBaziPresenter;
	/**
	 * Replaced on every refresh. Its hasGroup3 result decides whether the content is unlocked.
	 */
	PersonStatus mAnalysisHelper;
	/**
	 * Reloaded from the default person id on every refresh, so it follows any change of the
	 * default person.
	 */
	PersonMap mPersonMap;
	private LinearLayout mMainLayout;//主内容布局
	private FrameLayout mPayLayout;//支付解锁布局
	private Button mPayButton;//支付解锁按钮
	private TextView mLoveAnalysisTextView;//爱情分析TextView
	private TextView mMingdaiTaohuaTextView;//命带桃花TextView
	private LinearLayout mPeachListLayout;//桃花列表
	private TextView mWuxingPipeiTextView;//五行匹配TextView
	private TextView mWuxingPipeiMessageTextView;//五行匹配解释
	private TextView mShiheShengxiaoTextView;//适合生肖TextView
	private TextView mShangshangdengTextView;
	private TextView mShangdengTextView;
	private TextView mZhongdengTextView;
	private TextView mZhongxiadengTextView;
	private TextView mXiadengTextView;
	private TextView mXiaxiadengTextView;
	private LinearLayout mYingyongTuijianLayout;//应用推荐布局
	private TextView mTaohuaYunTextView;//桃花运
	SyncResultListener mPersonHolder;
	
	//findViews
	private void findViews() {
		// These lookups need the layout already set by setDrawContentView in onCreate, because
		// refreshContent dereferences every field found here.
		mMainLayout = (LinearLayout) findViewById(R.id.main_layout_hunlian_jianyi);
		mPayLayout = (FrameLayout) findViewById(R.id.pay_layout_hunlian_jianyi);
		mPayButton = (Button) findViewById(R.id.pay_button_hunlian_jianyi);
		mLoveAnalysisTextView = (TextView) findViewById(R.id.aiqing_fenxi_textView_hunlian_jianyi);
		mMingdaiTaohuaTextView = (TextView) findViewById(R.id.mingdai_taohua_textView_hunlian_jianyi);
		mPeachListLayout = (LinearLayout) findViewById(R.id.peach_layout_hunlian_jianyi);
		mWuxingPipeiTextView = (TextView) findViewById(R.id.wuxing_pipei_textView_hunlian_jianyi);
		mWuxingPipeiMessageTextView = (TextView) findViewById(R.id.wuxing_pipei_message_textView_hunlian_jianyi);
		mShiheShengxiaoTextView = (TextView) findViewById(R.id.shihe_shengxiao_textView_hunlian_jianyi);
		mShangshangdengTextView = (TextView) findViewById(R.id.shangshangdeng_textView_hunlian_jianyi);
		mShangdengTextView = (TextView) findViewById(R.id.shangdeng_textView_hunlian_jianyi);
		mZhongdengTextView = (TextView) findViewById(R.id.zhongdeng_textView_hunlian_jianyi);
		mZhongxiadengTextView = (TextView) findViewById(R.id.zhongxiadeng_textView_hunlian_jianyi);
		mXiadengTextView = (TextView) findViewById(R.id.xiadeng_textView_hunlian_jianyi);
		mXiaxiadengTextView = (TextView) findViewById(R.id.xiaxiadeng_textView_hunlian_jianyi);
		mYingyongTuijianLayout = (LinearLayout) findViewById(R.id.yingyong_tuijian_layout_hunlian_jianyi);
		mTaohuaYunTextView = (TextView) findViewById(R.id.taohua_yun_textView_hunlian_jianyi);
	}

	private void refreshContent() {
		String defaultPersonId = AppPreferences.getDefaultPersonId(getContext());
		// The result is used without a null check, so the stored default id must match a saved
		// person.
		mPersonMap = PersonProvider.queryPerson(getContext(), defaultPersonId);
		mAnalysisHelper = mBaziPresenter.getStatus(mPersonMap);
		
		// The birth timestamp is in milliseconds. It is loaded into a Calendar in the default time
		// zone before the lunar conversion.
		long birthDate = mPersonMap.getDateTime();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(birthDate);
		
		int gender = mPersonMap.getGender();
		Lunar lunar = CalendarConverter.toLunar(cal);
		
		// Set again on every refresh, replacing the previous listener.
		mPayButton.setOnClickListener(new HunlianAnalysisClickListener(this));
		
		// The example flag comes from the status's own person map, not from mPersonMap.
		boolean isExample = mAnalysisHelper.getPersonMap().getBoolean("key_person_is_example");
		if (mAnalysisHelper.hasGroup3() || isExample) {
			mMainLayout.setVisibility(View.VISIBLE);
			mPayLayout.setVisibility(View.GONE);
			
			//爱情分析
			mLoveAnalysisTextView.setText(MatchAnalyzer.getRiganAiqing(this, lunar));
			
			//命带桃花
			mPeachListLayout.removeAllViews();
			List<BaziArticle> peachList = MatchAnalyzer.getTaohuaList(this, lunar, gender);
			LayoutInflater inflater = LayoutInflater.from(this);
			// Each article becomes one inflated row. An empty list leaves the peach layout empty.
			for (int i = 0; i < peachList.size(); i++) {
				View listItem = inflater.inflate(R.layout.eightcharacters_peach_listview_item, null);
				TextView peachName = (TextView) listItem.findViewById(R.id.peachName_textView_peach_item);
				TextView peachIntroduction = (TextView) listItem.findViewById(R.id.peachIntroduction_textView_peach_item);
				ImageView peachPhoto = (ImageView) listItem.findViewById(R.id.peachPhoto_imageView_peach_item);
				BaziArticle peach = peachList.get(i);
				peachName.setText(peach.getTitle());
				// The article's url field is shown as the introduction text, and its id is used as
				// the drawable resource for the photo.
				peachIntroduction.setText(peach.getUrl());
				peachPhoto.setBackgroundResource(peach.getId());
				mPeachListLayout.addView(listItem);
			}
			mMingdaiTaohuaTextView.setText(MatchAnalyzer.getTaohuaMessage(this, lunar, gender));
			
			//五行匹配
			mWuxingPipeiTextView.setText(MatchAnalyzer.getWuxingMatch(this, lunar));
			//五行匹配下的解释
			mWuxingPipeiMessageTextView.setText(MatchAnalyzer.getHunpeiAdvice(this, lunar, gender));
			//十合生肖
			mShiheShengxiaoTextView.setText(MatchAnalyzer.getShengxiaoMatch(this, lunar));
			//以下为各等次的匹配情况
			mShangshangdengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 0));
			mShangdengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 1));
			mZhongdengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 2));
			mZhongxiadengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 3));
			mXiadengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 4));
			mXiaxiadengTextView.setText(MatchAnalyzer.getRelationYears(lunar, 5));

			//应用推荐
			mYingyongTuijianLayout.setOnClickListener(new HunlianHehunClickListener(this));
			
			//2014桃花运
			String taohua_yun_message = getString(R.string.eightcharacters_2014_taohua_yun_message);
			// Two spaces are appended, but both spans cover only the message length, so the
			// trailing spaces are neither underlined nor clickable.
			SpannableString s = new SpannableString(taohua_yun_message+"  ");
			s.setSpan(new UnderlineSpan(), 0, taohua_yun_message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			TaohuaYunSpan span = new TaohuaYunSpan(this);
			s.setSpan(span, 0, taohua_yun_message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Without a LinkMovementMethod the TextView does not pass taps to the clickable
			// TaohuaYunSpan.
			mTaohuaYunTextView.setMovementMethod(new LinkMovementMethod());
			mTaohuaYunTextView.setText(s);
		} else {
			String analysis = MatchAnalyzer.getRiganAiqing(this, lunar);
			// A 250-character analysis becomes its first 100 characters plus "......" (106 in
			// all). Text of 100 characters or fewer is shown unchanged.
			if(analysis.length() > 100){
				analysis = new StringBuilder(analysis.substring(0, 100)).append("......").toString();
			}
			mLoveAnalysisTextView.setText(analysis);
			mMainLayout.setVisibility(View.GONE);
			mPayLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setupTopTitle(TextView contentView) {
		super.setupTopTitle(contentView);
		contentView.setText(R.string.eightcharacters_hunlian_jianyi);
	}

	@Override
	public void onMessage(String msg) {
		// refreshContent fetches the status again, so this assignment is overwritten right away.
		mAnalysisHelper = mBaziPresenter.getStatus(mPersonMap);
		refreshContent();
	}

	@Override
	public void onPayStart() {
	}

	@Override
	public void onFinish() {
	}
	
	@Override
	public void refreshMenu() {
		super.refreshMenu();
		Log2.log((Object) "info", "HunlianJianyiActivity.updatePersonInfo()---改变八字");
		refreshContent();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so that the presenter receives results from activities launched during
		// payment.
		mBaziPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_hunlian_jianyi_activity_layout, null));
		
		com.umeng.analytics.MobclickAgent.onEvent(getContext(), "婚配建议");

		mPersonHolder = BaseApplication.from(getContext()).createHelper(getContext());
		// The cast assumes the version manager returns a BaziPresenter for this activity.
		mBaziPresenter = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(this);
		mBaziPresenter.onCreate(savedInstanceState);
		// Registering this activity as the PayListener is what routes payment messages to
		// onMessage and a refresh.
		mBaziPresenter.setListener(this);
		
		// The views must be looked up before refreshContent writes to them.
		findViews();
		refreshContent();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the presenter release its own resources along with the activity.
		mBaziPresenter.onDestroy();
	}

}
