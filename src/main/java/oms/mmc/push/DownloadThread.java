/*
 * Downloads queued items one at a time on its own looper thread. requestDownloading posts message
 * 0, and handleMessage takes the next item from the manager's request queue. The body is written
 * to a ".temp" file in the cache directory, resuming with a Range header when part of the file is
 * already there. The finished file is renamed into the download directory and checked as a package
 * archive. Each status change goes to the manager's main handler as a message. The thread must be
 * started before either public method is called, because the handler is built on getLooper().
 */
package oms.mmc.push;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.util.Log2;
import oms.mmc.util.NetworkUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

class DownloadThread extends HandlerThread implements Handler.Callback {

	/**
	 * Supplies the request queue, context, main-thread handler and message factory used by every
	 * step below.
	 */
	final DownloadManager downloadManager;
	/**
	 * Volatile because requestDownloading reads it from other threads. It is non-null only while
	 * handleMessage is running a download, so a request made meanwhile posts nothing.
	 */
	volatile DownloadData mDownloadingData = null; // 正在下载的DownloadData

	/**
	 * Created lazily on the first public call and bound to this thread's looper, so handleMessage
	 * always runs here and never on the caller's thread.
	 */
	private Handler mLoaderThreadHandler;

	public DownloadThread(DownloadManager downloadManager) {
		super("DownloadThread");
		this.downloadManager = downloadManager;
	}

