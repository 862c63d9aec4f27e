package oms.mmc.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import oms.mmc.R;
import oms.mmc.ad.banner.AdView;
import oms.mmc.ad.banner.AdsMogoSizeBanner;

/**
 * A frame that hosts a sized banner chosen from the app's AD_TYPE manifest metadata, with a close
 * button overlaid at its top-right corner. Setup runs in the constructor. Only the value ADSMOGO
 * creates a banner; any other non-empty value hides the view, and an empty value leaves it visible
 * but empty. The owner must forward onResume, onPause and onDestroy for the banner to follow the
 * host's lifecycle.
 */
public class MMCAdSizeView extends FrameLayout implements View.OnClickListener {
	ImageView closeButton;
	
	private AdView adView = null ;
	private Context context;

	Handler handler;

	public MMCAdSizeView(Context context) {
		this(context, null);
	}

	public MMCAdSizeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MMCAdSizeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setupAds();
	}

	private void setupAds() {
		// Any exception, including metadata that is absent, is swallowed and leaves the view
		// without a banner.
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String adType = info.metaData.getString("AD_TYPE");
			
			if (!TextUtils.isEmpty(adType)) {
				if (adType.equals("ADSMOGO")) {
					adView = new AdsMogoSizeBanner();
					((AdsMogoSizeBanner)adView).setAdListener(new AdLoadListener(this));
				}
				if (adView == null) {
					this.setVisibility(View.GONE);
					return;
				}
				adView.loadAd(context, this, true);
				
				closeButton = new ImageView(context);
				closeButton.setImageResource(R.drawable.mmc_ads_delete);
				closeButton.setId(R.id.mmc_ads_delete);
				LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.RIGHT | Gravity.TOP;
				// The close button starts hidden and is added after loadAd, so it is the last
				// child and draws above earlier ones.
				closeButton.setVisibility(View.GONE);
				addView(closeButton, params);

				closeButton.setOnClickListener(this);
				// Messages for this handler are processed by AdHandlerCallback, which holds this
				// view.
				handler = new Handler(new AdHandlerCallback(this));
			}
		} catch (Exception e) {
		}
	}

	public void onResume() {
		if (adView!= null) {
			adView.onResume(context, MMCAdSizeView.this);
		}
	}

	public void onPause() {
		if (adView!= null) {
			adView.onPause(context, MMCAdSizeView.this);
		}
	}

	public void onDestroy() {
		if (adView!= null) {
			// Clears pending messages with these two what codes before the banner is destroyed.
			if (handler != null) {
				handler.removeMessages(75080);
				handler.removeMessages(75078);
			}
			adView.onDestroy(context, MMCAdSizeView.this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Closing hides the whole view, banner included, not just the button.
		if (R.id.mmc_ads_delete == id) {
			this.setVisibility(View.GONE);
		}
	}
}
