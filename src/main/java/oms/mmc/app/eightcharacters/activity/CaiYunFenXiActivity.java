/*
 * 财运分析 (pay group 5) for the default person. The week's wealth scores from FortuneCalculator are
 * always drawn as a chart; the readings below it (today's state, the innate wealth state and its
 * advice) fill the content container only when group 5 is bought or the person is an example,
 * otherwise the locked panel with its pay button goes there. onMessage reloads after a payment.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.CareerProfile;
import oms.mmc.app.eightcharacters.analysis.FortuneCalculator;
import oms.mmc.app.eightcharacters.pay.BaziPresenter;
import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.app.eightcharacters.view.YunshiChartView;
import oms.mmc.numerology.CalendarConverter;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.AppUtils;
import oms.mmc.version.PayListener;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.drawing.Scene;

public class CaiYunFenXiActivity extends BaseMMCSlidingActivity implements PayListener {
	BaziPresenter baziPresenter;
	PersonStatus personStatus;
	private SimpleAnimView weekChartView;
	private ViewGroup contentContainer;

	private void refreshContent() {
		PersonMap person = PersonProvider.queryPerson(getActivity(), AppPreferences.getDefaultPersonId(getActivity()));
		personStatus = baziPresenter.getStatus(person);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(person.getDateTime());
		Lunar lunar = CalendarConverter.toLunar(cal);
		// 日元 (day stem 0..9) picks the rules for the days; the 喜用神 element judges the innate wealth
		int dayStem = Lunar.getTianGanIndex(lunar.getCyclicalDay());

		// 一周财运: scores 0..5, Monday first
		Scene scene = weekChartView.getDrawManager();
		scene.stop();
		scene.putAttribute("margin", AppUtils.dpToPx(getActivity(), 9.0F));
		scene.putAttribute("row", 5);
		scene.putAttribute("column", 6);
		scene.putAttribute("isLiunian", false);
		scene.putAttribute("yunshi_piont", FortuneCalculator.getWeekFortuneScores(dayStem));
		scene.addLayer(new YunshiChartView());

		contentContainer.removeAllViews();
		boolean isExample = person.getBoolean("key_person_is_example");
		if (!personStatus.hasGroup5() && !isExample) {
			View locked = getLayoutInflater().inflate(R.layout.eightcharacters_caiyunfenxi_locked, contentContainer, false);
			locked.findViewById(R.id.eightcharacters_caiyun_lock).setOnClickListener(new CaiYunFenXiClickListener(this));
			contentContainer.addView(locked);
			return;
		}
		View content = getLayoutInflater().inflate(R.layout.eightcharacters_caiyunfenxi_content, contentContainer, false);
		// 今日财运: today's stem or branch among the person's favourable ones
		int[] matches = FortuneCalculator.getDayMatches(dayStem);
		String today = (matches[0] != -1 || matches[1] != -1)
				? getString(R.string.eightcharacters_today_caiyun_content, getResources().getStringArray(R.array.eightcharacter_caiyun_tiangan_fangwei)[dayStem])
				: getString(R.string.eightcharacters_caiyun_no);
		((TextView) content.findViewById(R.id.eightcharacters_today_caiyun)).setText(today);
		// 先天财运 and its advice from the wealth state 0..11 (0-5 身弱, 6-11 身旺)
		int wealthId = FortuneCalculator.getWealthId(lunar, new CareerProfile(lunar, this).getFavorableId());
		((TextView) content.findViewById(R.id.eightcharacters_lonago_caiyun)).setText(getResources().getStringArray(R.array.eightcharacter_caiyun_xiantian)[wealthId]);
		((TextView) content.findViewById(R.id.eightcharacters_zhuyi_shixian)).setText(getResources().getStringArray(R.array.eightcharacter_caiyun_zhuyi)[wealthId / 6]);
		contentContainer.addView(content);
	}

	@Override
	protected void setupTopTitle(TextView title) {
		super.setupTopTitle(title);
		title.setText(R.string.eightcharacters_caiyun_fenxi);
	}

	@Override
	public void onMessage(String msg) {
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
		refreshContent();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		baziPresenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawContentView(getLayoutInflater().inflate(R.layout.eightcharacters_caiyunfenxi, null));
		MobclickAgent.onEvent(getActivity(), "财运分析");

		baziPresenter = (BaziPresenter) ((oms.mmc.app.MMCApplication) getApplication()).getVersionManager().getPayVersion(this);
		baziPresenter.onCreate(savedInstanceState);
		baziPresenter.setListener(this);

		weekChartView = (SimpleAnimView) findViewById(R.id.plotting_simpleAnimView_caiyun_one_week);
		contentContainer = (ViewGroup) findViewById(R.id.eightcharacters_content_container);
		refreshContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		baziPresenter.onDestroy();
	}
}
