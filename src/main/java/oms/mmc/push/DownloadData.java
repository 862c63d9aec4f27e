/*
 * Mutable state of one download job; each new instance takes the next id from a counter shared by
 * the class, starting at 1000.
 */
package oms.mmc.push;

import org.apache.http.client.HttpClient;

/**
 * 一个下载任务
 */
public class DownloadData implements Cloneable {
	private static int nextId = 1000;

	public String url;
	public String name;
	public String title;
	public String version;
	/** 通知id */
	public int id;
	public int status;
	public int percent;
	public int errorTimes;
	public long size;
	public long progress;
	public volatile boolean isStop;
	public HttpClient httpclient;

	public DownloadData(String url, String name, String title, String version) {
		this.url = url;
		this.name = name;
		this.title = title;
		this.version = version;
		// Locked on the class so concurrent constructions never get the same id.
		synchronized (DownloadData.class) {
			this.id = nextId++;
		}
	}

	@Override
	public DownloadData clone() {
		try {
			// Shallow copy: the clone keeps this id and shares the same HttpClient.
			return (DownloadData) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
