/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.GdtBrowserActivity, which no registry serves: shows the
 * intent's URL in a WebView under a close button.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public class GdtBrowserActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		Button close = new Button(this);
		close.setText("关闭");
		close.setOnClickListener(new FinishClickListener(this));
		root.addView(close);
		WebView web = new WebView(this);
		web.setWebViewClient(new PassthroughWebViewClient(this));
		root.addView(web, new LinearLayout.LayoutParams(-1, -1));
		setContentView(root);
		if (getIntent().getDataString() != null) {
			web.loadUrl(getIntent().getDataString());
		}
	}
}
