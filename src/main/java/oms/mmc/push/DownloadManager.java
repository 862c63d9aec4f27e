/*
 * Queues APK download requests, hands them to a worker DownloadThread and turns each status change
 * of a task into a Handler message that is processed on the thread whose Looper built this
 * manager. Each message carries a status in arg1, an error type in arg2 and the task fields in a
 * Bundle; onProgressAction reads them back, refreshes one reused progress notification and calls
 * every registered listener. The request queue is shared with the worker, and progressData
 * decides, on each new task and each connectivity broadcast, whether to start, pause or stop the
 * worker. quit() must be called to unregister the broadcast receiver and end the worker.
 */
package oms.mmc.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import oms.mmc.R;
import oms.mmc.util.Log2;
import oms.mmc.util.NetworkUtils;

/**
 * 下载管理器
 */
public class DownloadManager implements Handler.Callback {
	

	/**
	 * 准备状态
	 */
	public static final int STATUS_TYPE_PREPARE = 0;
	/**
	 * 开始状态
	 */
	public static final int STATUS_TYPE_START = 1;
	/**
	 * 更新状态
	 */
	public static final int STATUS_TYPE_UPDATE = 2;
	/**
	 * 下载完成状态
	 */
	public static final int STATUS_TYPE_FINISH = 3;
	/**
	 * 停止中状态
	 */
	public static final int STATUS_TYPE_STOPPING = 4;
	/**
	 * 停止完成状态
	 */
	public static final int STATUS_TYPE_STOPPED = 5;
	/**
	 * 下载错误状态
	 */
	public static final int STATUS_TYPE_ERROR = 6;
	
	/**
	 * Root of the external storage tree used for downloads; the app and cache folders below are
	 * built from it.
	 */
	public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pushNotification";
	/**
	 * 下载的地址
	 */
	public static final String DOWNLOAD_DIR = BASE_DIR + "/app";
	
	/**
	 * 缓存文件夹
	 */
	public static final String DOWNLOAD_CACHE_DIR = DOWNLOAD_DIR + "/.cache";
	
	/**
	 * Error types are negative so they never clash with the default 0 that
	 * getMessage(DownloadData) puts in arg2; getErrorTypeString maps each to a string resource.
	 */
	private static final int ERROR_TYPE_REQUEST_URL = -1;
	
	private static final int ERROR_TYPE_NONETWORK = -2;
	
	private static final int ERROR_TYPE_NETWORKABORT = -3;
	
	private static final int ERROR_TYPE_TIMEOUT = -4;
	
	private static final int ERROR_TYPE_NOSPACE = -5;
	
	private static final int ERROR_TYPE_PACKAGE = -6;
	
	private static final String TAG = "DownloadManager";
	
	private static final String APK_SUFFIX = "apk";

	/**
	 * The only what value handleMessage acts on; messages with any other what are consumed and
	 * ignored.
	 */
	private static final int MESSAGE_ONPROGRESS_MESSAGE = 123;

	/**
	 * Minimum rise in percent between two notification refreshes during STATUS_TYPE_UPDATE, so the
	 * notification is not rebuilt for every small step.
	 */
	private static final int SHOW_NOTIFY_GAP = 7;
	
	
	
	
	/**
	 * 上下文
	 */
	final Context mContext;
	/**
	 * 通知管理器
	 */
	final NotificationManager mNotificationManager;
	/**
	 * 下载请求列队
	 */
	ConcurrentLinkedQueue<DownloadData> mRequestDownloadQueue;

	/**
	 * Listeners are kept in a set, so adding the same instance twice still gives it one callback
	 * per event.
	 */
	private HashSet<OnProgressLinstener> mProgressLinsteners;

	/**
	 * Built with this class as its Callback, so every progress message ends in handleMessage on
	 * the constructing thread.
	 */
	Handler mMainHandlerThread;

	private DownloadThread mDownloadThread;

	/**
	 * One Notification and RemoteViews are created lazily and reused for every task; each call to
	 * getNotification rewrites its fields.
	 */
	private Notification mNotification;

	/**
	 * Percent at the last notification refresh; reset to 0 on STATUS_TYPE_START so a new task is
	 * measured from its own beginning.
	 */
	private int lastPercent = 0;
	
