/*
 * TextView that applies a typeface loaded from the asset named by its first OMSMMCFontText
 * attribute. The loaded typeface and its name are kept in static fields shared by all instances,
 * and the three-argument constructor applies no font.
 */
package oms.mmc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RemoteViews;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.util.SystemUtils;

/**
 * 设置字体的样式
 *
 */
@RemoteViews.RemoteView
public class FontTextView extends TextView {

	private static Typeface type = null;
	private static String typeName = null;
	
	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OMSMMCFontText);
		String fontStr = a.getString(0);
		if(!SystemUtils.isEmpty(fontStr)) {
			// The asset is loaded again only when nothing is cached or the requested name differs
			// from the cached one.
			if(type == null || !fontStr.equals(typeName)) {
				type = Typeface.createFromAsset(context.getAssets(), fontStr);
				typeName = fontStr;
			}
        	this.setTypeface(type);
        }
        a.recycle();
	}

}
