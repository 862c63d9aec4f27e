/*
 * Hour and minute picker built from two cyclic wheels whose items come from string-array
 * resources. The confirm button, through ConfirmClickListener, calls confirm, which reads the
 * current wheel positions and passes them to the OnTimeSetListener. The wheel positions themselves
 * are used as the hour and minute. The cancel button gets no listener here, so a host such as
 * DayTimePopup wires it.
 */
package oms.mmc.app.eightcharacters.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.OnWheelScrollListener;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.adapters.ArrayWheelAdapter;

/**
 * 选择时间（时、分）控件
 */
public class DayTimeView extends LinearLayout implements OnWheelScrollListener {
	
	private WheelView hourWheel;
	private WheelView minuteWheel;
	private Button cancelButton;
	private Button confirmButton;
	private ArrayWheelAdapter<String> hourAdapter;
	private ArrayWheelAdapter<String> minuteAdapter;
	private String[] hourNames;
	private String[] minuteNames;
	
	OnTimeSetListener timeSetListener;
	
	/**
	 * Field initializers run after the superclass constructor and before init, so this listener
	 * already exists when init attaches it to the confirm button.
	 */
	View.OnClickListener clickListener = new ConfirmClickListener(this);

	public DayTimeView(Context context) {
		super(context);
		init(context);
	}
	
	public DayTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private void init(final Context context){
		inflate(context, R.layout.eightcharacters_time_layout_main, this);
		
		Resources resources = context.getResources();
		hourWheel = (WheelView) findViewById(R.id.time_hour);
		minuteWheel = (WheelView) findViewById(R.id.time_minute);
		confirmButton = (Button) findViewById(R.id.time_confirm_btn);
		cancelButton = (Button) findViewById(R.id.time_cancel_btn);
		confirmButton.setOnClickListener(clickListener );
		
		// hour
		hourNames = resources.getStringArray(R.array.eightcharacters_day_hour);
		minuteNames = resources.getStringArray(R.array.eightcharacters_day_minute);

		// set adapter
		hourAdapter = new ArrayWheelAdapter<String>(context, hourNames);
		minuteAdapter = new ArrayWheelAdapter<String>(context, minuteNames);

		hourAdapter.setItemResource(R.layout.eightcharacters_time_layout_item);
		hourAdapter.setItemTextResource(R.id.date_text_time_item);
		minuteAdapter.setItemResource(R.layout.eightcharacters_time_layout_item);
		minuteAdapter.setItemTextResource(R.id.date_text_time_item);
		
		hourWheel.setViewAdapter(hourAdapter);
		hourWheel.addScrollingListener(this);
		hourWheel.setCyclic(true);
		
		minuteWheel.setViewAdapter(minuteAdapter);
		minuteWheel.addScrollingListener(this);
		minuteWheel.setCyclic(true);

	}
	
	/**
	 * A listener must be set through setOnTimeSetListener before the confirm button is tapped,
	 * because it is called here without a null check.
	 */
	protected void confirm() {
		int hour = this.getHours();
		int minute = this.getMinutes();
		timeSetListener.onTimeSet(this, hour, minute);
	}
	
	/**
	 * 设置时间
	 * 
	 * @param hourOfDay
	 *            小时
	 * @param minute
	 *            分
	 */
	public void setTime(int hourOfDay, int minute) {
		// The hour and minute are used directly as item positions. setTime(14, 5) selects the
		// fifteenth hour item and the sixth minute item, and getHours then returns 14.
		hourWheel.setCurrentItem(hourOfDay);
		minuteWheel.setCurrentItem(minute);
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {

	}

	@Override
	public void onScrollingFinished(WheelView wheel) {

	}
	
	/**
	 * 获得小时
	 */
	public int getHours() {
		// Returns a position, not parsed text, which matches how setTime selects items.
		return hourWheel.getCurrentItem();
	}

	/**
	 * 获得分钟
	 */
	public int getMinutes() {
		return minuteWheel.getCurrentItem();
	}

	public WheelView getmHourView() {
		return hourWheel;
	}

	public WheelView getmMinuteView() {
		return minuteWheel;
	}


	public void setOnTimeSetListener(OnTimeSetListener mTimeSetListener) {
		this.timeSetListener = mTimeSetListener;
	}

}
