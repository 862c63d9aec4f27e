/*
 * Button whose two-argument constructor reads the first OMSMMCFontText attribute as an asset path
 * and, when it is non-empty, loads that typeface from assets and applies it.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import oms.mmc.R;
import oms.mmc.util.SystemUtils;

/**
 * 设置字体的按钮
 *
 */
public class FontButton extends Button {

	public FontButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
		String fontStr = a.getString(0);
		if(!SystemUtils.isEmpty(fontStr)) {
			Typeface type = Typeface.createFromAsset(context.getAssets(), fontStr);
	        this.setTypeface(type);
		}
        a.recycle();
	}

}
