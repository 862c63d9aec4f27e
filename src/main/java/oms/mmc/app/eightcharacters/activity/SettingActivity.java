/*
 * Settings screen where each row button gets its own listener object holding this activity. The
 * order button is wrapped by RecoverOrderHelper, and the installed version name is shown under the
 * list. initViews must run before setupListeners, which wires the views it found.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.span.RecoverOrderHelper;

public class SettingActivity extends BaseMMCActivity {

	/**
	 * Row buttons, each bound in initViews and given a listener in setupListeners.
	 */
	private Button meiriTixingButton;
	private Button baziMingjiaButton;
	private Button lingjiechuButton;
	private Button kaiyunButton;
	private Button pingfenButton;
	private Button fankuiButton;
	private Button fenxiangButton;
	private Button xuetangButton;
	private Button orderButton;
	private TextView versionText;

	private void initViews() {
		meiriTixingButton = (Button) findViewById(R.id.meiri_tixing_button_setting);
		baziMingjiaButton = (Button) findViewById(R.id.bazi_mingjia_button_setting);
		lingjiechuButton = (Button) findViewById(R.id.lingjiechu_wang_button_setting);
		kaiyunButton = (Button) findViewById(R.id.kaiyun_shangcheng_button_setting);
		pingfenButton = (Button) findViewById(R.id.yingyong_pingfen_button_setting);
		fankuiButton = (Button) findViewById(R.id.yijian_fankui_button_setting);
        xuetangButton = (Button) findViewById(R.id.bazi_xuetang_button_setting);
		fenxiangButton = (Button) findViewById(R.id.ruanjian_fenxiang_button_setting);
		versionText = (TextView) findViewById(R.id.version_textView_setting);
		orderButton = (Button) findViewById(R.id.order_button_setting);
	}

	private void setupListeners() {
		meiriTixingButton.setOnClickListener(new SettingTixingListener(this));
		baziMingjiaButton.setOnClickListener(new SettingDashiListener(this));
		lingjiechuButton.setOnClickListener(new SettingShareListener(this));
		kaiyunButton.setOnClickListener(new SettingMallListener(this));
		// The rating button is wired to SettingFeedbackListener, while the feedback button uses
		// FeedbackClickListener.
		pingfenButton.setOnClickListener(new SettingFeedbackListener(this));
		fankuiButton.setOnClickListener(new FeedbackClickListener(this));
        xuetangButton.setOnClickListener(new OpenXuetangFromSettingListener(this));
        fenxiangButton.setOnClickListener(new ShareClickListener(this));

        // Attaches the helper to the order button; callbacks go from the helper to
        // OrderRecoverListener and then to RecoverOrderCallback, which also holds the helper.
        RecoverOrderHelper helper = RecoverOrderHelper.attach(orderButton);
        RecoverOrderCallback callback = new RecoverOrderCallback(this, helper);
        helper.setCallback(new OrderRecoverListener(this, callback));

		// Looks up the version of this app's own package; if the package manager cannot find it,
		// the stack trace is printed and the version text keeps whatever the layout set.
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			String versionName = packageInfo.versionName;
			String format = getString(R.string.eightcharacters_version);
			// The resource string supplies the format, and versionName fills its placeholder.
			versionText.setText(String.format(format, versionName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void setupTopTitle(TextView title) {
		super.setupTopTitle(title);
		title.setText(R.string.eightcharacters_ruanjian_shezhi);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_setting_activity_layout);
		initViews();
		setupListeners();
	}

}
