/*
 * Home screen that shows the default person's name, gender and birth time in editable fields and
 * sends each analysis button to its own activity. loadPersonInfo reads the default person id from
 * AppPreferences, fetches that person from PersonProvider, and fills the fields and the shared
 * calendar. savePersonInfo does the reverse: it stores the edits as a new person, makes that
 * person the default and broadcasts a change. onCreate must inflate the layout before initViews
 * looks up the views, and initViews must run before loadPersonInfo writes into them.
 * refreshMenu repeats the load when the base class reports a change.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.analysis.AppPreferences;
import oms.mmc.app.eightcharacters.analysis.DateTextFormatter;
import oms.mmc.app.eightcharacters.analysis.StatsCleaner;
import oms.mmc.app.eightcharacters.dialog.OnSexSelectedListener;
import oms.mmc.app.eightcharacters.dialog.SexSelectDialog;
import oms.mmc.push.PushController;
import oms.mmc.push.RemindReceiver;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.widget.DatePickerPopup;

public class MainActivity extends BaseMMCSlidingActivity implements
		View.OnClickListener, OnSexSelectedListener {

	private Button xiantianButton;
	private Button dayunButton;
	private Button shishenButton;
	private Button minggongButton;
	private Button shiyeButton;
	private Button xinggeButton;
	private Button hunlianButton;
	private Button jiankangButton;
	private Button jinriButton;
	private Button mingnian2015Button;
	private Button caiyunButton;
	EditText nameEdit;
	TextView genderText;
	Button dateButton;
	private Button personManagerButton;
	/**
	 * Date picker opened from the date button; its change listener is given this activity.
	 */
	private DatePickerPopup popupWindow;
	private SexSelectDialog dialog;
	/**
	 * Person last loaded by loadPersonInfo; savePersonInfo builds a separate local instance and
	 * leaves this one untouched.
	 */
	private PersonMap person;

	/**
	 * Birth time that savePersonInfo stores; loadPersonInfo overwrites it with the stored person's
	 * time each time it runs.
	 */
	Calendar calendar = Calendar.getInstance();

	private void initViews() {
		// The popup is created before the views are looked up, so it already exists by the time
		// the date button can be clicked.
		popupWindow = new DatePickerPopup(this, new MainDateChangeListener(this));

		xiantianButton = (Button) findViewById(R.id.xiantian_mingpan_layout_main);
		dayunButton = (Button) findViewById(R.id.dayun_liunian_layout_main);
		shishenButton = (Button) findViewById(R.id.shishen_jieshuo_layout_main);
		minggongButton = (Button) findViewById(R.id.bazi_minggong_layout_main);
		shiyeButton = (Button) findViewById(R.id.shiye_fenxi_layout_main);
		xinggeButton = (Button) findViewById(R.id.xingge_fenxi_layout_main);
		hunlianButton = (Button) findViewById(R.id.hunlian_jianyi_layout_main);
		jiankangButton = (Button) findViewById(R.id.jiankang_yangsheng_layout_main);
		jinriButton = (Button) findViewById(R.id.jinri_yuncheng_layout_main);
		mingnian2015Button = (Button) findViewById(R.id.mingnian_yuncheng_layout_main);
		caiyunButton = (Button) findViewById(R.id.mingnian_caiyun_layout_main);

		nameEdit = (EditText) findViewById(R.id.name_editText_main);
		genderText = (TextView) findViewById(R.id.sex_textView_main);
		dateButton = (Button) findViewById(R.id.birthday_button_main);
		personManagerButton = (Button) findViewById(R.id.chongxuan_button_main);

		xiantianButton.setOnClickListener(this);
		dayunButton.setOnClickListener(this);
		shishenButton.setOnClickListener(this);
		minggongButton.setOnClickListener(this);
		shiyeButton.setOnClickListener(this);
		xinggeButton.setOnClickListener(this);
		hunlianButton.setOnClickListener(this);
		jiankangButton.setOnClickListener(this);
		jinriButton.setOnClickListener(this);
		mingnian2015Button.setOnClickListener(this);
		caiyunButton.setOnClickListener(this);

		genderText.setOnClickListener(this);
		dateButton.setOnClickListener(this);

		personManagerButton.setOnClickListener(this);
	}

	/**
	 * Precondition: queryPerson must return a person for the stored id, because its getters are
	 * called below without a null check.
	 */
	private void loadPersonInfo() {
		String id = AppPreferences.getDefaultPersonId(this);
		person = PersonProvider.queryPerson(this, id);

		String name = person.getName();
		int gender = person.getGender();
		long dateTime = person.getDateTime();
		calendar.setTimeInMillis(dateTime);

		// A new dialog is built on every load, so after refreshMenu the gender label opens a
		// fresh dialog wired to this activity.
		dialog = new SexSelectDialog(getActivity());
		dialog.setOnSexSelectedListener(this);

		nameEdit.setText(name);

		// A gender of -1 leaves the label as it was; 1 shows the male string, and any other value
		// shows the female string.
		if (gender != -1) {
			String male = getString(R.string.eightcharacters_male);
			String female = getString(R.string.eightcharacters_female);
			String genderName = gender == 1 ? male : female;
			genderText.setText(genderName);
		}

		String date = DateTextFormatter.formatChineseDateTime(this, dateTime);
		dateButton.setText(date);
	}

	/**
	 * Dialog choice 0 sets the male label and 1 sets the female label; any other number leaves the
	 * label unchanged.
	 */
	@Override
	public void onSexSelected(int num) {
		if (num == 0) {
			genderText.setText(R.string.eightcharacters_male);
		} else if (num == 1) {
			genderText.setText(R.string.eightcharacters_female);
		}
	}

	@Override
	protected void setupTopRightButton(Button baseRightButton) {
		super.setupTopRightButton(baseRightButton);
		baseRightButton.setVisibility(View.VISIBLE);
		baseRightButton.setBackgroundResource(R.drawable.eightcharacters_btn_setting);

		baseRightButton.setOnClickListener(new MainSettingListener(this));
	}

	@Override
	public void refreshMenu() {
		super.refreshMenu();
		Log2.log((Object) "info", "MainActivity.updatePersonInfo()---改变八字");
		loadPersonInfo();
	}

	/**
	 * The stored gender comes from the label text: exactly the female string gives 0, and anything
	 * else, including an empty label, gives 1. The new record's id becomes the default person, so
	 * the next loadPersonInfo reads this record back.
	 */
	protected void savePersonInfo() {
		PersonMap person = PersonMap.newInstance(nameEdit.getText()
				.toString(), genderText.getText().toString()
				.equals(getString(R.string.eightcharacters_female)) ? 0 : 1,
				calendar.getTimeInMillis(), 0, "EightCharacters");
		PersonProvider.insertPerson(this, person);

		AppPreferences.setDefaultPersonId(this, person.getID());

		MobclickAgent.onEvent(getActivity(), "用户建档");

		// Broadcast only after the default id is updated, so receivers that reload see the new
		// person.
		sendBroadcast(new Intent("oms.mmc.fortunetelling.fate.eightcharacters.action.change.bazi")
);
		Toast.makeText(getActivity(), R.string.eightcharacters_add_person_success,
				Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// Each analysis button opens its activity with no extras; the caiyun button, checked last,
		// does the same.
		if (v.getId() == R.id.xiantian_mingpan_layout_main) {
			startActivity(new Intent(getActivity(), XiantianMingPanActivity.class));
		} else if (v.getId() == R.id.dayun_liunian_layout_main) {
			startActivity(new Intent(getActivity(), DayunLiunianActivity.class));
		} else if (v.getId() == R.id.shishen_jieshuo_layout_main) {
			startActivity(new Intent(getActivity(), ShishenJieshuoActivity.class));
		} else if (v.getId() == R.id.bazi_minggong_layout_main) {
			startActivity(new Intent(getActivity(), BaziMinggongActivity.class));
		} else if (v.getId() == R.id.shiye_fenxi_layout_main) {
			startActivity(new Intent(getActivity(), ShiyeFenxiActivity.class));
		} else if (v.getId() == R.id.xingge_fenxi_layout_main) {
			startActivity(new Intent(getActivity(), XinggeFenxiActivity.class));
		} else if (v.getId() == R.id.hunlian_jianyi_layout_main) {
			startActivity(new Intent(getActivity(), HunlianJianyiActivity.class));
		} else if (v.getId() == R.id.jiankang_yangsheng_layout_main) {
			startActivity(new Intent(getActivity(), JiankangYangshengActivity.class));
		} else if (v.getId() == R.id.jinri_yuncheng_layout_main) {
			startActivity(new Intent(getActivity(), JinriYunchengActivity.class));
		} else if (v.getId() == R.id.mingnian_yuncheng_layout_main) {
			startActivity(new Intent(getActivity(), Mingnian2015YunchengActivity.class));
		} else if (v.getId() == R.id.sex_textView_main) {
			// The dialog was created in loadPersonInfo, which onCreate runs before any click can
			// arrive.
			dialog.show();
		} else if (v.getId() == R.id.birthday_button_main) {

			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(dateButton.getWindowToken(), 0);
			// The soft keyboard from the name field is hidden first, so it does not cover the
			// popup anchored at the bottom of the decor view.
			popupWindow.show(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

		} else if (v.getId() == R.id.chongxuan_button_main) {
			startActivity(new Intent(this, PersonManagerActivity.class));
		} else if (v.getId() == R.id.mingnian_caiyun_layout_main) {
			startActivity(new Intent(this, CaiYunFenXiActivity.class));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestTopView(false);
		super.onCreate(savedInstanceState);
		PushController.registerPush(getApplicationContext());
		setDrawContentView(getLayoutInflater().inflate(
				R.layout.eightcharacters_main_activity_layout, null));
		RemindReceiver.remind(this, new Intent());
		setSlidingMenuEnabled(true);

		StatsCleaner.runInBackground(this);

		initViews();
		loadPersonInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
