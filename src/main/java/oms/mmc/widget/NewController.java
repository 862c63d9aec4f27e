package oms.mmc.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import oms.mmc.R;
import oms.mmc.util.Log2;
import oms.mmc.util.SystemUtils;

/**
 * 新特性提示控制器
 */
public class NewController {
	private Drawable drawable;
	private SharedPreferences preferences;
	private Resources resources;
	private boolean hidden = true;
	private String key = null;
	private int gravity = Gravity.BOTTOM | Gravity.RIGHT;
	
	public NewController(Context context,AttributeSet attrs) {
		this.init(context);
		
		// 通过TypedArray对象，获取xml中定义的属性值
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCNewWidget);
		// Styleable indices: 2 is the key, 1 the drawable and 0 the gravity, which falls back to
		// bottom-right.
		String key = ta.getString(2);
		Drawable drawable = ta.getDrawable(1);
		int index = ta.getInt(0, gravity);
		Log2.d("----->gravity=" + index);
		if (!SystemUtils.isEmpty(key)) {
			setKey(key);
		}
		// Applied even when null, in which case draw paints nothing.
		setDrawable(drawable);
		setGravity(index);
		ta.recycle();
	}
	
	private void init(Context context) {
		preferences = context.getSharedPreferences("new_controller", Context.MODE_PRIVATE);
		// Runs before any attribute is read, so key is still unset here; setKey reloads the flag
		// once a key is known.
		hidden = preferences.getBoolean(key, false);
		resources = context.getResources();
	}
	
	/**
	 * 设置 drawable的资源.
	 * 
	 * @param resouces
	 */
	public void setDrawableResource(int resouces) {
		// -1 clears the badge; any other value must be a drawable resource id.
		if (resouces == -1) {// 重置
			drawable = null;
		} else {
			drawable = resources.getDrawable(resouces);
		}
	}

	public void draw(Canvas canvas,View view) {
		if (hidden) {
			return;
		}
		if (drawable != null) {
			int height = drawable.getIntrinsicHeight();
			int width = drawable.getIntrinsicWidth();

			// Gravity picks the corner. With the default bottom-right, a 100x40 view and a 20x10
			// drawable, the bounds come out as (80, 30, 100, 40).
			boolean isLeft = (gravity & Gravity.LEFT) == Gravity.LEFT;
			boolean isTop = (gravity & Gravity.TOP) == Gravity.TOP;
			boolean isVcenter = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL;
			boolean isHcenter = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
			
			int left,right,top,bottom;
			
			left = isLeft ? 0 : view.getWidth() - width;
			right = isLeft ? 0 + width : view.getWidth();
			top = isTop ? 0 : view.getHeight() - height;
			bottom = isTop ? 0 + height : view.getHeight();

			// Each centering flag is applied on its own, so center gravity centers both axes.
			if (isVcenter) {
				top = view.getHeight()/2 - height/2;
				bottom = top + height;
			}
			if (isHcenter) {
				left = view.getWidth()/2 - width/2;
				right = left + width;
			}
			
			drawable.setBounds(left, top, right, bottom);
			drawable.draw(canvas);
		}
	}
	
	/**
	 * 设置Drawable
	 * 
	 * @param drawable
	 */
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	
	/**
	 * 设置 key ，用来区分sp记录唯一标示.
	 * 
	 * @param key
	 */
	public void setKey(String key) {
		this.key = key;
		// Reloads the flag for the new key, defaulting to false so a key never stored shows the
		// badge.
		this.hidden = preferences.getBoolean(this.key, false);
	}

	/**
	 * 设置Gravity
	 * 
	 * @param gravity
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}
}