	/**
	 * Any connectivity change reruns progressData, which pauses the worker when the network is
	 * gone and resumes the queue when it is back.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			Log2.d(TAG, "网络变化了..");
			progressData();
		}
	};
	
	public DownloadManager(Context context) {
		mContext = context;
		mRequestDownloadQueue = new ConcurrentLinkedQueue<DownloadData>();
		mProgressLinsteners = new HashSet<OnProgressLinstener>();
		mMainHandlerThread = new Handler(this);
		// 获得通知管理器
		mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// The receiver stays registered until quit() unregisters it; without that call the context
		// keeps a reference to this manager.
		context.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	/**
	 * !!!请勿随意调用
	 * @param data
	 */
	final void addDownloadTask(DownloadData data) {
		// The task is marked as prepared before it becomes visible in the queue, so the message
		// built next carries STATUS_TYPE_PREPARE.
		data.status = DownloadManager.STATUS_TYPE_PREPARE;
		mRequestDownloadQueue.offer(data);
		// 下载准备
		mMainHandlerThread.sendMessage(getMessage(data));
		// Runs after the offer so that, with the network up and nothing downloading, the worker
		// finds this task in the queue.
		progressData();
	}

	public static String buildFileName(String name,String version) {
		StringBuilder fileName = new StringBuilder();
		// 文件名
		fileName.append(name);
		// ... 版本号
		if (!isStringNull(version)) {
			fileName.append("@").append(version);
		}
		// 文件类型
		fileName.append(".").append(APK_SUFFIX);
		return fileName.toString();
	}

