package oms.mmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 通过参数控制新特性的提示信息
 */
public class NewRadioButton extends RadioButton {

	private NewController controller;
	
	/**
	 * This is the only constructor, so the button comes from a layout whose attributes configure
	 * the badge.
	 */
	public NewRadioButton(Context context, AttributeSet attrs) {
		super(context,attrs);
		controller = new NewController(context,attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// The badge is drawn after the radio button's own content so it stays visible on top.
		controller.draw(canvas,this);
	}

	/**
	 * 获取Controller控制器，如果想自己设置(sp中心化管理)可以自己调取
	 * 
	 * @return
	 */
	public NewController getNewController() {
		return controller;
	}
	
	/**
	 * 设置Drawable
	 * 
	 * @param drawable
	 */
	public void setNewDrawable(Drawable drawable) {
		controller.setDrawable(drawable);
		invalidate();
	}
	
	/**
	 * 设置 drawable的资源.
	 * 
	 * @param resouces
	 */
	public void setNewDrawableResource(int resouces) {
		controller.setDrawableResource(resouces);
		invalidate();
	}

	public void setNewGravity(int gravity) {
		controller.setGravity(gravity);
		invalidate();
	}

	/**
	 * 设置 key ，用来区分sp记录唯一标示.
	 * @param key
	 */
	public void setNewKey(String key) {
		controller.setKey(key);
		invalidate();
	}

}
