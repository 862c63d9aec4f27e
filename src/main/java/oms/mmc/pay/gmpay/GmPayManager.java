/*
 * Wraps an IabHelper for Google in-app billing and routes its results to a PayListener2. The
 * constructor reads the GM_KEY meta-data and builds the helper; startSetup leads to
 * SetupFinishedHandler, which queries the inventory, and InventoryFinishedHandler then delivers or
 * consumes owned items before calling notifyReady. purchase starts a flow whose result reaches
 * PurchaseFinishedHandler, and the Activity's results must be passed through handleActivityResult
 * for the helper to get them. The handler objects hold this manager and read its sku arrays,
 * iabHelper and listener directly, and dispose has to be the last call.
 */
package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import oms.mmc.R;
import oms.mmc.pay.PayListener2;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * GoogleIAB 管理器
 *
 */
public class GmPayManager {
	/**
	 * Context used for the toasts shown by this class and its handlers.
	 */
	Context context;
	/**
	 * Billing helper created in the constructor and set to null by dispose; setup, queries,
	 * purchases and consumption all go through it.
	 */
	IabHelper iabHelper;
	// 管理Inventory 向谷歌查询当前产品状况
	InventoryListener inventoryListener = new InventoryFinishedHandler(this);
	// 监听购买， 一直存在不会变的
	private PurchaseFinishedListener purchaseListener = new PurchaseFinishedHandler(this);
	// 监听在多个产品被消耗后做出反应
	ConsumeMultiListener consumeMultiListener = new ConsumeMultiHandler(this);
	// 监听一个产品被消耗后做出反应
	ConsumeListener consumeListener = new ConsumeHandler(this);

	// 此应用程序用来购买的产品的非消耗品的SKU List
	final String[] nonConsumableSkus;
	// 此应用程序用来购买的产品的消耗品的SKU List
	final String[] consumableSkus;
	// 此应用程序用来购买的产品的订阅的SKU List
	final String[] subscriptionSkus;
	// 支付监听
	private PayListener2 payListener;

	/**
	 * Passes null for all sku arrays and the listener; initialize uses it only to run setup, and
	 * the GM_KEY check still applies.
	 */
	private GmPayManager(Context c) {
		this(c, null, null, null);
	}

	/**
	 * Leaves the subscription skus null, so purchase treats every sku as a normal in-app item.
	 */
	public GmPayManager(Context context, String[] consumableSkus, String[] nonConsumableSkus, PayListener2 listener) {
		this(context, consumableSkus, nonConsumableSkus, null, listener);
	}

