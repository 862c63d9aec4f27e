/*
 * Collects a name, sex, birth time and remark, and stores them as a new person record. onCreate
 * sets the layout, then initViews binds the widgets, then initListeners attaches handlers; this
 * order matters because each step needs the one before it. The birth time lives in the field c,
 * which the listeners can change and savePerson reads. savePerson builds a PersonMap and inserts
 * it. It then schedules a pay reminder for that person's id, logs an analytics event and shows a
 * success toast.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.receiver.NotifyReceiverPay;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;
import oms.mmc.util.Log2;
import oms.mmc.widget.DatePickerPopup;

public class AddPersonActivity extends BaseMMCActivity {

	EditText nameEditText;
	
	DatePickerPopup birthdayPicker;
	Button birthdayButton;
	
	private RadioGroup sexRadioGroup;
	
	private Button saveButton;
	private Button clearButton;
	
	EditText remarkEditText;
	
	/**
	 * Starts at the moment the activity is built, so if nothing changes it, savePerson stores the
	 * creation time as the birth time.
	 */
	Calendar c = Calendar.getInstance();
	
	private void initViews() {
		nameEditText = (EditText) findViewById(R.id.name_editText_add_person);
		sexRadioGroup = (RadioGroup) findViewById(R.id.sex_radioGroup_add_person);
		birthdayButton = (Button) findViewById(R.id.birthday_button_add_person);
		remarkEditText = (EditText) findViewById(R.id.remark_editText_add_person);
		saveButton = (Button) findViewById(R.id.save_button_add_person);
		clearButton = (Button) findViewById(R.id.clear_button_add_person);
	}
	
	private void initListeners() {
		// The picker is built here instead of in initViews because it is tied to a listener that
		// wraps this activity.
		birthdayPicker = new DatePickerPopup(getActivity(), new AddPersonDateListener(this));
		
		birthdayButton.setOnClickListener(new AddPersonInputListener(this));
		saveButton.setOnClickListener(new AddPersonSaveClickListener(this));
		clearButton.setOnClickListener(new AddPersonClearClickListener(this));
	}

	@Override
	protected void setupTopTitle(TextView titleView) {
		super.setupTopTitle(titleView);
		titleView.setText(R.string.eightcharacters_tianxie_ziliao);
	}
	

	protected void savePerson() {
		String name = nameEditText.getText().toString();
		// Female maps to 0 and any other state maps to 1, including no selection (id -1).
		int sex = sexRadioGroup.getCheckedRadioButtonId() == R.id.female_radioButton_add_person ? 0 : 1;
		long dateTime = c.getTimeInMillis();
		Log2.log((Object) "Bazi", name + " : " + dateTime);
		PersonMap personMap = PersonMap.newInstance(name, sex, dateTime, 0, "EightCharacters");
		String remark = remarkEditText.getText().toString();
		// The remark is stored even when the field is empty, as an empty string.
		if (remark != null) {
			personMap.putString("key_person_remark", remark);
		}
		// The reminder below is keyed by personMap.getID(), so it is scheduled for the same record
		// that was just inserted.
		PersonProvider.insertPerson(this, personMap);
		
		//保存计算付费提醒
		NotifyReceiverPay.savePayReminders(getActivity(), System.currentTimeMillis(), personMap.getID());
		
		MobclickAgent.onEvent(getActivity(), "用户建档");
		Toast.makeText(getActivity(), R.string.eightcharacters_add_person_success, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initViews, because findViewById only finds widgets once the layout is
		// set.
		setContentView(R.layout.eightcharacters_add_person_activity_layout);
		
		initViews();
		
		initListeners();
	}
	
}
