/*
 * Wraps one TimerRunnable posted on an Android Handler so a one-shot delay can be paused, resumed,
 * fired early or cancelled. Each operation first checks canSchedule, which needs a handler and a
 * task that has a callback and has not yet run. Once the task has fired, or finish or destroy has
 * nulled the handler, later calls do nothing. Pause and resume keep the remaining time by
 * subtracting the wall-clock time elapsed since the last start or resume.
 */
package cn.domob.android.ads.util;

import android.os.Handler;

public class PausableTimer {
	/**
	 * 定时器回调接口。只有一个方法，其调用时机就是定时器时间到达。应在实现此接口的方法中加入
	 * 定时器在初始化时被指定的动作。
	 */
	public interface TimerCallback {
		void onTimeout();
	}
	/**
	 * 定时器状态
	 */
	enum TimerState {
		RUNNING, //定时器正在运行，可进行暂停操作
		PAUSE,   //定时器已暂停，可恢复运行
		STOP     //定时器已停止，不可恢复运行，计时器只能完成计时时长（强制停止）、计时结束
	}
	
	private Handler handler;
	/**
	 * 延迟任务
	 */
	private TimerRunnable task;
	/**
	 * 剩余计时时长，单位为毫秒
	 */
	private long remainingMillis;
	private TimerState state = TimerState.STOP;	
	/**
	 * 记录定时器启动时的时间，用于暂停时计算剩余时长
	 */
	private long startTimeMillis;
	/**
	 * 构造定时器
	 * @param handler 与消息的执行处理线程绑定的handler，当为null时表示禁用当前定时器
	 * @param callback 该定时器的回调接口
	 */
	public PausableTimer(Handler handler, TimerCallback callback) {
		this.handler = handler;
		this.task = new TimerRunnable(this, callback);
	}
	/**
	 * 设置定时器的回调接口
	 */
	public void setCallback(TimerCallback callback) {
		this.task.setCallback(callback);
	}
	/**
	 * 定时器此时是否可开启任务
	 */
	private boolean canSchedule() {
		return handler != null && task.isPending();
	}
	/**
	 * 获得定时器当前剩余的时间
	 * @return 当前剩余的时间，单位使用毫秒表示
	 */
	public long getRemainingMillis() {
		// This is a snapshot updated only by start and pause, so while running it shows the last
		// stored value, not a live countdown.
		return remainingMillis;
	}
	/**
	 * 启动定时器
	 * @param delayMillis 计时长度，以毫秒为单位
	 */
	public void start(long delayMillis) {
		if(canSchedule()) {
			this.remainingMillis = delayMillis;
			handler.postDelayed(task, this.remainingMillis);
			state = TimerState.RUNNING;
			startTimeMillis = System.currentTimeMillis();
		}
	}
	/**
	 * 定时器暂停
	 */
	public void pause() {
		if(canSchedule() && state == TimerState.RUNNING) {
			handler.removeCallbacks(task);
			//计算剩余时长
			remainingMillis -= System.currentTimeMillis() - startTimeMillis;
			state = TimerState.PAUSE;
		}
	}
	/**
	 * 定时器从暂停状态恢复运行
	 */
	public void resume() {
		if(canSchedule() && state == TimerState.PAUSE) {
			handler.postDelayed(task, remainingMillis);
			startTimeMillis = System.currentTimeMillis();
			state = TimerState.RUNNING;
		}	
	}
	/**
	 * 强制定时器立即完成定时（不受定时器当前状态限制尝试结束当前正在执行或等待的延时任务）
	 */
	public void finish() {
		if(canSchedule()) {
			handler.removeCallbacks(task);
			// Runs the callback synchronously on the caller's thread instead of through the
			// handler.
			task.run();
		}
		state = TimerState.STOP;
		this.handler = null;
	}
	/**
	 * 强制停止定时（不受定时器当前状态限制尝试结束当前正在执行或等待的延时任务）
	 */
	public void cancel() {
		// Unlike destroy, this keeps the handler, so an unfinished task can be started again.
		if(canSchedule())
			handler.removeCallbacks(task);
		state = TimerState.STOP;
	}
	/**
	 * 销毁定时器并回收资源
	 */
	public void destroy() {
		if(canSchedule())
			handler.removeCallbacks(task);
		state = TimerState.STOP;
		this.handler = null;
	}
	/**
	 * 定时任务是否已执行完毕
	 */
	public boolean isFinished() {
		return task.isFinished();
	}
}