	/**
	 * 构造函数，用于新建一个支付辅助类
	 *
	 * @param context           上下文
	 * @param consumableSkus    消耗品的skuList 数组
	 * @param nonConsumableSkus 非消耗品的skuList 数组
	 * @param aSubscriptionSkus 订阅品的skuList 数组
	 */
	public GmPayManager(Context context, String[] consumableSkus, String[] nonConsumableSkus, String[] aSubscriptionSkus, PayListener2 listener) {
		String baseGameKey = null;
		try {
			// A missing package only prints the stack trace and leaves the key null, which the
			// check below then rejects.
			baseGameKey = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("GM_KEY");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// If the key fails the isEmpty check the constructor throws before any field is set, so no
		// IabHelper exists without a key.
		if (SystemUtils.isEmpty(baseGameKey)) {
			throw new IllegalArgumentException("\u8bf7\u68c0\u67e5\u4f60\u7684Manifest\u91cc\u662f\u5426\u8bbe\u7f6e\u4e86GM_KEY\u7684metedata\uff01");
		}

		this.consumableSkus = consumableSkus;
		this.nonConsumableSkus = nonConsumableSkus;
		this.subscriptionSkus = aSubscriptionSkus;
		this.payListener = listener;
		this.context = context;
		Log2.debug(LOG, "Creating IAB helper.");
		this.iabHelper = new IabHelper(this.context, baseGameKey);
		// Helper debug logging follows the same Log2.debug flag as this class.
		this.iabHelper.enableDebugLogging(Log2.debug);
	}

	/**
	 * Resolves the string resource with the given context, not the stored one, then shows it as a
	 * long toast.
	 */
	void showToast(Context context, int resId) {
		showToast(context, context.getString(resId));
	}

	private void showToast(Context context, final String toast) {
		// Toasts are shown on the main thread; from any other thread the message is posted through
		// ToastRunnable to a Handler on the main looper.
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
		} else {
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, context, toast));
		}
	}

	/**
	 * Does nothing without a listener. The manager built here is not kept; only its setup result
	 * reaches the listener as a boolean through DeliverPurchaseCallback.
	 */
	public static void initialize(Context context, BooleanResultListener listener) {
		if (listener != null) {
			new GmPayManager(context).iabHelper.startSetup(new DeliverPurchaseCallback(listener));
		}
	}

	// 按错误码提示用户，没有对应提示的错误码不显示
	void showErrorToast(IabResult result) {
		// -1 means no message, and a null result maps to -1 as well. For example response 3 shows
		// oms_mmc_gm_pay_error_code_3, while 5, 1 or -1005 map to no string and show nothing.
		int errorToastTitle = -1;
		int error = result != null ? result.getResponse() : -1;
		switch (error) {
			case -1010:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1010;
				break;
			case -1009:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1009;
				break;
			case -1008:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1008;
				break;
			case -1007:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1007;
				break;
			case -1006:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1006;
				break;
			case -1004:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1004;
				break;
			case -1003:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1003;
				break;
			case -1002:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1002;
				break;
			case -1001:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_m1001;
				break;
			case 3:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_3;
				break;
			case 4:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_4;
				break;
			case 5:
				break;
			case 6:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_6;
				break;
			case 7:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_7;
				break;
			case 8:
				errorToastTitle = R.string.oms_mmc_gm_pay_error_code_8;
				break;
			default:
				break;

		}
		if (errorToastTitle != -1) {
			showToast(context, errorToastTitle);
		}
	}

	/**
	 * 初始化内购
	 */
	public void startSetup() {
		// Skips setup once iabHelper reports it done, so a second call after success does not
		// start it again; the result goes to SetupFinishedHandler.
		if (!iabHelper.setupDone) {
			Log2.debug(LOG, "Starting setup.");
			iabHelper.startSetup(new SetupFinishedHandler(this));
		}
	}

	/**
	 * 处理ActivityResult
	 *
	 * @param requestCode 请求码
	 * @param resultCode  结果码
	 * @param data        返回的intent数据
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		Log2.debug(LOG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
		// The helper's return value is only logged; results it does not handle get no further
		// treatment here.
		if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			Log2.debug(LOG, "onActivityResult handled by IABUtil.");
		}
	}

	/**
	 * 通知支付失败
	 *
	 * @param ordersn 订单号
	 * @param result  验证结果
	 */
	protected void notifyPayFailed(String ordersn, IabResult result) {
		// The listener gets the response code as text, so response 6 arrives as "6". The first
		// argument is the Google order id from the consume handlers but the purchase payload from
		// PurchaseFinishedHandler.
		if (payListener != null) {
			payListener.onResult(ordersn, String.valueOf(result.getResponse()));
		}
	}

	/**
	 * 购买被取消(结果为 -1005 或 1)时通知监听
	 *
	 * @param purchase 购买信息，可为null
	 */
	protected void notifyPaySuccess(Purchase purchase) {
		// ordersn stays null when no purchase is given and reaches the listener through onMessage.
		if (payListener != null) {
			String ordersn = null;
			if (purchase != null) {
				ordersn = purchase.getOrderId();
			}
			payListener.onMessage(ordersn);
		}
	}

	/**
	 * 发起购买事件
	 *
	 * @param activity    Activity对象
	 * @param sku         计费点SKU
	 * @param requestCode 请求码
	 * @param playLoad    附加数据
	 * @return 是否成功
	 */
	public boolean purchase(Activity activity, String sku, int requestCode, String playLoad) {
		// Returns false after a toast when setup is not done; true only means a flow was launched,
		// and the outcome arrives later in PurchaseFinishedHandler.
		boolean isSubscription = false;
		if (!iabHelper.setupDone) {
			showToast(activity, R.string.oms_mmc_gm_pay_cannot_connect_message);
		} else {
			// A sku counts as a subscription only if it equals an entry of subscriptionSkus; with
			// that array null every sku takes the in-app path.
			if (subscriptionSkus != null) {
				for (String aSubscriptionSkus : subscriptionSkus) {
					if (aSubscriptionSkus.equals(sku)) {
						isSubscription = true;
						break;
					}
				}
			}
			if (isSubscription) {
				// Subscription skus are refused with a toast when the helper reports no
				// subscription support.
				if (!iabHelper.subscriptionsSupported()) {
					showToast(activity, R.string.oms_mmc_gm_subscription_not_support);
					return false;
				}
				try {
					iabHelper.launchSubscriptionPurchaseFlow(activity, sku, requestCode, purchaseListener, playLoad);
					return true;
				} catch (Exception e) {
					// Any exception from launching the flow becomes a toast and a false return.
					e.printStackTrace();
					showToast(activity, R.string.oms_mmc_gm_pay_cannot_pay_error);
				}
			} else {
				try {
					iabHelper.launchPurchaseFlow(activity, sku, requestCode, purchaseListener, playLoad);
					return true;
				} catch (Exception e) {
					e.printStackTrace();
					showToast(activity, R.string.oms_mmc_gm_pay_cannot_pay_error);
				}
			}
		}
		return false;
	}

	/**
	 * 销毁IabHelper
	 */
	public void dispose() {
		Log2.debug(LOG, "Destroying helper.");
		// The null check lets dispose run twice; after it this manager cannot start setup or
		// purchases again.
		if (iabHelper != null) {
			iabHelper.dispose();
		}
		iabHelper = null;
	}

	/**
	 * 完成计费流程
	 *
	 * @param purchase 计费
	 */
	protected void deliverPurchase(Purchase purchase) {
		// Null purchases and a missing listener are ignored. Only a GmPayCallback gets the
		// purchase data: payload as order id, 0, the original JSON and the signature; any other
		// listener gets onError with the Google order id.
		if (purchase != null) {
			if (payListener != null) {
				if (payListener instanceof GmPayCallback) {
					if (Log2.debug) Log2.warn("GmPayCallback --- >");
					GmPayCallback listener2 = (GmPayCallback) payListener;
					String orderid = purchase.payload;
					String sign = purchase.signature;
					String skuData = purchase.getOriginalJson();
					listener2.onPurchase(orderid, 0, skuData, sign);
				} else {
					if (Log2.debug) Log2.warn("not a OnGmpayListener --- >");
					payListener.onError(purchase.getOrderId());
				}
			}
		}
	}

	/**
	 * 通知google play已经准备好了
	 */
	protected void notifyReady() {
		// A GmPayCallback gets onReady and any other listener gets onStart.
		if (this.payListener != null) {
			if (this.payListener instanceof GmPayCallback) {
				((GmPayCallback) this.payListener).onReady();
			} else {
				payListener.onStart();
			}
		}
	}

	/**
	 * Log tag shared, as the same string, with the handler classes.
	 */
	private static final String LOG = "GMPayManagerV3";
}
