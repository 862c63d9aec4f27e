/*
 * A vertical container that loads a banner chosen by the AD_TYPE manifest metadata; ADMOB and
 * ADSMOGO each select a banner class. Any other value, an empty value or a zero ad-height
 * dimension hides the view instead. The banner is loaded into an inner LinearLayout of the
 * configured height, and that same layout is passed to the lifecycle calls forwarded from
 * onResume, onPause and onDestroy. A styleable boolean supplies the showAd flag given to loadAd.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import oms.mmc.R;
import oms.mmc.ad.banner.AdView;
import oms.mmc.ad.banner.AdmobBanner;
import oms.mmc.ad.banner.AdsMogoBanner;

/**
 * <p>
 * 广告容器视图，根据 AD_TYPE 元数据加载对应的广告。
 * </p>
 * 
 * @see AdView
 * 
 */
public class MMCAdView extends LinearLayout {
	private AdView adView = null;
	private ViewGroup adContainer = null;
	private Context context;
	private boolean showAd = true;

	/**
	 * 构造
	 * 
	 * @param context
	 */
	public MMCAdView(Context context) {
		this(context, null);
	}

	/**
	 * 构造
	 * @param context
	 * @param attrs
	 */
	public MMCAdView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MMCAdViewStyle);
		// Reads index 0 of MMCAdViewStyle, defaulting to true when the attribute isn't set.
		showAd = a.getBoolean(0, true);
		a.recycle();

		setupAd(context);
	}

	/**
	 * @param context
	 */
	private void setupAd(Context context) {
		this.context = context;
		Resources resources = context.getResources();
		float heigh = resources.getDimension(R.dimen.oms_mmc_ad_heigh);
		// The cast truncates, so a dimension below one pixel also counts as zero and hides the
		// view.
		int h = (int) heigh;
		if (h == 0) {// 如果高度为0，则不加载广告
			setVisibility(View.GONE);
		} else {
			// Failures in the metadata lookup or the load are swallowed; the view then keeps
			// whatever was added before the failure.
			try {
				ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				String adType = info.metaData.getString("AD_TYPE");

				if (!TextUtils.isEmpty(adType)) {
					if (adType.equals("ADMOB")) { /* 使用 admob */
						adView = new AdmobBanner();
					} else if (adType.equals("ADSMOGO")) { /* 使用 adsmogo */
						adView = new AdsMogoBanner();
					}
					
					if (adView == null) {
						setVisibility(View.GONE);
						return ;
					}
					
					LinearLayout adLayout = new LinearLayout(context);
					// Full width and exactly the configured height, e.g. a 50px dimension gives a
					// 50px-tall banner strip.
					LayoutParams adLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, h);
					adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

					// The banner loads into the inner layout before that layout is attached to
					// this view.
					adView.loadAd(context, adLayout, showAd);

					addView(adLayout, adLayoutParams);
					// Kept so the lifecycle methods hand the banner the same container it was
					// loaded into.
					adContainer = adLayout;
				} else {
					setVisibility(View.GONE);
				}

			} catch (Exception e) {
			}
		}
	}

	public void onResume() {
		if (adView != null) {
			adView.onResume(context, adContainer);
		}
	}

	public void onPause() {
		if (adView != null) {
			adView.onPause(context, adContainer);
		}
	}

	public void onDestroy() {
		if (adView != null) {
			adView.onDestroy(context, adContainer);
		}
	}

	/**
	 * Null when no banner class was chosen or setup stopped early.
	 */
	public AdView getAdView() {
		return adView;
	}
}
