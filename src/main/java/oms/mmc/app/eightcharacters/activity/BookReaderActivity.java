/*
 * Page-flip book reader. onCreate sets the layout, then initFlipView configures a
 * FlipViewController, gives it a BookPageAdapter and adds a pre-draw listener. loadBook creates a
 * TextPager over book_page_text and starts LoadBookTask. A BookReaderHandler bound to this
 * activity is kept in the handler field. onPause and onResume are forwarded to the flip
 * controller, and onDestroy closes the pager if one was made.
 */
package oms.mmc.app.eightcharacters.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.widget.flip.FlipViewController;
import oms.mmc.app.eightcharacters.widget.flip.TextPager;

public class BookReaderActivity extends BaseMMCActivity {
	BookPageAdapter bookAdapter;
	FlipViewController flipController;
	TextPager pageTextController;
	ProgressBar progressBar;
	
	Handler handler = new BookReaderHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eightcharacters_bookreader_activity_layout);
		initFlipView();
	}
	
	private void initFlipView() {
		progressBar = (ProgressBar) findViewById(R.id.book_progress_bar);
		flipController = (FlipViewController) findViewById(R.id.flipview_controller);
		// Orientation and bitmap format are set before setup(). RGB_565 uses 2 bytes per pixel
		// instead of 4 for ARGB_8888, so animation bitmaps take half the memory, but they have no
		// alpha.
		flipController.setFlipOrientation(1);
		flipController.setAnimationBitmapFormat(Bitmap.Config.RGB_565);
		flipController.setup();
		bookAdapter = new BookPageAdapter(this, this);
		flipController.setAdapter(bookAdapter);
		flipController.getViewTreeObserver()
			.addOnPreDrawListener(new BookReaderPreDrawListener(this));
	}
	
	/**
	 * Creates the TextPager over the page text view, then starts the asynchronous load task.
	 */
	final void loadBook() {
		TextView pageText = (TextView) findViewById(R.id.book_page_text);
		pageTextController = new TextPager(this, pageText);
		new LoadBookTask(this).execute();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pageTextController exists only after loadBook runs, so the null check covers the
		// activity being destroyed before loading.
		if (pageTextController != null) {
			pageTextController.close();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		flipController.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		flipController.onResume();
	}
	
	@Override
	protected void setupNextButton(Button nextButton) {
		super.setupNextButton(nextButton);
		nextButton.setVisibility(View.VISIBLE);
		// The next button is shown with the share drawable.
		nextButton.setBackgroundResource(R.drawable.eightcharacters_btn_share);
		nextButton.setOnClickListener(new NoOpClickListener(this));
	}
}
