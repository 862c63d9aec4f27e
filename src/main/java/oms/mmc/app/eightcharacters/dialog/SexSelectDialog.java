/*
 * Lists the sex options from a string array in a cancelable dialog and reports the tapped position
 * through an optional OnSexSelectedListener. The constructor sets the layout and fills the list
 * right away. SexItemClickListener reads the adapter and listener fields directly.
 */
package oms.mmc.app.eightcharacters.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.adapter.SexAdapter;

public class SexSelectDialog extends Dialog {
	private Context context;
	private ListView listView;
	SexAdapter adapter;
	/**
	 * May stay null, because the click handler checks it before calling; the position passed is an
	 * index into eightcharacters_spinner_item_of_sex.
	 */
	OnSexSelectedListener listener;

	public void setOnSexSelectedListener(OnSexSelectedListener listener) {
		this.listener = listener;
	}

	public SexSelectDialog(Context context) {
		super(context, R.style.LingJiSubjectDialog);
		setCanceledOnTouchOutside(true);
		// Set before initList so that findViewById can find the list view during construction.
		this.setContentView(R.layout.eightcharacters_sex_dialog_layout);
		this.context = context;
		initList();
	}

	private void initList() {
		listView = (ListView) findViewById(R.id.sex_listView_sex_dialog);
		List<String> texts = new ArrayList<String>();
		String[] items = context.getResources().getStringArray(R.array.eightcharacters_spinner_item_of_sex);
		for (String item : items) {
			texts.add(item);
		}
		adapter = new SexAdapter(context, texts);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SexItemClickListener(this));
	}

}
