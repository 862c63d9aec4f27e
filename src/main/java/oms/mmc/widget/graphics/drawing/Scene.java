/*
 * Runs a layer tree and a sprite list from a Handler. addLayer, postStop and postSchedule become
 * Runnables posted to it, and handleMessage maps message codes to tree callbacks: 1000 refreshes,
 * 1001 ticks and then updates, 1003 updates once and 1002 starts the scene. Starting needs a
 * positive width and height, and until then SceneHandler holds back every other message. The root,
 * the handler and the started flag are shared with this package's task classes.
 */
package oms.mmc.widget.graphics.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Scene implements Handler.Callback {
	private HashMap<String, Object> attributes;
	private int width;
	private int height;
	private Context context;
	RootLayer root;
	private List<Sprite> sprites;
	Handler handler;
	boolean started = false;
	/**
	 * Tick interval in milliseconds; at -1 a tick does not reschedule itself.
	 */
	private int delay = -1;
	private boolean mainThread;
	private int backgroundColor;

	public Scene() {
		// Always passes false, so the scene runs on its own HandlerThread.
		this(false);
	}

	private Scene(boolean mainThread) {
		this.mainThread = mainThread;
		initialize();
	}

	/**
	 * The refresh is queued first, so with delay 0 it runs before the given message.
	 */
	private void scheduleMessage(int delay, int msg) {
		sendRefresh(0);
		sendDelayed(delay, msg);
	}

	void sendDelayed(int delay, int msg) {
		Message heartBeat = new Message();
		heartBeat.what = msg;
		handler.sendMessageDelayed(heartBeat, delay);
	}

	private void scheduleUpdate(int delay) {
		scheduleMessage(delay, 1003);
	}

	private void sendRefresh(int delay) {
		Message msg = new Message();
		msg.what = 1000;
		handler.sendMessageDelayed(msg, delay);
	}

	private void initialize() {
		root = new RootLayer(this);
		sprites = new ArrayList<Sprite>();
		if (mainThread) {
			handler = new Handler(Looper.getMainLooper(), this);
		} else {
			HandlerThread handlerThread = new HandlerThread("guideThread");
			handlerThread.start();
			handler = new SceneHandler(this, handlerThread.getLooper(), this);
		}
	}

	private HashMap<String, Object> ensureAttributes() {
		if (this.attributes != null) {
			return this.attributes;
		}
		this.attributes = new HashMap<String, Object>();
		return attributes;
	}

	public <T> T getAttribute(String key) {
		@SuppressWarnings("unchecked")
		T attribute = (T) ensureAttributes().get(key);
		return attribute;
	}

	public <T> T getAttribute(String key, T defaultValue) {
		// Also returns defaultValue when the key holds null.
		return getAttribute(key) != null ? (T) getAttribute(key) : defaultValue;
	}

	protected void onUpdate() {
	}

	protected void setHeight(int height) {
		this.height = height;
	}

	/**
	 * The layer is added later on the handler thread, and under SceneHandler not before the scene
	 * starts.
	 */
	public void addLayerDelayed(int delay, Layer aLayer) {
		Runnable addLayer = new AddLayerTask(this, aLayer);
		this.post(addLayer, delay);
	}

	protected void setContext(Context context) {
		this.context = context;
	}

	public void setBackgroundColor(int color) {
		this.backgroundColor = color;
	}

	protected void draw(Canvas canvas) {
		canvas.drawColor(backgroundColor);
		for (int i = 0; i < sprites.size(); i++) {
			sprites.get(i).draw(canvas);
		}
	}

	public void addLayer(Layer aLayer) {
		addLayerDelayed(0, aLayer);
	}

	public void addSprite(Sprite sprite) {
		sprites.add(sprite);
	}

	protected boolean onTouchEvent(MotionEvent event) {
		return root.onTouchEvent(event);
	}

	public boolean post(Runnable action, long delayMillis) {
		return handler.postDelayed(action, delayMillis);

	}

	protected void scheduleStart() {
		handler.sendEmptyMessageAtTime(1002, 0);

	}

	protected void setWidth(int width) {
		this.width = width;
	}

	public void putAttribute(String name, Object value) {
		ensureAttributes().put(name, value);
	}

	protected void postStop() {
		Runnable stop = new StopTask(this);
		this.post(stop, 0);
	}

	/**
	 * Schedules only when started with no tick pending. A positive value queues a refresh plus a
	 * tick after that many ms; any other value queues a refresh plus one update at once. Example:
	 * setDelay(40) queues a tick at 40 ms, which then repeats every 40 ms.
	 */
	public void setDelay(int frequency) {
		if (!this.isTickPending() && started) {
			if (frequency > 0) {
				this.scheduleMessage(frequency, 1001);
			} else {
				this.scheduleUpdate(0);
			}
		}
		this.delay = frequency;
	}

	protected void postSchedule() {
		Runnable schedule = new ScheduleTask(this);
		this.post(schedule, 0);
	}

	protected void release() {
		handler.removeMessages(1001);
		if (!this.mainThread) {
			handler.getLooper().quit();
		}
	}

	public boolean isStarted() {
		return started;
	}

	/**
	 * Runs on the calling thread, leaves started set, and leaves already queued refreshes or
	 * updates in place.
	 */
	public void stop() {
		root.clearLayers();
		clearSprites();

		clearAttributes();
		handler.removeMessages(1001);

	}

	public int getDelay() {
		return delay;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			root.onRefresh();
			break;
		case 1001:
			// No break follows, so each tick also runs the update steps below.
			if (this.getDelay() > -1) {
				this.scheduleMessage(this.getDelay(), msg.what);
			}
		case 1003:
			root.onPrepare();
			this.onUpdate();
			root.onFinish();
			break;
		case 1002:
			// If width or height is still zero, the start message is used up without effect, and a
			// later scheduleStart is needed.
			synchronized (root) {
				if (!this.started && this.getWidth() > 0
						&& this.getHeight() > 0) {
					this.started = true;
					root.setScene(this);
					root.onAttach();
				}
			}

		}
		return true;
	}

	public boolean isTickPending() {
		return handler.hasMessages(1001);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Context getContext() {
		return context;
	}

	public void clearSprites() {
		sprites.clear();
	}

	public void clearAttributes() {
		if (this.attributes == null) {
			return;
		}
		this.attributes.clear();
	}

}