	/**
	 * After a requested stop, the exception is the expected result of aborting, so only status 5
	 * is sent. Otherwise errorTimes is increased and status 6 is sent with -2 when the task was
	 * re-queued for lack of network, or with -3 when it was not.
	 */
	private void exceptionWork(Exception e, DownloadData downloadData) {
		if (downloadData.isStop) {
			Log2.d("DownloadManager", "已经停止下载!");
			downloadData.status = 5;
			downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(downloadData));
		} else {
			downloadData.errorTimes++;
			Log2.e("DownloadManager", String.format("请求下载文件%s发现IOExcetion, 错误次数:%d", downloadData.title, downloadData.errorTimes), e);
			if (testErrorDownloadTask(downloadData)) {
				downloadData.status = 6;
				downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(-2, downloadData));
			} else {
				downloadData.status = 6;
				downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(-3, downloadData));
			}
		}
	}

	/**
	 * Re-adds the task to the manager only when no network is available, and returns true in that
	 * case; with a network the failed task is not queued again.
	 */
	private boolean testErrorDownloadTask(DownloadData downloadData) {
		boolean isSuccess = false; // 是否完成标示
		if (!NetworkUtils.isNetworkAvailable(downloadManager.mContext, false)) {// 当没有网络的是否，进行加入任务的准备
			downloadManager.addDownloadTask(downloadData);
			isSuccess = true;
		}
		return isSuccess;
	}

	// 实际完成下载工作...
	private void doGetMethodDownload(DownloadData downloadData) {
		// 文件
		String fileName = DownloadManager.buildFileName(downloadData.name, downloadData.version);

		// 目录
		File cacheDir = new File(DownloadManager.DOWNLOAD_CACHE_DIR);
		// Both directories are created first because FileOutputStream and renameTo need the parent
		// directories to exist.
		if (!cacheDir.exists()) cacheDir.mkdirs();
		File dir = new File(DownloadManager.DOWNLOAD_DIR);
		if (!dir.exists()) dir.mkdirs();

		File file = new File(dir, fileName);
		// A file already present under the final name is reported with status 3 and its path at
		// once, with no request and no package check.
		if (file.exists()) {
			Log2.d("DownloadManager", "文件已经存在");
			downloadData.status = 3;
			Message msg = downloadManager.getMessage(downloadData);
			msg.getData().putString("path", file.getAbsolutePath());
			downloadManager.mMainHandlerThread.sendMessage(msg);
		} else {
			// 获得缓存文件
			File cacheFile = new File(cacheDir, fileName + ".temp");

			try {
				String url = downloadData.url;
				// An empty address is reported as status 6 with -1 and no connection is made.
				if (DownloadManager.isStringNull(url)) {
					Log2.e("DownloadManager", "请求下载地址失败!");
					downloadData.status = 6;
					downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(-1, downloadData));
				} else {
					Log2.d("DownloadManager", "应用名%s,下载地址:" + downloadData.name + url);

					// Line breaks and outer spaces are stripped because HttpGet parses the string
					// as a URI; a malformed one ends in the generic Exception handler.
					url = url.replace("\n", "").trim();
					// 开始连接,去掉空格和回车符
					downloadData.status = 1;
					downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(downloadData));

					DefaultHttpClient client = new DefaultHttpClient();
					BasicHttpParams params = new BasicHttpParams();
					// Both limits are 10 seconds. A connect timeout is handled separately below
					// with -4, while a read timeout goes through exceptionWork.
					HttpConnectionParams.setConnectionTimeout(params, 10000);
					HttpConnectionParams.setSoTimeout(params, 10000);
					client.setParams(params);
					HttpGet request = new HttpGet(url);
					// Resume: if 300000 bytes are cached, progress becomes 300000 and the header
					// asks for "bytes=300000-".
					if (cacheFile.exists() && cacheFile.length() > 0) {// 文件存在开始下载
						Log2.d("DownloadManager", "缓冲文件存在" + cacheFile.length());
						downloadData.progress = cacheFile.length();
						request.addHeader("Range", "bytes=" + downloadData.progress + "-");
					}
					downloadData.httpclient = client;
					try {
						HttpResponse response = downloadData.httpclient.execute(request);
						int statusCode = response.getStatusLine().getStatusCode();
						// A 200 reply carries the whole file, so the partial temp file is deleted
						// and progress reset to 0; otherwise the full body would be appended after
						// stale bytes. A 206 reply keeps the temp file and appends to it, and any
						// other status becomes an IOException.
						if (statusCode == 200) {
							cacheFile.delete();
							downloadData.progress = 0;
						} else if (statusCode != 206) {
							throw new IOException("HTTP status " + statusCode);
						}
						// 保存文件
						saveFile(response, downloadData, cacheFile, file);
					} finally {
						// Runs on every outcome, and clears the client reference so it is not left
						// pointing at a closed client.
						client.getConnectionManager().shutdown();
						downloadData.httpclient = null;
					}
				}
			} catch (ConnectTimeoutException e) {// 连接超时失败
				Log2.e("DownloadManager", String.format("请求下载文件-->超时%s发现ConnectTimeoutException, 错误次数:%d", downloadData.title,
						downloadData.errorTimes), e);
				downloadData.status = 6;
				downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(-4, downloadData));
			} catch (IOException e) {
				exceptionWork(e, downloadData);
			} catch (Exception e) {
				exceptionWork(e, downloadData);
			}
		}
	}

	/**
	 * Appends the body to the temp file and sends a progress message after each chunk. Once the
	 * byte count reaches the size, it renames and checks the file; errors go through
	 * exceptionWork.
	 */
	private void saveFile(HttpResponse response, DownloadData downloadData, File cacheFile, File file) {
		// 计算文件长度
		InputStream inputStream = null;
		FileOutputStream fos = null;
		HttpEntity entity = response.getEntity();
		try {
			// Total size is the bytes still to come plus the bytes already cached: 700000
			// remaining after 300000 cached gives 1000000.
			downloadData.size = entity.getContentLength() + downloadData.progress;// 获得长度
			// 保存文件
			fos = new FileOutputStream(cacheFile, true);
			inputStream = entity.getContent();
			byte buffer[] = new byte[100 * 1024];
			int count = 0;
			// 下载中...
			while (!downloadData.isStop
					&& (count = inputStream.read(buffer)) != -1) {
				try {
					fos.write(buffer, 0, count);
				} catch (IOException e) {
					downloadData.status = 6;
					// A write failure sends -5 and leaves the loop; the closing checks below then
					// run with the short count.
					downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(-5, downloadData));
					break;
				}
				downloadData.progress += count;
				// Multiplied before dividing, using long arithmetic: 500000 of 1000000 gives 50.
				downloadData.percent = (int) ((downloadData.progress * 100) / downloadData.size);
				downloadData.status = 2;
				downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(downloadData));
			}

			// 完成下载...
			Log2.d("DownloadManager", "size=%d, progress=%d" + downloadData.size + downloadData.progress);
			// Completion is judged by the byte count rather than by the end of the stream. A short
			// count with isStop set reports status 5.
			if (downloadData.progress >= downloadData.size) {
				cacheFile.renameTo(file);

				// 检查文件是否下载好
				boolean isErrorAPK = false;
				PackageManager mPackageManager = downloadManager.mContext.getPackageManager();
				try {
					// Returns null for an archive that does not parse as a package; such a file is
					// deleted and reported with -6.
					PackageInfo info = mPackageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
					if (info == null) {
						isErrorAPK = true;
					}
				} catch (Exception exception) {
					isErrorAPK = true;
				}

				if (isErrorAPK) {
					Log2.d("DownloadManager", "解析包出错");
					file.delete();
					downloadData.status = 6;
					Message msg = downloadManager.getMessage(-6, downloadData);
					downloadManager.mMainHandlerThread.sendMessage(msg);
				} else {
					// 下载成功
					downloadData.status = 3;
					Message msg = downloadManager.getMessage(downloadData);
					msg.getData().putString("path", file.getAbsolutePath());
					downloadManager.mMainHandlerThread.sendMessage(msg);
				}
			} else if (downloadData.isStop) {//已经停止下载
				downloadData.status = 5;
				downloadManager.mMainHandlerThread.sendMessage(downloadManager.getMessage(downloadData));
			}
		} catch (IOException e) {
			exceptionWork(e, downloadData);
		} catch (Exception e) {
			exceptionWork(e, downloadData);
		} finally {
			// Both streams are closed on every path, and errors from close are ignored.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	@Override
	public boolean handleMessage(Message arg0) {
		// Each message runs at most one queued item, and the message's what value is ignored.
		mDownloadingData = downloadManager.mRequestDownloadQueue.poll();
		if (mDownloadingData != null) {
			// Cleared so that a stop left over from an earlier run does not end this download at
			// once.
			mDownloadingData.isStop = false;
			doGetMethodDownload(mDownloadingData);
			mDownloadingData = null;
		}
		// Called whether or not an item was taken, after mDownloadingData has been cleared.
		downloadManager.progressData();// 将现在的状态告诉主线程
		return true;
	}

	public void removeRequestDownload() {
		if (mLoaderThreadHandler == null) {
			mLoaderThreadHandler = new Handler(getLooper(), this);
		}
		// Drops only pending message 0; a download already running is not affected.
		mLoaderThreadHandler.removeMessages(0);
	}

	public void requestDownloading() {
		if (mLoaderThreadHandler == null) {
			mLoaderThreadHandler = new Handler(getLooper(), this);
		}
		if (mDownloadingData != null) {// 有任务正在下载
			Log2.d("DownloadManager", "有任务在下载中,请稍候");
		} else {
			// Posted only when idle; items added while a download runs need another call after it
			// ends.
			mLoaderThreadHandler.sendEmptyMessage(0);
		}
	}

}
