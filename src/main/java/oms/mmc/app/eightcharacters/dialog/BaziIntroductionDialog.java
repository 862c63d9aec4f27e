/*
 * Shows one introduction text, chosen by index, in a styled dialog with a close button and a
 * button that leads to BaziXuetangActivity. onCreate sets the layout, finds the views and attaches
 * both listeners, which reach back into this dialog's context field. setIntroduction writes into
 * the text view, so it works only after onCreate has run, which the platform does on show() or
 * create().
 */
package oms.mmc.app.eightcharacters.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.eightcharacters.R;

public class BaziIntroductionDialog extends Dialog {
	/**
	 * Package-private so that IntroductionMoreListener can start an activity from it.
	 */
	Context context;
	private TextView contentView;
	private Button closeButton;
	private Button moreButton;

	public BaziIntroductionDialog(Context context) {
		super(context, R.style.Eightcharacters_Bazi_Dialog);
		this.context = context;
	}

	private void findViews() {
		contentView = (TextView) findViewById(R.id.content_textView_bazi_introduction);
		closeButton = (Button) findViewById(R.id.close_button_bazi_introduction);
		moreButton = (Button) findViewById(R.id.more_button_bazi_introduction);
	}

	private void setListeners() {
		closeButton.setOnClickListener(new IntroductionCloseListener(this));
		moreButton.setOnClickListener(new IntroductionMoreListener(this));
	}

	public void setIntroduction(int index) {
		// index must lie within eightcharacters_bazi_introductions, or this throws.
		String[] introduction = context.getResources().getStringArray(R.array.eightcharacters_bazi_introductions);
		contentView.setText(introduction[index]);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViews, because findViewById searches it.
		this.setContentView(R.layout.eightcharacters_bazi_introduction_dialog_layout);
		setCanceledOnTouchOutside(true);
		findViews();
		setListeners();
	}
}
