/*
 * Shows next-year fortune readings for the default person, with most sections locked behind a
 * purchase. loadContent looks up the default person, asks the BaziPresenter pay helper for that
 * person's PersonStatus, converts the birth time to a lunar date, and always fills the overall
 * section. The detailed sections, product suggestions and consultation text are filled only when
 * the status reports hasGroup4; otherwise a pay layout replaces them. The pay helper is created in
 * onCreate before the first load, receives activity results and calls back through onMessage, so
 * the page reloads after payment. A person change reported by the base class also reloads the
 * page.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.YunchengAnalysis;
import oms.mmc.app.eightcharacters.data.ProductData;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.span.TagSpanFormatter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.version.PayListener;

public class MingnianYunchengActivity extends BaseMMCSlidingActivity implements PayListener {
	/**
	 * Pay helper taken from the version helper in onCreate; loadContent uses it, so it must be set
	 * before the first load.
	 */
	BaziPresenter yunchengHelper;
	/**
	 * Purchase status of the current person, replaced on every load.
	 */
	PersonStatus yunchengInfo;
	PersonMap person;

	TextView zhengtiTextView;
	private TextView liunianJixiongTextView;
	private TextView shiyeFazhanTextView;
	private TextView ganqingTextView;
	private TextView caiyunTextView;
	private TextView hushenTextView;
	private Button zixunButton;
	private ImageView productImage1;
	private TextView productText1;
	private ImageView productImage2;
	private TextView productText2;
	private TextView zixunInfoTextView;
	private LinearLayout payLayout;
	private LinearLayout mainLayout;
	private Button payButton;

	/**
	 * Only looks up views; the consult button's listener is the one click handler set here, and
	 * the rest are set in loadContent.
	 */
	private void initViews() {
		mainLayout = (LinearLayout) findViewById(R.id.main_layout_2014yuncheng);
		payLayout = (LinearLayout) findViewById(R.id.pay_layout_2014yuncheng);
		payButton = (Button) findViewById(R.id.pay_button_2014yuncheng);
		zhengtiTextView = (TextView) findViewById(R.id.zhengti_yunshi_textView_2014yuncheng);
		liunianJixiongTextView = (TextView) findViewById(R.id.liunian_jixiong_textView_2014yuncheng);
		shiyeFazhanTextView = (TextView) findViewById(R.id.shiye_fazhan_textView_2014yuncheng);
		ganqingTextView = (TextView) findViewById(R.id.ganqing_shenghuo_textView_2014yuncheng);
		caiyunTextView = (TextView) findViewById(R.id.caiyun_zhuangkuang_textView_2014yuncheng);
		hushenTextView = (TextView) findViewById(R.id.hushen_jixiang_wu_textView_2014yuncheng);

		zixunButton = (Button) findViewById(R.id.zixun_dashi_button_2014yuncheng);
		zixunButton.setOnClickListener(new MingnianYunchengWebListener(this));

		productImage1 = (ImageView) findViewById(R.id.shangpin_jieshao1_imageView_2014_yuncheng);
		productText1 = (TextView) findViewById(R.id.shangpin_jieshao1_textView_2014_yuncheng);
		productImage2 = (ImageView) findViewById(R.id.shangpin_jieshao2_imageView_2014_yuncheng);
		productText2 = (TextView) findViewById(R.id.shangpin_jieshao2_textView_2014_yuncheng);
		zixunInfoTextView = (TextView) findViewById(R.id.zixun_xinxi_textView_2014yuncheng);
	}

	private void loadContent() {
		String id = AppPreferences.getDefaultPersonId(getActivity());
		person = PersonProvider.queryPerson(getActivity(), id);
		yunchengInfo = yunchengHelper.getStatus(person);

		long dateTime = person.getDateTime();
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);
		Lunar lunar = CalendarConverter.toLunar(calendar);

		// Set on every load, before the hasGroup4 check, so the pay button works whichever layout
		// ends up visible.
		payButton.setOnClickListener(new MingnianYunchengRefreshListener(this));

		String zhengtiContent = YunchengAnalysis.getZhengti(this, lunar);
		zhengtiTextView.setText(zhengtiContent);

		// Only one of the two layouts is visible at a time: the detail layout when unlocked, the
		// pay layout otherwise.
		if (!yunchengInfo.hasGroup4()) {
			mainLayout.setVisibility(View.GONE);
			payLayout.setVisibility(View.VISIBLE);
		} else {
			mainLayout.setVisibility(View.VISIBLE);
			payLayout.setVisibility(View.GONE);

			liunianJixiongTextView.setText(YunchengAnalysis.getLiunianJixiong(this, lunar));
			shiyeFazhanTextView.setText(YunchengAnalysis.getShiyeFazhan(this, lunar));
			ganqingTextView.setText(YunchengAnalysis.getGanqing(this, lunar));
			caiyunTextView.setText(YunchengAnalysis.getCaiyun(this, lunar));
			hushenTextView.setText(YunchengAnalysis.getHushen(this, lunar));
			// Link movement is needed for clickable spans in this text to respond to taps.
			hushenTextView.setMovementMethod(LinkMovementMethod.getInstance());

			// Each animal owns two consecutive entries in both the product text array and
			// ProductData.productImageIds, at 2*animal and 2*animal+1; for animal 3 that means
			// indices 6 and 7. Both arrays must therefore hold at least 2*(largest animal value+1)
			// entries.
			int shengxiao = lunar.getAnimal();
			String[] shangpinJieshao = getResources().getStringArray(
					R.array.eightcharacters_shangpin_2014_yuncheng);
			// Only the first product text goes through TagSpanFormatter; the second is set as
			// plain text.
			SpannableStringBuilder sb = new TagSpanFormatter(this)
					.format(shangpinJieshao[shengxiao * 2]);
			productText1.setText(sb);
			productText1.setMovementMethod(LinkMovementMethod.getInstance());

			productText2.setText(shangpinJieshao[shengxiao * 2 + 1]);
			productText2.setMovementMethod(LinkMovementMethod.getInstance());
			productImage1.setBackgroundResource(ProductData.productImageIds[shengxiao * 2]);
			productImage1.setOnClickListener(new MingnianYunchengLinkListener(this, shengxiao));
			productImage2.setBackgroundResource(ProductData.productImageIds[shengxiao * 2 + 1]);
			productImage2.setOnClickListener(new MingnianYunchengSecondLinkListener(this, shengxiao));

			String headerText = getString(R.string.eightcharacters_lianxi_dashi_message1);
			String textContent = getString(R.string.eightcharacters_lianxi_dashi_message2);
			String footerText = getString(R.string.eightcharacters_lianxi_dashi_message3);

			// The first four characters of the middle message become a blue, underlined, clickable
			// span; the string must be at least four characters long or setSpan throws.
			SpannableString textSpannableString = new SpannableString(textContent);
			textSpannableString.setSpan(new UnderlineSpan(), 0, 4,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textSpannableString.setSpan(new DashiJieshaoSpan(this), 0, 4,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textSpannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 4,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The header and footer stay plain, so once the three parts are joined only the span
			// from the middle text is clickable.
			SpannableStringBuilder zixunSpannableStringBuilder = new SpannableStringBuilder();
			zixunSpannableStringBuilder.append(headerText);
			zixunSpannableStringBuilder.append(textSpannableString);
			zixunSpannableStringBuilder.append(footerText);

			zixunInfoTextView.setText(zixunSpannableStringBuilder);
			zixunInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	protected void setupTopTitle(TextView title) {
		super.setupTopTitle(title);
		title.setVisibility(View.VISIBLE);
		title.setText(R.string.eightcharacters_2014_yuncheng);
	}

	@Override
	public void onMessage(String message) {
		yunchengInfo = yunchengHelper.getStatus(person);
		loadContent();
	}

	@Override
	protected void setupTopRightButton(Button rightButton) {
		super.setupTopRightButton(rightButton);
		rightButton.setBackgroundResource(R.drawable.eightcharacters_btn_share);

		rightButton.setOnClickListener(new MingnianYunchengShareListener(this));
	}

	@Override
	public void refreshMenu() {
		super.refreshMenu();
		Log2.log((Object) "info", "MingnianYunchengActivity.updatePersonInfo()---改变八字");
		loadContent();
	}

	@Override
	public void onPayStart() {}

	@Override
	public void onFinish() {}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding lets the pay helper complete purchase flows that return through this
		// activity.
		yunchengHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(
				R.layout.eightcharacters_2014yuncheng_activity_layout, null));
		MobclickAgent.onEvent(getActivity(), "2014运势");

		// The cast assumes the version helper supplies a BaziPresenter; setListener wires up
		// onMessage and the empty start and finish callbacks.
		yunchengHelper = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(getActivity());
		yunchengHelper.onCreate(savedInstanceState);
		yunchengHelper.setListener(this);

		initViews();
		loadContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		yunchengHelper.onDestroy();
	}
}
