/*
 * Shows health advice for the default person, based on the Lunar date of their birth time. On each
 * refresh one of five element icons is highlighted and a short health message is shown to
 * everyone. The detailed sections and the links to related screens are filled in only when the
 * presenter's status reports group 2 or the person is an example; otherwise the pay layout is
 * shown. onCreate sets up the presenter before findViews and refreshContent, and onMessage and
 * refreshMenu both rebuild the screen through refreshContent.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.HealthAnalyzer;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.version.PayListener;

public class JiankangYangshengActivity extends BaseMMCSlidingActivity implements PayListener {
	/**
	 * Created in onCreate and needed by refreshContent for the status lookup.
	 */
	BaziPresenter mBaziPresenter;
	/**
	 * Replaced on each refresh. Its hasGroup2 result controls unlocking.
	 */
	PersonStatus mAnalysisHelper;
	/**
	 * Reloaded from the default person id on every refresh.
	 */
	PersonMap mPersonMap;
	private LinearLayout mMainLayout;//主内容布局
	private FrameLayout mPayLayout;//支付解锁布局
	private Button mPayButton;//支付解锁按钮
	private TextView mJiankangFenxiSimpleTextView;//健康分析Simple
	private ImageView mGoldImageView;
	private ImageView mWoodImageView;
	private ImageView mWaterImageView;
	private ImageView mFireImageView;
	private ImageView mEarthImageView;
	private TextView mYihuanJibingTextView;//易患疾病
	private TextView mYifaZhengzhuangTextView;//易发症状
	private TextView mBaochiJiankangTextView;//保持健康
	private TextView mJuzhuFangweiTextView;//居住方位
	private TextView mShishenJieshuoTextView;//十神解说
	private TextView mHunlianJianyiTextView;//婚恋建议
	private TextView mShiyeFenxiTextView;//事业分析
	private TextView mXinggeFenxiTextView;//性格分析
	private LinearLayout mBaziXuetangLayout;//八字学堂

	//findViews
	private void findViews() {
		// refreshContent dereferences every field set here, so this must run after the layout is
		// set in onCreate.
		mMainLayout = (LinearLayout) findViewById(R.id.main_layout_jiankang_yangsheng);
		mPayLayout = (FrameLayout) findViewById(R.id.pay_layout_jiankang_yangsheng);
		mPayButton = (Button) findViewById(R.id.pay_button_jiankang_yangsheng);
		mJiankangFenxiSimpleTextView = (TextView) findViewById(R.id.jiankang_fenxi_simple_textView_jiankang_yangsheng);
		mGoldImageView = (ImageView) findViewById(R.id.gold_imageView_jiankang_yangsheng);
		mWoodImageView = (ImageView) findViewById(R.id.wood_imageView_jiankang_yangsheng);
		mWaterImageView = (ImageView) findViewById(R.id.water_imageView_jiankang_yangsheng);
		mFireImageView = (ImageView) findViewById(R.id.fire_imageView_jiankang_yangsheng);
		mEarthImageView = (ImageView) findViewById(R.id.earth_imageView_jiankang_yangsheng);
		mYihuanJibingTextView = (TextView) findViewById(R.id.yihuan_jibing_textView_jiankang_yangsheng);
		mYifaZhengzhuangTextView = (TextView) findViewById(R.id.yifa_zhengzhuang_textView_jiankang_yangsheng);
		mBaochiJiankangTextView = (TextView) findViewById(R.id.baochi_jiankang_textView_jiankang_yangsheng);
		mJuzhuFangweiTextView = (TextView) findViewById(R.id.juzhu_fangwei_textView_jiankang_yangsheng);
		mShishenJieshuoTextView = (TextView) findViewById(R.id.shishen_jieshuo_textView_jiankang_yangsheng);
		mHunlianJianyiTextView = (TextView) findViewById(R.id.hunlian_jianyi_textView_jiankang_yangsheng);
		mShiyeFenxiTextView = (TextView) findViewById(R.id.shiye_fenxi_textView_jiankang_yangsheng);
		mXinggeFenxiTextView = (TextView) findViewById(R.id.xingge_fenxi_textView_jiankang_yangsheng);
		mBaziXuetangLayout = (LinearLayout) findViewById(R.id.bazi_xuetang_layout_jiankang_yangsheng);
	}

	private void refreshContent() {
		String defaultPersonId = AppPreferences.getDefaultPersonId(getContext());
		// Used without a null check, so the default id must point to a saved person.
		mPersonMap = PersonProvider.queryPerson(getContext(), defaultPersonId);
		mAnalysisHelper = mBaziPresenter.getStatus(mPersonMap);
		long birthDate = mPersonMap.getDateTime();
		// The birth millis are read in the default time zone before conversion to Lunar.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(birthDate);
		
		Lunar lunar = CalendarConverter.toLunar(cal);
		
		// Set on every refresh, replacing any earlier listener.
		mPayButton.setOnClickListener(new JiankangQueryListener(this));
		
		// All five icons are reset to normal first, so a highlight from an earlier person does not
		// remain.
		mGoldImageView.setBackgroundResource(R.drawable.eightcharacters_gold_normal);
		mWoodImageView.setBackgroundResource(R.drawable.eightcharacters_wood_normal);
		mWaterImageView.setBackgroundResource(R.drawable.eightcharacters_water_normal);
		mFireImageView.setBackgroundResource(R.drawable.eightcharacters_fire_normal);
		mEarthImageView.setBackgroundResource(R.drawable.eightcharacters_earth_normal);
		// 0金 1木 2水 3火 4土
		int pressedWuxing = HealthAnalyzer.getDayWuxingIndex(lunar);
		switch (pressedWuxing) {
			case 0:
				mGoldImageView.setBackgroundResource(R.drawable.eightcharacters_gold_pressed);
				break;
			case 1:
				mWoodImageView.setBackgroundResource(R.drawable.eightcharacters_wood_pressed);
				break;
			case 2:
				mWaterImageView.setBackgroundResource(R.drawable.eightcharacters_water_pressed);
				break;
			case 3:
				mFireImageView.setBackgroundResource(R.drawable.eightcharacters_fire_pressed);
				break;
			case 4:
				mEarthImageView.setBackgroundResource(R.drawable.eightcharacters_earth_pressed);
				break;
			default:
				break;
		}

		// This short message is set before the unlock check, so locked users see it too.
		mJiankangFenxiSimpleTextView.setText(HealthAnalyzer.getYangshengMessage(this, lunar));//健康分析Simple
		
		// The example flag is read from the status's person map.
		boolean isExample = mAnalysisHelper.getPersonMap().getBoolean("key_person_is_example");
		if (mAnalysisHelper.hasGroup2() || isExample) {
			mMainLayout.setVisibility(View.VISIBLE);
			mPayLayout.setVisibility(View.GONE);
			
			//易患疾病
			mYihuanJibingTextView.setText(HealthAnalyzer.getYihuanJibing(this, lunar));
			//易发症状
			mYifaZhengzhuangTextView.setText(HealthAnalyzer.getYifaZhengzhuang(this, lunar));
			//保持健康
			mBaochiJiankangTextView.setText(HealthAnalyzer.getBaochiJiankang(this, lunar));
			//居住方位
			mJuzhuFangweiTextView.setText(HealthAnalyzer.getJuzhuFangwei(this, lunar));
			
			//十神解说
			mShishenJieshuoTextView.setOnClickListener(new ShishenJieshuoOpenListener(this));
			//婚恋建议
			mHunlianJianyiTextView.setOnClickListener(new JiankangHunlianListener(this));
			//事业分析
			mShiyeFenxiTextView.setOnClickListener(new JiankangShiyeListener(this));
			//性格分析
			mXinggeFenxiTextView.setOnClickListener(new JiankangXinggeListener(this));
			//八字学堂
			mBaziXuetangLayout.setOnClickListener(new JiankangBaziXuetangListener(this));
		} else {
			// When locked, none of the detail TextViews are filled.
			mMainLayout.setVisibility(View.GONE);
			mPayLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void setupTopTitle(TextView contentView) {
		super.setupTopTitle(contentView);
		contentView.setText(R.string.eightcharacters_jiankang_yangsheng);
	}

	@Override
	public void onMessage(String msg) {
		// refreshContent fetches the status again, so this value is replaced at once.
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
		// Runs when the chosen person changes, so all content and the icon highlight are rebuilt.
		Log2.log((Object) "info", "JiankangYangshengActivity.updatePersonInfo()---改变八字");
		refreshContent();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results so the presenter receives those from activities launched during
		// payment.
		mBaziPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_jiankang_yangsheng_activity_layout, null));
		
		com.umeng.analytics.MobclickAgent.onEvent(getContext(), "健康分析");
		
		// The cast assumes the version manager returns a BaziPresenter here.
		mBaziPresenter = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(this);
		
		mBaziPresenter.onCreate(savedInstanceState);
		// Registering as the listener is how a payment message reaches onMessage and unlocks the
		// content.
		mBaziPresenter.setListener(this);
		
		// The views must be found before refreshContent fills them.
		findViews();
		refreshContent();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the presenter release its own resources with the activity.
		mBaziPresenter.onDestroy();
	}

}
