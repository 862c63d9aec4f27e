/*
 * Shows the detail screen for one book. onCreate inflates the layout, initViews caches the
 * widgets, and loadData reads the book position from the launching intent. That position picks the
 * title, the introduction text and the icon from parallel arrays. The zixun layout starts hidden,
 * the introduction panel is shown or hidden depending on its text, and a LoadBooksTask is executed
 * last. The right-hand header button is restyled as a share button. initViews must run before
 * loadData, because loadData writes into the cached views.
 */
package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;

public class ZixunActicity extends BaseMMCActivity{

	TextView titleView;
	TextView contentView;
	ProgressBar progressBar;
	LinearLayout zixunLayout;
	
	/**
	 * Index shared by the title array, the introduction array and bookIntroIcons; it is 0 when the
	 * intent carries no "key_book_position" extra.
	 */
	int bookPosition;
	
	private LinearLayout introductionLayout;
	private ImageView introIconView;
	private TextView introContentView;
	

	/**
	 * Must run after setContentView; before that, findViewById finds nothing and every field would
	 * stay null.
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.title_textView_zixun);
		contentView = (TextView) findViewById(R.id.content_textView_zixun);
		progressBar = (ProgressBar) findViewById(R.id.book_progress_bar_zixun);
		zixunLayout = (LinearLayout) findViewById(R.id.zixun_layout_zixun);
		
		introductionLayout = (LinearLayout) findViewById(R.id.introduction_layout_zixun);
		introIconView = (ImageView) findViewById(R.id.icon_introduction_imageView_zixun);
		introContentView = (TextView) findViewById(R.id.content_introduction_textView_zixun);
	}

	private void loadData() {
		bookPosition = getIntent().getIntExtra("key_book_position", 0);
		zixunLayout.setVisibility(View.GONE);
		
		
		String[] bookTitles = getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_books);
		// bookPosition must be inside the array range, or this throws
		// ArrayIndexOutOfBoundsException; the introduction array needs the same length.
		String title = bookTitles[bookPosition];
		titleView.setText(title);
		
		String[] bookIntroductions = getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_book_introductions);
		String introduction = bookIntroductions[bookPosition];
		
		// An empty introduction hides the whole panel and attaches no click listener, so the icon
		// array is not read for that position.
		if (introduction.equals("")) {
			introductionLayout.setVisibility(View.GONE);			
		} else {
			introContentView.setText(introduction);
			// bookIntroIcons has 13 entries, positions 0 to 12, so a book with an introduction at
			// position 13 or higher would throw here.
			introIconView.setBackgroundResource(bookIntroIcons[bookPosition]);
			introductionLayout.setOnClickListener(new ZixunNavigateClickListener(this));
		}
		
		new LoadBooksTask(this).execute();
	}
	
	@Override
	protected void setupTopRightButton(Button button) {
		// The base setup runs first, and its background and listener are then replaced with the
		// share icon and share handler.
		super.setupTopRightButton(button);
		
		button.setBackgroundResource(R.drawable.eightcharacters_btn_share);
		button.setOnClickListener(new ZixunShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.eightcharacters_zixun_activity_layout);

		// initViews precedes loadData because loadData uses the views it finds.
		initViews();
		
		loadData();
	}

	// 各书简介的图标，按书的位置排列
	public static final int[] bookIntroIcons = {
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_shishen_jieshuo, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_dayun_liunian, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_bazi_minggong, 
		R.drawable.eightcharacters_xiantian_mingpan, 
		R.drawable.eightcharacters_xiantian_mingpan
		};		
}