	/**
	 * Returns null for any type not listed, including 0, and getNotification then shows that null
	 * as the message text.
	 */
	private String getErrorTypeString(int type) {
		String msg = null;

		switch (type) {
		case ERROR_TYPE_REQUEST_URL:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_timeout);
			break;
		case ERROR_TYPE_NONETWORK:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_nonetwork);
			break;
		case ERROR_TYPE_NETWORKABORT:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_networkabort);
			break;
		case ERROR_TYPE_TIMEOUT:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_timeout);
			break;
		case ERROR_TYPE_NOSPACE:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_nospace);
			break;
		case ERROR_TYPE_PACKAGE:
			msg = mContext.getString(R.string.oms_mmc_push_message_error_package);
			break;
		}

		return msg;
	}

	/**
	 * 安装APK
	 */
	public static Intent getInstallApplicationIntent(Context context, File appFile) {
		// NEW_TASK is set because the intent may be started from a non-activity context, such as
		// the one this manager holds.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
		return i;
	}
	
	/**
	 * 构建携带下载数据的进度消息
	 * @param errorType 错误类型
	 * @param data 下载数据
	 * @return
	 */
	final Message getMessage(int errorType,DownloadData data) {
		// Copies the task's fields at this moment into the Bundle, so later changes to the
		// DownloadData do not alter a message already queued.
		Message msg = new Message();
		msg.what = MESSAGE_ONPROGRESS_MESSAGE;
		msg.arg1 = data.status;
		msg.arg2 = errorType;
		Bundle bundle = new Bundle();
		bundle.putInt("percent", data.percent);
		bundle.putLong("size", data.size);
		bundle.putLong("progress", data.progress);
		bundle.putString("url", data.url);
		bundle.putString("name", data.name);
		bundle.putString("title", data.title);
		bundle.putString("version", data.version);
		bundle.putInt("id", data.id);
		msg.setData(bundle);
		return msg;
	}

	/**
	 * Used for every status that carries no error; arg2 becomes 0.
	 */
	final Message getMessage(DownloadData data) {
		return getMessage(0,data);
	}

	/**
	 * Hides the progress row and the message line first, then each status case shows only the part
	 * it needs; a status with no case keeps both hidden.
	 */
	private Notification getNotification(Message msg) {
		final Bundle data = msg.getData();
		// 名称
		final String name = data.getString("name");
		// 标题
		final String title = data.getString("title");
		// 下载百分比
		final int percent = data.getInt("percent");
		// 通知id
		final int id = data.getInt("id");
		// The RemoteViews is made once with the first notification and reused for all later tasks.
		if (mNotification == null) {
			mNotification = new Notification();
			// 创建自定义视图
			mNotification.contentView = new RemoteViews(mContext.getPackageName(), R.layout.oms_mmc_push_download_notify_layout);
		}
		// 默认开始下载图标
		mNotification.contentView.setImageViewResource(R.id.notify_icon_img, android.R.drawable.stat_sys_download);
		// 创建显示时间
		mNotification.when = System.currentTimeMillis();
		// 设置标题
		mNotification.contentView.setTextViewText(R.id.notify_title_text, title);
		mNotification.contentView.setViewVisibility(R.id.notify_top_layout, View.GONE);
		mNotification.contentView.setViewVisibility(R.id.notify_message_text, View.GONE);
		switch (msg.arg1) {
		case STATUS_TYPE_START:
			// 开始下载图标
			mNotification.icon = android.R.drawable.stat_sys_download;
			mNotification.contentView.setViewVisibility(R.id.notify_top_layout, View.VISIBLE);
			// 正在下载
			mNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
			mNotification.contentView.setProgressBar(R.id.notify_progressbar, 100, percent, false);
			// "%3d%%" pads the number to three characters, e.g. 5 becomes "  5%" and 100 becomes
			// "100%".
			mNotification.contentView.setTextViewText(R.id.notify_percent_text, String.format("%3d%%", percent));
			break;
		case STATUS_TYPE_UPDATE:
			// 开始下载图标
			mNotification.icon = android.R.drawable.stat_sys_download;
			mNotification.contentView.setViewVisibility(R.id.notify_top_layout, View.VISIBLE);
			// 正在下载
			mNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
			mNotification.contentView.setProgressBar(R.id.notify_progressbar, 100, percent, false);
			mNotification.contentView.setTextViewText(R.id.notify_percent_text, String.format("%3d%%", percent));
			break;
		case STATUS_TYPE_FINISH:
			// 下载完成取消下载
			mNotificationManager.cancel(id);
			break;
		case STATUS_TYPE_STOPPING:
			mNotification.icon = android.R.drawable.stat_sys_download_done;
			// 显示用户点击 延时反馈
			mNotification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
			mNotification.contentView.setViewVisibility(R.id.notify_message_text, View.VISIBLE);
			String text = mContext.getString(R.string.oms_mmc_push_message_info_stopping);
			mNotification.contentView.setTextViewText(R.id.notify_message_text, text);

			break;
		case STATUS_TYPE_STOPPED:
			mNotification.icon = android.R.drawable.stat_sys_download_done;
			// 显示用户点击 延时反馈
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;
			mNotification.contentView.setViewVisibility(R.id.notify_message_text, View.VISIBLE);
			text = mContext.getString(R.string.oms_mmc_push_message_info_stoped);
			mNotification.contentView.setTextViewText(R.id.notify_message_text, text);

			break;
		case STATUS_TYPE_ERROR:
			mNotification.icon = android.R.drawable.stat_sys_download_done;
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;
			mNotification.contentView.setViewVisibility(R.id.notify_message_text, View.VISIBLE);
			// 错误信息
			String errorMsg = getErrorTypeString(msg.arg2);
			Log2.d(TAG, "错误信息:" + errorMsg);
			mNotification.contentView.setTextViewText(R.id.notify_message_text, errorMsg);
			break;
		}

		return mNotification;
	}

	/**
	 * 安装应用程序
	 * 
	 * @param context
	 * @param appFile
	 */
	public static void installApplication(Context context, File appFile) {
		context.startActivity(getInstallApplicationIntent(context, appFile));
	}

	/**
	 * A task counts as downloading only while the worker exists, holds a task and that task has
	 * not been asked to stop.
	 */
	private boolean isDownloading() {
		return mDownloadThread != null && (mDownloadThread.mDownloadingData != null && !mDownloadThread.mDownloadingData.isStop);
	}

	public static boolean isStringNull(String str) {
		return str == null || str.equals("");
	}

	/**
	 * Dispatches on the status in arg1; PREPARE only informs listeners, while other statuses also
	 * update or remove the notification.
	 */
	private void onProgressAction(Message msg) {
		if (msg != null && msg.getData() != null) {
			Bundle data = msg.getData();
			// 下载地址
			String url = data.getString("url");
			// 文件名
			String name = data.getString("name");
			// 文件大小
			long size = data.getLong("size");
			// 当前下载长度
			long progress = data.getLong("progress");
			// 百分比
			int percent = data.getInt("percent");
			int id = data.getInt("id");
			// One iterator is taken up front; each branch walks it exactly once.
			Iterator<OnProgressLinstener> iter = mProgressLinsteners.iterator();
			if (msg.arg1 == STATUS_TYPE_PREPARE) {
				while (iter.hasNext()) {
					iter.next().onProgressPrepare(url, name);
				}
			} else if (msg.arg1 == STATUS_TYPE_START) {
				Log2.d(TAG, "任务开始...");
				// 获得通知
				Notification notification = getNotification(msg);
				// 显示通知
				mNotificationManager.notify(id, notification);
				lastPercent = 0;
				while (iter.hasNext()) {
					iter.next().onProgressStart(url, name, size, progress, percent);
				}
			} else if (msg.arg1 == STATUS_TYPE_UPDATE) {
				// Example: after a refresh at 0, updates at 3 and 6 are skipped and 7 triggers
				// one, setting lastPercent to 7; 100 always triggers so the bar reaches full.
				if (percent - lastPercent >= SHOW_NOTIFY_GAP || percent == 100) {
					lastPercent = percent;
					// 获得通知
					Notification notification = getNotification(msg);
					// 显示通知
					mNotificationManager.notify(id, notification);
				}
				

				while (iter.hasNext()) {
					iter.next().onProgressUpdate(url, name, size, progress, percent);
				}
			} else if (msg.arg1 == STATUS_TYPE_FINISH) {
				Log2.d(TAG, "任务完成");
				// Installation and the finish callbacks happen only when the Bundle holds a
				// non-empty path to an existing file; otherwise the message has no effect.
				String path = data.getString("path");
				if (!isStringNull(path)) {
					File file = new File(path);
					if (file.exists()) {
						// 取消下载中的通知
						getNotification(msg);
						installApplication(mContext, file);
						while (iter.hasNext()) {
							iter.next().onProgressFinish(url, name, file);
						}
					}
				}
			} else if (msg.arg1 == STATUS_TYPE_ERROR) {
				Log2.d(TAG, "任务错误");
				// 获得通知
				Notification notification = getNotification(msg);
				// 显示通知
				mNotificationManager.notify(id, notification);
				while (iter.hasNext()) {
					iter.next().onProgressError(url, name);
				}
			} else if (msg.arg1 == STATUS_TYPE_STOPPING) {
				// 获得通知
				Notification notification = getNotification(msg);
				// 显示通知
				mNotificationManager.notify(id, notification);
				while (iter.hasNext()) {
					iter.next().onProgressStopping(url, name);
				}
			} else if (msg.arg1 == STATUS_TYPE_STOPPED) {
				// 下载完成取消下载
				mNotificationManager.cancel(id);
				while (iter.hasNext()) {
					iter.next().onProgressStopped(url, name, size, progress);
				}
			}
		}
	}
	
	/**
	 * 通知 请求下载
	 */
	final void progressData() {
		// With no network the worker is told to drop its current request; with a network, nothing
		// changes while a task is downloading.
		boolean isConnection = NetworkUtils.isNetworkAvailable(mContext, false);
		if(!isConnection){
			Log2.d(TAG, "当前网络不可用,请求下载结束.");
			removeRequestDownload();
			// 此时无网络
		} else if (!isDownloading()) {
			if(!mRequestDownloadQueue.isEmpty()){
				Log2.d(TAG, "progressData : 下载队列不为空");
				requestDownload();
			} else {
				Log2.d(TAG, "progressData : 下载队列为空");
				removeRequestDownload();
				// removeRequestDownload on the previous line creates the worker when it is null,
				// so quit() here always has a thread to act on.
				mDownloadThread.quit();
				mDownloadThread = null;
			}
		}
	}
	
	/**
	 * Starts a worker first if none exists, so the stop request always has a thread to reach.
	 */
	private void removeRequestDownload() {
		if (mDownloadThread == null) {
			mDownloadThread = new DownloadThread(this);
			mDownloadThread.start();
		}
		mDownloadThread.removeRequestDownload();
	}
	
	/**
	 * 通知 请求下载
	 */
	private void requestDownload() {
		// The worker is created lazily on the first request and reused until progressData or
		// quit() sets it to null.
		if (mDownloadThread == null) {
			mDownloadThread = new DownloadThread(this);
			mDownloadThread.start();
		}
		mDownloadThread.requestDownloading();
	}

	/**
	 * 添加下载任务
	 * @param url
	 * @param name
	 * @param title
	 * @param version
	 */
	public void addDownloadTask(String url,String name,String title,String version) {
		// A null or empty url is silently ignored, with no toast and no queued task.
		if (isStringNull(url))
			return;
		
		// 此时如果存在相同
		boolean isTaskExist = false;
		// Duplicates are detected by url among the queued tasks only, and the first match stops
		// the search.
		Iterator<DownloadData> iter = mRequestDownloadQueue.iterator();
		while (iter.hasNext()) {
			final DownloadData data = iter.next();
			if (url.equals(data.url)){
				// 此时任务已经存在下载任务中
				isTaskExist = true;
				break;
			}				
		}
		
		if (!isTaskExist) {
			DownloadData addData = new DownloadData(url, name, title, version);
			
			String msg = mContext.getString(R.string.oms_mmc_push_download_tip_task_added, title);
			Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
			
			addDownloadTask(addData);
		} else {
			Log2.log((Object) TAG, "已存在相同任务");
			Toast.makeText(mContext, R.string.oms_mmc_push_download_tip_task_exist, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Listeners are called from handleMessage, so their callbacks run on the thread that built
	 * this manager.
	 */
	public void addOnProgressListener(OnProgressLinstener linstener) {
		mProgressLinsteners.add(linstener);
	}

	/**
	 * Returns clones, the active task first and then the queue in order, so callers cannot change
	 * the live DownloadData objects through this list.
	 */
	public List<DownloadData> getDownloadList() {
		List<DownloadData> list = new ArrayList<DownloadData>();
		// 如果正在下载
		if (isDownloading()) {
			// 获得当前克隆实例
			DownloadData data = mDownloadThread.mDownloadingData.clone();
			if (data != null) {
				list.add(data);
			}
		}

		// 请求列队
		Iterator<DownloadData> iter = mRequestDownloadQueue.iterator();
		while (iter.hasNext()) {
			DownloadData data = iter.next().clone();
			if (data != null) {
				list.add(data);
			}
		}
		return list;
	}
	
	/**
	 * The active task adds 1 to the queue size; a task whose stop was requested no longer counts.
	 */
	public int getDownloadTaskSize() {
		return (isDownloading() ? 1 : 0) + mRequestDownloadQueue.size();
	}

	/**
	 * Always returns true, so the Handler never falls back to its own handleMessage.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MESSAGE_ONPROGRESS_MESSAGE:
			onProgressAction(msg);
			break;
		}
		return true;
	}

	public void quit() {
		// The receiver is removed first so no connectivity broadcast can call progressData while
		// the rest of the state is torn down.
		mContext.unregisterReceiver(mReceiver);
		mProgressLinsteners.clear();
		mRequestDownloadQueue.clear();
		if (isDownloading()) {
			mNotificationManager.cancelAll();
		}
		if(mDownloadThread!=null && mDownloadThread.mDownloadingData!=null){
			mDownloadThread.mDownloadingData.isStop = true;
		}
		if (mDownloadThread != null) {
			mDownloadThread.quit();
			mDownloadThread = null;
		}
	}

	/**
	 * Only the first matching task is affected; an active task is stopped, otherwise a queued one
	 * is removed.
	 */
	public void removeDownloadTask(String url) {
		if (isStringNull(url))
			return;
		if (isDownloading() && mDownloadThread.mDownloadingData.url.equals(url)) {
			
			Log2.d(TAG, "正在移除下载中的任务...");
			
			DownloadData data = mDownloadThread.mDownloadingData;
			data.status = STATUS_TYPE_STOPPING;
			// The STOPPING message is sent before isStop is set, so it carries the stopping status
			// while the worker is still able to report the final one.
			mMainHandlerThread.sendMessage(getMessage(data));
			data.isStop = true;
			// Shutting down the connection manager interrupts a blocking read so the worker can
			// notice isStop.
			if (data.httpclient != null) {
				data.httpclient.getConnectionManager().shutdown();
			}
		} else {
			// A queued task never started, so it goes straight to STOPPED and its listeners
			// receive onProgressStopped.
			Iterator<DownloadData> iter = mRequestDownloadQueue.iterator();
			while (iter.hasNext()) {
				final DownloadData data = iter.next();
				if (url.equals(data.url)) {
					iter.remove();
					data.status = STATUS_TYPE_STOPPED;
					data.isStop = true;
					mMainHandlerThread.sendMessage(getMessage(data));
					return;
				}
			}
		}
	}
	
	/**
	 * Removal depends on the listener's equals and hashCode, as with any HashSet.
	 */
	public void removeOnProgressListener(OnProgressLinstener linstener) {
		mProgressLinsteners.remove(linstener);
	}

	/**
	 * 下载进度监听
	 */
	public interface OnProgressLinstener {
		void onProgressPrepare(String url, String name);

		void onProgressStart(String url, String name, long size, long progress, int percent);

		void onProgressUpdate(String url, String name, long size, long progress, int percent);

		void onProgressFinish(String url, String name, File file);

		void onProgressError(String url, String name);

		void onProgressStopping(String url, String name);

		void onProgressStopped(String url, String name, long size, long progress);
	}
}
