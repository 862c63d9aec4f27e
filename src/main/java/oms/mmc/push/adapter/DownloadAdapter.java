/*
 * Task run in TrendsService that downloads one file described by the url, name, title and version
 * extras of the start intent. The DownloadManager is kept in the service's shared data map, so
 * later starts reuse it. Only the adapter that creates it registers as its progress listener. A
 * finished download calls the service's finish, which balances the open counted when the task
 * started.
 */
package oms.mmc.push.adapter;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import oms.mmc.push.DownloadManager;
import oms.mmc.push.DownloadManager.OnProgressLinstener;
import oms.mmc.push.TrendsAdapter;
import oms.mmc.push.TrendsService;

public class DownloadAdapter extends TrendsAdapter<TrendsService> implements
		OnProgressLinstener {

	DownloadManager mDownloadManager;

	/**
	 * Creates and stores the manager only on first use per service. The field is always reloaded
	 * from the map, so every instance points at the shared manager.
	 */
	private DownloadManager getDownloadManager() {
		if (getTrendsComponent().getData("downloadManager") == null) {
			mDownloadManager = new DownloadManager(getTrendsComponent());
			mDownloadManager.addOnProgressListener(this);
			getTrendsComponent().putData("downloadManager", mDownloadManager);
		}
		mDownloadManager = getTrendsComponent().getData("downloadManager");
		return mDownloadManager;
	}

	public static void setPostIntent(Context context, Intent post) {
		post.putExtra("class_name", DownloadAdapter.class.getName());
		TrendsAdapter.setPostIntent(context, post);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The manager is quit only when no tasks remain; an instance that never called
		// getDownloadManager has a null field and skips this.
		if (mDownloadManager != null) {
			if (mDownloadManager.getDownloadTaskSize() <= 0) {
				mDownloadManager.quit();
			}
		}
	}

	@Override
	public void onProgressError(String url, String name) {
	}

	@Override
	public void onProgressFinish(String url, String name, File file) {
		getTrendsComponent().finish();
	}

	@Override
	public void onProgressPrepare(String url, String name) {
	}

	@Override
	public void onProgressStart(String url, String name, long max,
			long progress, int percent) {
	}

	@Override
	public void onProgressStopped(String url, String name, long max,
			long progress) {
	}

	@Override
	public void onProgressStopping(String url, String name) {
	}

	@Override
	public void onProgressUpdate(String url, String name, long max,
			long progress, int percent) {
	}

	@Override
	public void onStart() {
		Intent intent = getData("intent");
		// TrendsService puts startId before calling onStart, so the Integer cast has a value to
		// unbox.
		getTrendsComponent().superOnStart(intent,
				(Integer) getData("startId"));

		String url = intent.getStringExtra("url");
		String name = intent.getStringExtra("name");
		// The title extra is passed as the manager's version-name argument.
		String versionName = intent.getStringExtra("title");
		String version = intent.getStringExtra("version");

		getDownloadManager().addDownloadTask(url, name, versionName, version);
	}

}
