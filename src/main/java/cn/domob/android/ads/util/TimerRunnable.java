/*
 * Runnable posted by PausableTimer that invokes its callback and records that it has run;
 * PausableTimer reads that flag to refuse further scheduling.
 */
package cn.domob.android.ads.util;

class TimerRunnable implements Runnable {
	
	private boolean finished;
	private PausableTimer.TimerCallback callback;
    final PausableTimer timer;
    
    protected TimerRunnable(PausableTimer timer, PausableTimer.TimerCallback callback) {
    	this.timer = timer;
    	this.finished = false;
    	this.callback = callback;
    }
    
    protected void setCallback(PausableTimer.TimerCallback callback) {
    	this.callback = callback;
    }
	/**
	 * 回调是否已被执行
	 */
    protected boolean isFinished() {
    	return this.finished;
    } 
    
	/**
	 * 当定时器没有设定Callback或任务已执行时，不接受任何任务
	 */
    protected boolean isPending() {
    	return callback != null && !this.finished;
    }
    
	@Override
	public void run() {
		if(callback != null) {
			callback.onTimeout();
			// Set only after onTimeout returns, so a throwing callback leaves the task pending.
			// With no callback, run does nothing and the task stays unfinished.
			this.finished = true;
		}
	}
}
