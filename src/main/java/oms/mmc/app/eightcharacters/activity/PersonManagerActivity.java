/*
 * Lists stored people and lets the user add, open or delete them. setupListeners registers one
 * ContentObserver on both the person URI and the order URI, then loads the list asynchronously
 * into a PersonAdapter through PersonLoadTask. Deletes go through a confirm dialog built by
 * showDeleteDialog. onDestroy unregisters the observer and closes PersonProvider.
 */
package oms.mmc.app.eightcharacters.activity;

import android.app.AlertDialog;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.PersonAdapter;
import app.order.OrderStore;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonProvider;

public class PersonManagerActivity extends BaseMMCActivity {

	PersonAdapter adapter;
	private ListView listView;
	private Button addButton;
	private Button exampleButton;

	private void initViews() {
		listView = (ListView) findViewById(R.id.personInfo_listView_person_manager);
		addButton = (Button) findViewById(R.id.xinzeng_button_person_manager);
		exampleButton = (Button) findViewById(R.id.shili_button_person_manager);
	}

    /**
     * The Handler is created when the activity is constructed on the main thread, so change
     * callbacks are delivered there.
     */
    private ContentObserver observer = new PersonChangeObserver(this, new Handler());

	private void setupListeners() {
		// Passing true also reports changes to URIs below these roots; both registrations share
		// one observer, and the single unregister in onDestroy removes both.
		getContentResolver().registerContentObserver(PersonProvider.userUri, true, observer);
		getContentResolver().registerContentObserver(OrderStore.ORDER_URI, true, observer);

		// The adapter is created before the load starts, and the asynchronous load can complete
		// after setAdapter below.
		adapter = new PersonAdapter(this);
		loadPersons();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PersonItemClickListener2(this));
		listView.setOnItemLongClickListener(new PersonItemLongClickListener(this));

		addButton.setOnClickListener(new PersonManagerAddListener(this));
		exampleButton.setOnClickListener(new PersonManagerNoopListener(this));
	}

	/**
	 * The person is only captured by the confirm listener; nothing is deleted until the positive
	 * button is pressed.
	 */
	protected void showDeleteDialog(final PersonMap person) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.eightcharacters_delete_dialog_title);
		builder.setMessage(R.string.eightcharacters_delete_dialog_message);
		builder.setPositiveButton(R.string.eightcharacters_delete_dialog_confirm,
				new PersonDeleteConfirmListener(this, person));
		builder.setNegativeButton(R.string.eightcharacters_delete_dialog_cancel,
				new DialogDismissListener(this));
		builder.create().show();
	}

	@Override
	protected void setupTopRightButton(Button rightButton) {
		super.setupTopRightButton(rightButton);
		rightButton.setBackgroundResource(R.drawable.eightcharacters_btn_setting);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(new PersonManagerSettingListener(this));
	}

	protected void loadPersons() {
		new PersonLoadTask(this, this).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_person_manager_activity_layout);
		initViews();
		setupListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(observer);
		PersonProvider.close();
	}

}
